/*
 * RecyclerView adapter for top-level comments on one video. Each row shows avatar, name, content,
 * relative time, like count and reply count, and lets the user like or unlike. The row list,
 * episode number, series id and video id come from the constructor. The adapter passes itself as
 * the CommentView of a CommentPresenter, so like taps can issue likeComment and unLikeComment
 * requests. A like tap flips the bean and the row at once without waiting for the response, and
 * row taps go out through the optional FirstClick listener with the row position.
 */
package com.dm.kkdm.activity.video;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dm.kkdm.R;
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
import com.dm.kkdm.utils.SysUtils;
import com.dm.kkdm.view.CommentView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.Holder> implements CommentView {

    /**
     * Optional: row taps do nothing while it is null.
     */
    public FirstClick firstClick;
    /**
     * The constructor replaces this with the caller's list object itself. The like state written
     * here is therefore seen by the caller, and caller changes to the list show up here.
     */
    private ArrayList<CommentBean.DataBean> arrayList = new ArrayList<>();
    private Context context;
    private ICommentPresenter commentPresenter;
    /**
     * Passed unchanged, with seriesId and videoId, in every like and unlike request.
     */
    private int episodeNum;
    private long seriesId;
    private long videoId;

    public CommentAdapter(ArrayList<CommentBean.DataBean> list, Context c,int episodeNum,long seriesId,long videoId) {
        this.arrayList = list;
        this.context = c;
        this.episodeNum = episodeNum;
        this.seriesId = seriesId;
        this.videoId = videoId;
        // Created once per adapter; it reports back to this adapter through the CommentView
        // methods below.
        commentPresenter = new CommentPresenter(this);
    }

    public void setFirstClick(FirstClick firstClick) {
        this.firstClick = firstClick;
    }

    @Override
    public CommentAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.comment_first_item, parent, false);
        Holder holder = new Holder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(CommentAdapter.Holder holder, int position) {
        CommentBean.DataBean bean = arrayList.get(position);
        Glide.with(context).load(bean.getHeadImg()).into(holder.mFirstIcon);
        holder.mFirstName.setText(bean.getNickName() + "");
        holder.mFirstContent.setText(bean.getContent() + "");
        holder.mFirstDate.setText(AppUtils.getFriendlyTime(bean.getUpdateTime()));
        // Bind always formats the count through formatBigNum, while the like handler below does so
        // only above 1000.
        holder.mFirstZanCounts.setText(SysUtils.formatBigNum(bean.getLikeCount()+""));

        int replyCount = bean.getReplyCount();
        // Zero or a negative count shows only the plain reply label. For example, 3 shows the
        // number followed by the reply suffix.
        if (replyCount<=0){
            holder.mFirstHfCounts.setText("回复");
        }else{
            holder.mFirstHfCounts.setText(replyCount+"条回复");
        }

        // Liked rows use the filled icon and the accent color for the count; others use the
        // outline icon and the grey color.
        if (bean.getIsLike()) {
            holder.mFirstZan.setImageResource(R.mipmap.ic_like_bg_true);
            holder.mFirstZanCounts.setTextColor(Color.parseColor("#25CDD3"));

        } else {
            holder.mFirstZan.setImageResource(R.mipmap.ic_like_bg);
            holder.mFirstZanCounts.setTextColor(Color.parseColor("#989898"));
        }


        // The position captured here is the one at bind time. Both listeners read arrayList at
        // that index when tapped.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (firstClick!=null){
                    firstClick.FirstClick(position);

                }
            }
        });

        holder.mFirstZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean, not the icon, decides the direction, so repeated taps alternate
                // between like and unlike.
                if (arrayList.get(position).getIsLike()) {
                    holder.mFirstZan.setImageResource(R.mipmap.ic_like_bg);
                    holder.mFirstZanCounts.setTextColor(Color.parseColor("#989898"));
                    // The count is lowered before display. For example, 1001 becomes 1000, which
                    // is not above 1000, so it is shown as plain "1000" rather than through
                    // formatBigNum.
                    arrayList.get(position).setLikeCount((arrayList.get(position).getLikeCount()) - 1);
                    arrayList.get(position).setIsLike(false);
                    if (arrayList.get(position).getLikeCount()>1000){
                        holder.mFirstZanCounts.setText(SysUtils.formatBigNum(arrayList.get(position).getLikeCount()+""));
                    }else{
                        holder.mFirstZanCounts.setText(arrayList.get(position).getLikeCount() + "");
                    }
                    // The comment id is passed as both the first and the last argument, with the
                    // author's user id in between. The request is sent after the row already shows
                    // the unliked state.
                    commentPresenter.unLikeComment(arrayList.get(position).getId(), episodeNum,seriesId,videoId,arrayList.get(position).getUserId(),arrayList.get(position).getId());
                } else {
                    holder.mFirstZan.setImageResource(R.mipmap.ic_like_bg_true);
                    holder.mFirstZanCounts.setTextColor(Color.parseColor("#25CDD3"));
                    arrayList.get(position).setIsLike(true);
                    arrayList.get(position).setLikeCount((arrayList.get(position).getLikeCount()) + 1);
                    // In this branch the request goes out before the count text is refreshed. For
                    // example, 1000 becomes 1001 and is shown through formatBigNum.
                    commentPresenter.likeComment(arrayList.get(position).getId(), episodeNum,seriesId,videoId,arrayList.get(position).getUserId(),arrayList.get(position).getId());
                    if (arrayList.get(position).getLikeCount()>1000){
                        holder.mFirstZanCounts.setText(SysUtils.formatBigNum(arrayList.get(position).getLikeCount()+""));
                    }else{
                        holder.mFirstZanCounts.setText(arrayList.get(position).getLikeCount() + "");
                    }

                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Row count follows the shared list, so the adapter must be notified after the caller
        // changes that list.
        return arrayList.size();
    }

    @Override
    public void showDataDanmu(DanmuBean bean) {

    }

    @Override
    public void showDataDanmuError(ErrorBean bean) {

    }

    @Override
    public void addCommentError(ErrorBean bean) {

    }

    @Override
    public void addComment(AddConmentBean bean) {

    }

    @Override
    public void showAddDanmu(AddDanmuBean bean) {

    }

    @Override
    public void replyComment(ReplyConmentBean bean) {

    }

    @Override
    public void replyCommentError(ErrorBean bean) {

    }

    @Override
    public void showAddDanmuError(ErrorBean bean) {

    }

    @Override
    public void showDataFirst(CommentBean bean) {

    }

    @Override
    public void showDataFirstError(ErrorBean bean) {

    }

    @Override
    public void likeZan(Zanbean zanbean) {

    }

    @Override
    public void likeZanError(ErrorBean bean) {

    }

    @Override
    public void unlikeZan(UnZanbean zanbean) {

    }

    @Override
    public void unlikeZanError(ErrorBean bean) {

    }

    @Override
    public void showAddShare(Sharebean bean) {

    }

    @Override
    public void showAddShareError(ErrorBean bean) {

    }

    @Override
    public void showDataSecond(SecondBean bean) {

    }

    @Override
    public void showDataSecondError(ErrorBean bean) {

    }

    /**
     * Callback for a tap anywhere on a row, given the position captured at bind.
     */
    public interface FirstClick {
        void FirstClick(int position);
    }

    /**
     * Caches the row's views once per inflated row, so onBindViewHolder doesn't search the layout
     * on each bind.
     */
    public class Holder extends RecyclerView.ViewHolder {
        private CircleImageView mFirstIcon;
        private TextView mFirstName;
        private TextView mFirstContent;
        private TextView mFirstDate;
        private ImageView mFirstZan;
        private TextView mFirstZanCounts;
        private ProgressBar progressBar;
        private ImageView mFirstUnZan;
        private TextView mFirstHfCounts;

        public Holder(View itemView) {
            super(itemView);

            mFirstIcon = itemView.findViewById(R.id.mFirst_icon);
            mFirstName = itemView.findViewById(R.id.mFirst_name);
            mFirstContent = itemView.findViewById(R.id.mFirst_content);
            mFirstDate = itemView.findViewById(R.id.mFirst_date);
            mFirstZan = itemView.findViewById(R.id.mFirst_zan);
            mFirstUnZan = itemView.findViewById(R.id.mFirst_unzan);
            mFirstZanCounts = itemView.findViewById(R.id.mFirst_zan_counts);
            mFirstHfCounts = itemView.findViewById(R.id.mComment_hf_couns);


        }
    }
}
