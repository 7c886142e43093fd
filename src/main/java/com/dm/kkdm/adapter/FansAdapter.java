/*
 * Binds fan entries to follow_item_layout rows in convert, filling the avatar, nickname, remark
 * text and a follow-state icon chosen from isFollow and getFlag. Taps on the state icon go to
 * FansClick with the row position and the icon view, so the listener can swap the icon itself.
 * Taps on the avatar go to FansUserClick with the position. Both listeners are optional and read
 * only at click time.
 */
package com.dm.kkdm.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dm.kkdm.R;
import com.dm.kkdm.bean.FansBean;
import com.dm.kkdm.recycleview.BaseRecyclerAdapter;
import com.dm.kkdm.recycleview.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class FansAdapter extends BaseRecyclerAdapter<FansBean.DataBean> {
    /**
     * Reassigned to the current row's views on each convert call, so between calls they point to
     * the last bound row.
     */
    private CircleImageView mFollowIcon;
    private TextView mFollowName,mFollowGq;
    private ImageView mFollowState;
    public FansClick fansClick;

    public void setFansClick(FansClick fansClick) {
        this.fansClick = fansClick;
    }

    private FansAdapter.FansUserClick fansUserClick;

    public void setFansUserClick(FansUserClick fansUserClick) {
        this.fansUserClick = fansUserClick;
    }

    public FansAdapter(Context context, List<FansBean.DataBean> list) {
        super(context, R.layout.follow_item_layout, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, FansBean.DataBean item) {
        mFollowIcon = holder.itemView.findViewById(R.id.mFollow_icon);
        mFollowName = holder.itemView.findViewById(R.id.mFollow_name);
        mFollowGq = holder.itemView.findViewById(R.id.mFollow_gq);
        mFollowState = holder.itemView.findViewById(R.id.mFollow_state);
        Glide.with(mContext).load(item.getHeadImg()).into(mFollowIcon);
        mFollowName.setText(""+item.getNickName());
        String s1=item.getRemark()+"";
        // A null remark becomes "null" by concatenation and is shown as empty here, as is any
        // remark whose text contains those four letters.
        if(s1.contains("null")||s1.length()<=0){
            mFollowGq.setText("");
        }
        else{
            mFollowGq.setText(""+item.getRemark());
        }
        // Not followed: flag 0 shows gz, flag 1 shows xhgz, and any other flag leaves the icon a
        // recycled row already had. Followed: always gz.
        if(!item.isFollow()){
            if(item.getFlag()==0){
                mFollowState.setImageResource(R.mipmap.gz);
            }else if(item.getFlag()==1){
                mFollowState.setImageResource(R.mipmap.xhgz);
            }
        }else{
            mFollowState.setImageResource(R.mipmap.gz);
        }
        mFollowState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(fansClick !=null){
                    // v is the state icon this listener is attached to, so the cast to ImageView
                    // holds.
                    fansClick.FansClick(holder.getPosition(),(ImageView) v);
                }
            }
        });

        mFollowIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(fansUserClick !=null){
                    fansUserClick.FansUserClick(holder.getPosition());
                }
            }
        });
    }

    public interface FansUserClick {
        void FansUserClick(int position);
    }

    public interface FansClick {
        void FansClick(int position, ImageView mFollowState);
    }
}
