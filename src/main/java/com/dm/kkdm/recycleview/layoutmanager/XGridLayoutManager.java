/*
 * Grid layout manager that meets the ILayoutManager contract with GridLayoutManager's own
 * visible-position lookups, returns itself as the RecyclerView.LayoutManager, and installs a
 * FooterSpanSizeLookup built from the adapter.
 */
package com.dm.kkdm.recycleview.layoutmanager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dm.kkdm.recycleview.BaseRecyclerAdapter;
import com.dm.kkdm.recycleview.FooterSpanSizeLookup;

public class XGridLayoutManager extends GridLayoutManager implements ILayoutManager {


    public XGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public XGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public XGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public int getFirstVisibleItemPosition() {
        return this.findFirstVisibleItemPosition();
    }

    @Override
    public int getLastVisibleItemPosition() {
        return this.findLastVisibleItemPosition();
    }

    @Override
    public void setRecyclerAdapter(BaseRecyclerAdapter adapter) {
        // Replaces any earlier span lookup; the span count is passed as the value it has at this
        // moment, so a later setSpanCount call does not change the number this lookup was given.
        this.setSpanSizeLookup(new FooterSpanSizeLookup(adapter, this.getSpanCount()));
    }

    @Override
    public boolean isScrollToFooter(int position) {
        int lastVisibleItem = this.findLastVisibleItemPosition();
        // Counts as reaching the footer once the last visible item is within one span count of
        // position, e.g. with 3 spans and position 20, a last visible index of 17 or more returns
        // true.
        return lastVisibleItem >= position - getSpanCount();
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return this;
    }
}
