/*
 * Binds UserOtherBean.DataBean entries into userother_layout rows showing a cover, a heat value, a
 * title and an episode count. Row taps go to the OtherClick listener set through setOtherClick,
 * which receives the row's position as read at tap time.
 */
package com.dm.kkdm.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dm.kkdm.R;
import com.dm.kkdm.bean.UserOtherBean;
import com.dm.kkdm.recycleview.BaseRecyclerAdapter;
import com.dm.kkdm.recycleview.BaseViewHolder;
import com.dm.kkdm.utils.RoundCircelImageView;

import java.util.List;

public class UserOtherAdapter extends BaseRecyclerAdapter<UserOtherBean.DataBean> {
    /**
     * These fields are shared by all rows and overwritten on each convert.
     */
    private RoundCircelImageView mOtherImg;
    private TextView mOtherHot;
    private TextView mOtherName;
    private TextView mOtherStatus;

    public UserOtherAdapter(Context context, List<UserOtherBean.DataBean> data) {
        super(context, R.layout.userother_layout, data);
    }

    private OtherClick otherClick;

    public void setOtherClick(OtherClick h) {
        otherClick = h;
    }

    @Override
    protected void convert(final BaseViewHolder holder, UserOtherBean.DataBean item) {
        mOtherImg = holder.itemView.findViewById(R.id.mOther_img);
        mOtherHot = holder.itemView.findViewById(R.id.mOther_hot);
        mOtherName = holder.itemView.findViewById(R.id.mOther_name);
        mOtherStatus = holder.itemView.findViewById(R.id.mOther_status);

        Glide.with(mContext).load(item.getVerticalCover()).into(mOtherImg);

        String str = item.getHeatValue() + "";
        // A heat value that prints as null shows 0. Otherwise w is appended to the value, so 35
        // becomes 35w.
        if (str.length() > 0 && !str.contains("null")) {
            mOtherHot.setText(item.getHeatValue() + "w");
        } else {
            mOtherHot.setText("0");
        }
        mOtherName.setText(item.getTitle() + "");
        // Episodes show as newest over total, so 8 and 24 give 8集/24集.
        mOtherStatus.setText(item.getNewEpisodeNum() + "集/" + item.getTotalEpisodeNum() + "集");

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set the tap does nothing.
                if (otherClick != null) {
                    otherClick.OtherClick(holder.getPosition());
                }
            }
        });

    }

    /**
     * 页面事件监听器
     */
    public interface OtherClick {
        void OtherClick(int item);
    }
}
