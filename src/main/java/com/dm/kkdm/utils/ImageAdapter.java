/*
 * Feeds a list of image strings to a banner carousel. Each page is a full-size, center-cropped
 * ImageView created here, and Glide loads the item's string into it when the page is bound.
 * updateData replaces the whole list in place and redraws every page.
 */
package com.dm.kkdm.utils;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter<String, ImageHolder> {
    /**
     * Glide.with in onBindView uses this context, while the page views are built from the parent's
     * context.
     */
    private Context context; // 添加一个Context成员变量

    public ImageAdapter(List<String> datas, Context context) {
        super(datas);
        this.context = context;
    }

    // 提供一个方法来更新数据并通知适配器
    public void updateData(List<String> newDatas) {
        // Refills the adapter's own list in place, which the base adapter reads. If newDatas is
        // the very list held as mDatas, clear empties it first and nothing is added back.
        mDatas.clear();
        mDatas.addAll(newDatas);
        notifyDataSetChanged();
    }


    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // MATCH_PARENT on both axes makes the image fill the banner page, and CENTER_CROP scales
        // it to cover the page and trims the overflow.
        ImageView imageView = new ImageView(parent.getContext());
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );

        imageView.setLayoutParams(layoutParams);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, String data, int position, int size) {
        // DiskCacheStrategy.ALL caches both the fetched data and the resized result, so revisiting
        // a page can reuse them.
        RequestBuilder app = Glide.with(this.context)
                .load(data)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        app.into(holder.imageView);
    }
}
