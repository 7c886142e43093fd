/*
 * Binds notification messages (likes, comments, replies) to rows built on BaseRecyclerAdapter. For
 * each holder and item, convert first points the view fields at that holder's views through
 * initView. It then sets the avatar, sender name, cover, friendly time, an action text and icon
 * chosen by content type, and the unread marker. Taps go to the ItemClick listener along with the
 * row's position and its unread marker view.
 */
package com.dm.kkdm.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dm.kkdm.R;
import com.dm.kkdm.bean.MessageAllBean;
import com.dm.kkdm.recycleview.BaseRecyclerAdapter;
import com.dm.kkdm.recycleview.BaseViewHolder;
import com.dm.kkdm.utils.AppUtils;
import com.dm.kkdm.utils.RoundCircelImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MessageAdapter extends BaseRecyclerAdapter<MessageAllBean.DataBean> {
    /**
     * These fields point at the views of whichever holder was bound last. They are valid only
     * inside convert, after initView has run.
     */
    private CircleImageView mMessageIcon;
    private TextView mMessageName, mMessageDate, mMessageContent;
    private RoundCircelImageView mMessageImg;
    private View mMessageRead;
    private ImageView mMessageTypeImg;
    public MessageAdapter(Context context, List<MessageAllBean.DataBean> list) {
        super(context, R.layout.message_layout, list);
    }

    @Override
    protected void convert(final BaseViewHolder holder, MessageAllBean.DataBean item) {
        // This must run before any field is used; otherwise the fields would still refer to the
        // previously bound row.
        initView(holder);
        Glide.with(mContext).load(item.getSendUserHeadImg()).into(mMessageIcon);
        mMessageName.setText("" + item.getSendUserName());

        Glide.with(mContext).load(item.getVerticalCoverUrl()).into(mMessageImg);
        // createTime is formatted by AppUtils.getFriendlyTime instead of being shown raw.
        mMessageDate.setText(AppUtils.getFriendlyTime(item.getCreateTime()));

        // Only content types 1 to 4 set text and an icon. Types 2, 3 and 4 share the comment icon,
        // and type 4 appends the reply's comment text.
        if (item.getContentType() == 1) {
            mMessageContent.setText("赞了你的作品");
            mMessageTypeImg.setImageResource(R.mipmap.message_like);
        } else if (item.getContentType() == 2) {
            mMessageContent.setText("评论了你的作品");
            mMessageTypeImg.setImageResource(R.mipmap.message_pl);
        } else if (item.getContentType() == 3) {
            mMessageContent.setText("赞了你的评论");
            mMessageTypeImg.setImageResource(R.mipmap.message_pl);
        } else if (item.getContentType() == 4) {
            mMessageContent.setText("回复了你："+item.getCommentContent());
            mMessageTypeImg.setImageResource(R.mipmap.message_pl);
        }

        // isRead 0 means unread and shows the marker; any other value hides it.
        if(item.getIsRead()==0){
            mMessageRead.setVisibility(View.VISIBLE);
        }else{
            mMessageRead.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(itemClick!=null){
                    // pass this row's unread marker, not the one of the last bound row
                    itemClick.ItemClick(holder.getPosition(),holder.itemView.findViewById(R.id.mMessage_read));
                }
            }
        });
    }

    private void initView(BaseViewHolder holder) {
        mMessageIcon=holder.itemView.findViewById(R.id.mMessage_icon);
        mMessageName=holder.itemView.findViewById(R.id.mMessage_name);
        mMessageDate=holder.itemView.findViewById(R.id.mMessage_date);
        mMessageContent=holder.itemView.findViewById(R.id.mMessage_content);
        mMessageImg=holder.itemView.findViewById(R.id.mMessage_img);
        mMessageRead=holder.itemView.findViewById(R.id.mMessage_read);
        mMessageTypeImg=holder.itemView.findViewById(R.id.mMessage_type_img);
    }
    private ItemClick itemClick;

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public interface ItemClick{
        public void ItemClick(int position, View view);
    }
}
