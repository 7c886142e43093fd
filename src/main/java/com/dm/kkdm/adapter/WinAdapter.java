/*
 * Shows expense records, one row per WinExpendBean.DataBean, on top of BaseRecyclerAdapter, which
 * is given the row layout and calls convert for each item. convert first points the view fields at
 * the current row through initView. It then fills the title, the order id, the price with a yuan
 * suffix, the formatted creation time, and an icon chosen by type.
 */
package com.dm.kkdm.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.dm.kkdm.R;
import com.dm.kkdm.bean.WinExpendBean;
import com.dm.kkdm.recycleview.BaseRecyclerAdapter;
import com.dm.kkdm.recycleview.BaseViewHolder;
import com.dm.kkdm.utils.AppUtils;

import java.util.List;

public class WinAdapter extends BaseRecyclerAdapter<WinExpendBean.DataBean> {
    private Context context;
    /**
     * These view fields are shared by every row and reassigned by initView on each convert call,
     * so they refer only to the row being converted at that moment.
     */
    private TextView mRecordName;
    private TextView mRecordPrice;
    private TextView mRecordOrder;
    private TextView mRecordDate;
    private ImageView mRecordImg;


    public WinAdapter(Context context, List<WinExpendBean.DataBean> list) {
        super(context, R.layout.cz_layout, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, WinExpendBean.DataBean item) {
        initView(holder);

        mRecordName.setText("" + item.getTitle());

        mRecordOrder.setText("订单号:" + item.getOrderId());

        mRecordPrice.setText(item.getPrice() + "元");

        mRecordDate.setText("" + AppUtils.timestampToDate(item.getCreateTime()));

        // Type 1 shows the vip image; every other value, including unknown ones, falls through to
        // the mq image.
        if (item.getType() == 1) {
            mRecordImg.setImageResource(R.mipmap.vip);
        } else {
            mRecordImg.setImageResource(R.mipmap.mq);
        }
    }

    private void initView(BaseViewHolder holder) {
        mRecordName = holder.itemView.findViewById(R.id.mRecord_name);
        mRecordPrice = holder.itemView.findViewById(R.id.mRecord_price);
        mRecordOrder = holder.itemView.findViewById(R.id.mRecord_order);
        mRecordDate = holder.itemView.findViewById(R.id.mRecord_date);
        mRecordImg = holder.itemView.findViewById(R.id.mRecord_img);
    }
}
