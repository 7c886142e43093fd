/*
 * Lists second-level replies under a comment and lets the user like or unlike each one. Each bind
 * fills the avatar through Glide, the nickname, a friendly update time and the like count, plus a
 * content line that gains an @name prefix when the reply targets another user. Tapping the like
 * icon first updates the row's bean and views, then sends like or unlike through a
 * CommentPresenter built with this adapter as its CommentView. Every CommentView callback here is
 * empty, so the server's answer never changes the row. Taps on the whole row go to the optional
 * ZkClick listener.
 */
package com.dm.kkdm.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dm.kkdm.R;
import com.dm.kkdm.base.PrefsUtil;
import com.dm.kkdm.bean.AddConmentBean;
import com.dm.kkdm.bean.AddDanmuBean;
import com.dm.kkdm.bean.CommentBean;
import com.dm.kkdm.bean.DanmuBean;
import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.ReplyConmentBean;
import com.dm.kkdm.bean.SecondBean;
import com.dm.kkdm.bean.Sharebean;
import com.dm.kkdm.bean.UnZanbean;
import com.dm.kkdm.bean.Zanbean;
import com.dm.kkdm.presenter.comment.CommentPresenter;
import com.dm.kkdm.presenter.comment.ICommentPresenter;
import com.dm.kkdm.utils.AppUtils;
import com.dm.kkdm.utils.CommentTextUtils;
import com.dm.kkdm.utils.SysUtils;
import com.dm.kkdm.view.CommentView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 *
 * 二级评论适配器
 */

public class SeconAdapter extends RecyclerView.Adapter<SeconAdapter.Holder>implements CommentView {
    /**
     * The empty list is replaced in the constructor by the caller's list, which is held by
     * reference.
     */
    private ArrayList<SecondBean.DataBean> arrayList=new ArrayList<>();
    private Context context;
    /**
     * These three values are never shown in rows; they are only passed with each like or unlike
     * request.
     */
    private int episodeNum;
    private long seriesId;
    private long videoId;
    public ZkClick zkClick;
    private ICommentPresenter commentPresenter;//点赞
    public void setZkClick(ZkClick zkClick) {
        this.zkClick = zkClick;
    }

