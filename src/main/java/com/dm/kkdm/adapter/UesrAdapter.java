/*
 * Binds UserListBean.DataBean entries into user_item rows showing a cover, a view count and a
 * title. A tap first reports a collection click event with the series id, title and position. It
 * then opens the player for that series if SysUtils.isToken returns true, and the login screen
 * otherwise.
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
import com.dm.kkdm.bean.UserListBean;
import com.dm.kkdm.model.Eventreport;
import com.dm.kkdm.model.RetrofitUrl;
import com.dm.kkdm.recycleview.BaseRecyclerAdapter;
import com.dm.kkdm.recycleview.BaseViewHolder;
import com.dm.kkdm.utils.RoundCircelImageView;
import com.dm.kkdm.utils.SysUtils;

import java.util.List;

public class UesrAdapter extends BaseRecyclerAdapter<UserListBean.DataBean> {
    public UesrAdapter(Context context, List<UserListBean.DataBean> data) {
        super(context, R.layout.user_item, data);
    }

    /**
     * These fields are shared by all rows and reassigned on each convert, so they hold the views
     * of the row bound last.
     */
    private RoundCircelImageView mLikeImg;
    private TextView mLikeHotcounts;
    private TextView mLikeName;

    @Override
    protected void convert(final BaseViewHolder holder, UserListBean.DataBean item) {

        mLikeImg = holder.itemView.findViewById(R.id.mLike_img);
        mLikeHotcounts = holder.itemView.findViewById(R.id.mLike_hotcounts);
        mLikeName = holder.itemView.findViewById(R.id.mLike_name);

        String str1 = item.getViewsCount() + "";
        // A view count that prints as null shows 0. Any other value is passed as a string through
        // SysUtils.formatBigNum.
        if (str1.length() > 0 && !str1.contains("null")) {
            mLikeHotcounts.setText(SysUtils.formatBigNum(item.getViewsCount() + ""));
        } else {
            mLikeHotcounts.setText("0");
        }
        // Covers are kept out of Glide's memory cache but stored on disk in both original and
        // decoded form.
        RequestOptions options = ((RequestOptions) new RequestOptions().skipMemoryCache(true)).diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(mContext).load(item.getVerticalCover()).apply(options).into(mLikeImg);
        mLikeName.setText("" + item.getTitle());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is sent before the login check, so it is reported whether or not the
                // player opens. The position is read at tap time.
                Eventreport.mine_collection(mContext, RetrofitUrl.collection_item_click, item.getSeriesId() + "", item.getTitle() + "", holder.getPosition() + "");

                if (SysUtils.isToken()) {
                    Intent intent = new Intent(mContext, VideoPlayActivity.class);
                    // The player receives the series id and the type mine as extras.
                    intent.putExtra("seriesId", item.getSeriesId());
                    intent.putExtra("type", "mine");
                    mContext.startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }
            }
        });

    }

}
