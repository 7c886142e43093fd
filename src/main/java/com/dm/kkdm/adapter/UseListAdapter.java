/*
 * Binds UserOtherBean.DataBean entries into user_item_layout rows with a cover, a title and a
 * status line. Row taps are forwarded to the UserListClick listener set through setUserListClick.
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

public class UseListAdapter extends BaseRecyclerAdapter<UserOtherBean.DataBean> {
    /**
     * These fields are shared across rows and reassigned in each convert.
     */
    private RoundCircelImageView mUserImg;
    private TextView mUserName;
    private TextView mUserStatus;
    private UserListClick userListClick;

    public UseListAdapter(Context context, List<UserOtherBean.DataBean> data) {
        super(context, R.layout.user_item_layout, data);
    }

    public void setUserListClick(UserListClick h) {
        userListClick = h;
    }

    @Override
    protected void convert(final BaseViewHolder holder, UserOtherBean.DataBean item) {
        mUserImg = holder.itemView.findViewById(R.id.mUser_img);
        mUserName = holder.itemView.findViewById(R.id.mUser_name);
        mUserStatus = holder.itemView.findViewById(R.id.mUser_status);

        Glide.with(mContext).load(item.getVerticalCover()).into(mUserImg);
        mUserName.setText(item.getTitle() + "");

        // A finished series shows the completed label. Otherwise the label shows the latest
        // episode count, so 12 gives 连载中·已更12集.
        if (item.isUpdateStatus()) {
            mUserStatus.setText("已完结");
        } else {
            mUserStatus.setText("连载中·已更" + item.getNewEpisodeNum() + "集");
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the tap is ignored. The position comes from the holder at the
                // time of the tap.
                if (userListClick != null) {
                    userListClick.UserListClick(holder.getPosition());
                }
            }
        });
    }

    /**
     * 页面事件监听器
     */
    public interface UserListClick {
        void UserListClick(int item);
    }
}
