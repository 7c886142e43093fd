/*
 * Linear counterpart of XGridLayoutManager: it answers the ILayoutManager calls with
 * LinearLayoutManager's visible-position lookups, returns itself as the layout manager and ignores
 * the adapter it is given.
 */
package com.dm.kkdm.recycleview.layoutmanager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dm.kkdm.recycleview.BaseRecyclerAdapter;

public class XLinearLayoutManager extends LinearLayoutManager implements ILayoutManager {


    public XLinearLayoutManager(Context context) {
        super(context);
    }

    public XLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public XLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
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
        //nothing to do
    }

    @Override
    public boolean isScrollToFooter(int position) {
        int lastVisibleItem = findLastVisibleItemPosition();
        // An exact match, so this is true only while the last visible item is exactly position -
        // 1: with position 20 it holds at 19 and is false at 18 or at 20.
        return lastVisibleItem == position - 1;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return this;
    }
}
