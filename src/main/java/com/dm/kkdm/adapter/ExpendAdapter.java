/*
 * Binds expense records to record_layout rows through BaseRecyclerAdapter, whose convert call
 * writes the series name, order id, a negative price with a unit suffix and the formatted order
 * time for each item.
 */
package com.dm.kkdm.adapter;

import android.content.Context;
import android.widget.TextView;

import com.dm.kkdm.R;
import com.dm.kkdm.bean.ListExpendBean;
import com.dm.kkdm.recycleview.BaseRecyclerAdapter;
import com.dm.kkdm.recycleview.BaseViewHolder;
import com.dm.kkdm.utils.AppUtils;

import java.util.List;

public class ExpendAdapter extends BaseRecyclerAdapter<ListExpendBean.DataBean> {
    private Context context;
    /**
     * These hold the views of whichever row convert bound last; they are looked up again on every
     * call.
     */
    private TextView mRecordName,mRecordPrice,mRecordOrder,mRecordDate;
    public ExpendAdapter(Context context, List<ListExpendBean.DataBean> list) {
        super(context, R.layout.record_layout, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, ListExpendBean.DataBean item) {
        mRecordName = holder.itemView.findViewById(R.id.mRecord_name);
        mRecordPrice = holder.itemView.findViewById(R.id.mRecord_price);
        mRecordOrder = holder.itemView.findViewById(R.id.mRecord_order);
        mRecordDate = holder.itemView.findViewById(R.id.mRecord_date);
        mRecordName.setText(item.getSeriesName()+"");
        mRecordOrder.setText("订单号:"+item.getConsumerOrderId());
        // The price gets a leading minus sign, e.g. an order price of 30 shows as "-30" followed
        // by the unit text.
        mRecordPrice.setText("-"+(item.getOrderPrice())+"漫券");
        mRecordDate.setText(AppUtils.timestampToDate(item.getOrderTime())+"");
    }
}
