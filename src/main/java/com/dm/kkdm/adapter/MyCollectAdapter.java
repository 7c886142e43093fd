/*
 * Lists the user's collected series, one row per CollectBean.DataBean, on top of
 * BaseRecyclerAdapter. convert loads the row's views into fields, then shows a status image, the
 * cover, the title and the episode total. The cover skips Glide's memory cache but keeps the disk
 * cache. A tap reports a collection click, then opens the player, or the login screen when no
 * token is present.
 */
package com.dm.kkdm.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dm.kkdm.R;
import com.dm.kkdm.activity.login.LoginActivity;
import com.dm.kkdm.activity.video.VideoPlayActivity;
import com.dm.kkdm.bean.CollectBean;
import com.dm.kkdm.model.Eventreport;
import com.dm.kkdm.model.RetrofitUrl;
import com.dm.kkdm.recycleview.BaseRecyclerAdapter;
import com.dm.kkdm.recycleview.BaseViewHolder;
import com.dm.kkdm.utils.RoundCircelImageView;
import com.dm.kkdm.utils.SysUtils;

import java.util.List;

public class MyCollectAdapter extends BaseRecyclerAdapter<CollectBean.DataBean> {
    /**
     * These fields refer to the last holder passed to initView, so they only make sense inside
     * convert.
     */
    private RoundCircelImageView mLikeImg;
    private TextView mLikeName, mLikeEmpNumber;
    private ImageView mLikeHotcounts;
    public MyCollectAdapter(Context context, List<CollectBean.DataBean> list) {
        super(context, R.layout.collect_item, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, final CollectBean.DataBean item) {
        initView(holder);
        // updateStatus chooses between two images: ywj when true, lzz when false.
        if(item.isUpdateStatus()){
            mLikeHotcounts.setImageResource(R.mipmap.ywj);
        }else{
            mLikeHotcounts.setImageResource(R.mipmap.lzz);
        }
        Glide.with(mContext).load(item.getVerticalCover()).apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL)).into(mLikeImg);
        mLikeName.setText(""+item.getTitle());
        // Shows the total episode count with the 集 suffix, e.g. 24 shows "24集".
        mLikeEmpNumber.setText(item.getTotalEpisodeNum()+"集");

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The report carries the series id, title and the holder's position at tap time,
                // all as strings. It is sent before the login check.
                Eventreport.mine_collection(mContext,RetrofitUrl.collection_item_click,""+item.getSeriesId(),""+item.getTitle(),""+holder.getPosition());
                if(SysUtils.isToken()) {
                    Intent intent = new Intent(mContext, VideoPlayActivity.class);
                    intent.putExtra("seriesId", item.getSeriesId());
                    intent.putExtra("type", "message");
                    // total here is the viewed episode count, not the total episode count shown on
                    // the row.
                    intent.putExtra("total",item.getViewEpisodeNum());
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
