/*
 * Lists liked episodes from LikeBean.DataBean on top of BaseRecyclerAdapter. convert refreshes the
 * view fields through initView, formats the like count, loads the cover and shows the title and
 * episode number. A tap reports a collection click event, then opens VideoPlayActivity or
 * LoginActivity depending on SysUtils.isToken().
 */
package com.dm.kkdm.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dm.kkdm.R;
import com.dm.kkdm.activity.login.LoginActivity;
import com.dm.kkdm.activity.video.VideoPlayActivity;
import com.dm.kkdm.bean.LikeBean;
import com.dm.kkdm.model.Eventreport;
import com.dm.kkdm.model.RetrofitUrl;
import com.dm.kkdm.recycleview.BaseRecyclerAdapter;
import com.dm.kkdm.recycleview.BaseViewHolder;
import com.dm.kkdm.utils.RoundCircelImageView;
import com.dm.kkdm.utils.SysUtils;

import java.util.List;

public class MyMineAdapter extends BaseRecyclerAdapter<LikeBean.DataBean> {

    /**
     * These fields refer to the last holder passed to initView, so they are only meaningful inside
     * convert.
     */
    private RoundCircelImageView mLikeImg;
    private TextView mLikeName, mLikeEmpNumber, mLikeHotcounts;
    public MyMineAdapter(Context context, List<LikeBean.DataBean> list) {
        super(context, R.layout.like_item, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, final LikeBean.DataBean item) {
        initView(holder);

        // A null like count concatenates to "null" and shows "0". Otherwise the count text goes
        // through SysUtils.formatBigNum for display.
        String likeContent=""+item.getLikesCount();
        if(likeContent.length()>0&&!likeContent.contains("null")){
            mLikeHotcounts.setText(SysUtils.formatBigNum(""+item.getLikesCount()));
        }else{
            mLikeHotcounts.setText("0");
        }
        Glide.with(mContext).load(item.getVerticalCover()).apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL)).into(mLikeImg);
        mLikeName.setText(""+item.getTitle());
        // The episode number is wrapped as 第N集, e.g. 5 shows "第5集".
        mLikeEmpNumber.setText("第"+item.getEpisodeNum()+"集");

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This reuses the collection click event, carrying the series id, title and
                // position at tap time, and is sent before the login check.
                Eventreport.mine_collection(mContext,RetrofitUrl.collection_item_click,""+item.getSeriesId(),""+item.getTitle(),""+holder.getPosition());
                if(SysUtils.isToken()) {
                    Intent intent = new Intent(mContext, VideoPlayActivity.class);
                    intent.putExtra("seriesId", item.getSeriesId());
                    intent.putExtra("type", "message");
                    // total carries this liked episode's number, the same value shown on the row.
                    intent.putExtra("total", item.getEpisodeNum());
                    mContext.startActivity(intent);
                }else{
                    Intent intent=new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }
            }
        });
    }

    private void initView(BaseViewHolder holder) {
        mLikeImg=holder.itemView.findViewById(R.id.mLike_img);
        mLikeHotcounts=holder.itemView.findViewById(R.id.mLike_hotcounts);
        mLikeName=holder.itemView.findViewById(R.id.mLike_name);
        mLikeEmpNumber=holder.itemView.findViewById(R.id.mLike_emp_number);
    }
}
