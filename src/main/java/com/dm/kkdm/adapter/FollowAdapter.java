/*
 * Binds followed users to follow_item_layout rows in convert, filling the avatar, nickname, remark
 * and a follow-state icon. A missing remark shows a placeholder sentence instead of a blank.
 * State-icon taps go to FollowClick with the position and the icon view, and avatar taps go to
 * FollowUserClick with the position. Both listeners are public, optional and read only when a
 * click happens.
 */
package com.dm.kkdm.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dm.kkdm.R;
import com.dm.kkdm.bean.FollowBean;
import com.dm.kkdm.recycleview.BaseRecyclerAdapter;
import com.dm.kkdm.recycleview.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class FollowAdapter extends BaseRecyclerAdapter<FollowBean.DataBean> {
    /**
     * Reassigned on every convert call, so between calls they point to the last bound row.
     */
    private CircleImageView mFollowIcon;
    private TextView mFollowName,mFollowGq;
    private ImageView mFollowState;
    public FollowClick followClick;

    public FollowUserClick followUserClick;

    public void setFollowClick(FollowClick followClick) {
        this.followClick = followClick;
    }

    public void setFollowUserClick(FollowUserClick followUserClick) {
        this.followUserClick = followUserClick;
    }

    public FollowAdapter(Context context,List<FollowBean.DataBean> list) {
        super(context,R.layout.follow_item_layout,list);
    }

    @Override
    protected void convert(BaseViewHolder holder, FollowBean.DataBean item) {

        mFollowIcon = holder.itemView.findViewById(R.id.mFollow_icon);
        mFollowName = holder.itemView.findViewById(R.id.mFollow_name);
        mFollowGq = holder.itemView.findViewById(R.id.mFollow_gq);
        mFollowState = holder.itemView.findViewById(R.id.mFollow_state);
        Glide.with(mContext).load(item.getHeadImg()).into(mFollowIcon);
        mFollowName.setText(""+item.getNickName());
        String s1=item.getRemark()+"";
        // A null remark becomes "null" through concatenation and is caught here, as is any remark
        // containing those letters; both show the placeholder sentence.
        if(s1.contains("null")||s1.length()<=0){
            mFollowGq.setText("这个人很懒，他什么都没有写");
        }
        else{
            mFollowGq.setText(""+item.getRemark());
        }
        // Not followed: flag 0 shows ygz, flag 1 shows xhgz, and other flags keep the icon a
        // recycled row already had. Followed: always gz.
        if(!item.isFollow()){
            if(item.getFlag()==0){
                mFollowState.setImageResource(R.mipmap.ygz);
            }else if(item.getFlag()==1){
                mFollowState.setImageResource(R.mipmap.xhgz);
            }
        }else{
            mFollowState.setImageResource(R.mipmap.gz);
        }
        mFollowState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(followClick !=null){
                    // The position is read at tap time, so a row that moved since binding reports
                    // where it is now.
                    followClick.FollowClick(holder.getPosition(),(ImageView) v);
                }
            }
        });

        mFollowIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(followUserClick !=null){
                    followUserClick.FollowUserClick(holder.getPosition());
                }
            }
        });
    }

    public interface FollowUserClick {
        void FollowUserClick(int position);
    }

    public interface FollowClick {
        void FollowClick(int position, ImageView mFollowState);
    }
}