    public SeconAdapter(ArrayList<SecondBean.DataBean> arrayList, Context context, int episodeNum, long seriesId, long videoId) {
        this.arrayList = arrayList;
        this.context = context;
        this.episodeNum = episodeNum;
        this.seriesId = seriesId;
        this.videoId = videoId;
        // Passing this makes the adapter the presenter's view, which is why the class implements
        // CommentView.
        this.commentPresenter = new CommentPresenter(this);

    }
    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.second_item, parent, false);
        return new Holder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
        SecondBean.DataBean dataBean = arrayList.get(position);
        Glide.with(context).load(dataBean.getHeadImg()).into(holder.mTwoIcon);
        holder.mTwoName.setText(dataBean.getNickName());
        String friendlyTime = AppUtils.getFriendlyTime(dataBean.getUpdateTime());
        holder.mTwoDate.setText(friendlyTime);
        // The "" prefix makes the count a String, because TextView.setText with an int would treat
        // it as a resource id.
        holder.mTwoZanCounts.setText(""+dataBean.getLikeCount());

        if(dataBean.getIsLike()){
            holder.mTwoZan.setImageResource(R.mipmap.ic_like_bg_true);
            holder.mTwoZanCounts.setTextColor(Color.parseColor("#E41A7B"));
        }else {
            holder.mTwoZan.setImageResource(R.mipmap.ic_like_bg);
            holder.mTwoZanCounts.setTextColor(Color.parseColor("#666666"));
        }
        // Concatenating with "" turns a null reply nickname into "null", which the check below
        // catches so plain content is shown when the reply targets no one.
        String replyName = ""+dataBean.getReplyNickName();
        if(replyName.contains("null")||replyName.length()<=0){
            holder.mTwoContent.setText(dataBean.getContent());
        }else {
            // CommentTextUtils.setReplyText receives the "@" marker, the reply name, the content
            // and three color strings for rendering the reply line.
            CommentTextUtils.setReplyText( holder.mTwoContent,
                    "@", replyName, dataBean.getContent(),
                    "#999999","#999999","#000000");


        }

        holder.itemView.setTag(position);
        // Row taps report the bind-time position, so the owner must notify after inserts or
        // removals to keep positions matching the list.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (zkClick != null) {
                    zkClick.ZkClick(position);

                }
            }
        });
        holder.mTwoZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //二级评论点赞
                if(arrayList.get(position).getIsLike()==true){
                    // The stored isLike flag decides the direction, so repeated taps alternate
                    // between unlike and like. The model and views change at once, without waiting
                    // for the server.
                    holder.mTwoZan.setImageResource(R.mipmap.ic_like_bg);
                    holder.mTwoZanCounts.setTextColor(Color.parseColor("#989898"));
                    arrayList.get(position).setLikeCount(arrayList.get(position).getLikeCount()-1);
                    arrayList.get(position).setIsLike(false);
                    // Example: unliking at 1001 drops the count to 1000, which is not above the
                    // threshold and shows as "1000". Liking from 1000 to 1001 goes through
                    // SysUtils.formatBigNum.
                    if(arrayList.get(position).getLikeCount()>1000){
                        holder.mTwoZanCounts.setText(SysUtils.formatBigNum(""+arrayList.get(position).getLikeCount()));
                    }else {
                        holder.mTwoZanCounts.setText(""+arrayList.get(position).getLikeCount());
                    }


                    // The request carries the reply's id, the three constructor values, the reply
                    // author's user id and PrefsUtil's getFirstId value. Its result arrives in the
                    // empty unlikeZan or unlikeZanError.
                    commentPresenter.unLikeComment(arrayList.get(position).getId(),episodeNum,seriesId,videoId,arrayList.get(position).getUserId(), PrefsUtil.getInstance().getFirstId());

                }else {
                    holder.mTwoZan.setImageResource(R.mipmap.ic_like_bg_true);
                    holder.mTwoZanCounts.setTextColor(Color.parseColor("#25CDD3"));
                    arrayList.get(position).setIsLike(true);
                    arrayList.get(position).setLikeCount(arrayList.get(position).getLikeCount()+1);
                    // Like mirrors unlike: the flag and the count change first, then likeComment
                    // is sent, and its result lands in the empty likeZan or likeZanError.
                    commentPresenter.likeComment(arrayList.get(position).getId(),episodeNum,seriesId,videoId,arrayList.get(position).getUserId(), PrefsUtil.getInstance().getFirstId());
                    if(arrayList.get(position).getLikeCount()>1000){
                        holder.mTwoZanCounts.setText(SysUtils.formatBigNum(""+arrayList.get(position).getLikeCount()));
                    }else {
                        holder.mTwoZanCounts.setText(""+arrayList.get(position).getLikeCount());
                    }


                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }


    /**
     * Every CommentView callback below is left empty, so neither a success nor an error from the
     * presenter alters any row.
     */
    @Override
    public void showAddShare(Sharebean sharebean) {

    }

    @Override
    public void showAddShareError(ErrorBean errorBean) {

    }

    @Override
    public void showDataSecond(SecondBean secondBean) {

    }

    @Override
    public void showDataSecondError(ErrorBean errorBean) {

    }

    @Override
    public void showDataFirst(CommentBean commentBean) {

    }

    @Override
    public void showDataFirstError(ErrorBean errorBean) {

    }

    @Override
    public void showDataDanmu(DanmuBean danmuBean) {

    }

    @Override
    public void showDataDanmuError(ErrorBean errorBean) {

    }

    @Override
    public void showAddDanmu(AddDanmuBean addDanmuBean) {

    }

    @Override
    public void showAddDanmuError(ErrorBean errorBean) {

    }

    @Override
    public void addComment(AddConmentBean addConmentBean) {

    }

    @Override
    public void addCommentError(ErrorBean errorBean) {

    }

    @Override
    public void replyComment(ReplyConmentBean addConmentBean) {

    }

    @Override
    public void replyCommentError(ErrorBean errorBean) {

    }

    @Override
    public void likeZan(Zanbean likeBean) {

    }

    @Override
    public void likeZanError(ErrorBean errorBean) {

    }

    @Override
    public void unlikeZan(UnZanbean likeBean) {

    }

    @Override
    public void unlikeZanError(ErrorBean errorBean) {

    }

    /**
     * Caches the six views of second_item once per holder, so binds avoid repeated findViewById
     * calls.
     */
    public class Holder extends RecyclerView.ViewHolder {

        private CircleImageView mTwoIcon;
        private TextView mTwoName;
        private TextView mTwoContent;
        private TextView mTwoDate;
        private ImageView mTwoZan;
        private TextView mTwoZanCounts;

        public Holder(@NonNull View itemView) {
            super(itemView);
            mTwoIcon = itemView.findViewById(R.id.mTwo_icon);
            mTwoName = itemView.findViewById(R.id.mTwo_name);
            mTwoContent = itemView.findViewById(R.id.mTwo_content);
            mTwoDate = itemView.findViewById(R.id.mTwo_date);
            mTwoZan = itemView.findViewById(R.id.mTwo_zan);
            mTwoZanCounts = itemView.findViewById(R.id.mTwo_zan_counts);

        }
    }
 public interface ZkClick{
     void ZkClick(int position);
 }
}
