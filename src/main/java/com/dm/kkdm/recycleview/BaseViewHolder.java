package com.dm.kkdm.recycleview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of one row of a BaseRecyclerAdapter (items and the footer rows); adapters look their
 * views up through itemView.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * Any view works; this class adds nothing to RecyclerView.ViewHolder.
     */
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
