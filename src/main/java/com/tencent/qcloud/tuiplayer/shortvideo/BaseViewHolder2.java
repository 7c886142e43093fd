/*
 * A plain holder that adds nothing and only passes the item view to the RecyclerView superclass.
 */
package com.tencent.qcloud.tuiplayer.shortvideo;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 短视频列表 ViewHolder 基类，itemView 为 TUIBaseVideoView
 */
public class BaseViewHolder2 extends RecyclerView.ViewHolder {

    public BaseViewHolder2(@NonNull View itemView) {
        super(itemView);
    }
}
