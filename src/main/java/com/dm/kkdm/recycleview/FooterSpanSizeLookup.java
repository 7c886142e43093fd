package com.dm.kkdm.recycleview;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * In a grid, lets the footer row of a BaseRecyclerAdapter take the whole row; items take one span.
 */
public class FooterSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    private final BaseRecyclerAdapter adapter;
    private final int spanCount;

    /**
     * spanCount must match the GridLayoutManager's span count, or the footer row will not fill the
     * row.
     */
    public FooterSpanSizeLookup(BaseRecyclerAdapter adapter, int spanCount) {
        this.adapter = adapter;
        this.spanCount = spanCount;
    }

    @Override
    public int getSpanSize(int position) {
        return adapter.isFooter(position) ? spanCount : 1;
    }
}
