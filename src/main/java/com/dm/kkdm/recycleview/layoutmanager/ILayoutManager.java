/*
 * Common contract for the app's list layout managers: visible item range, the underlying
 * RecyclerView.LayoutManager, adapter hookup, and a footer-reached check for a given position.
 */
package com.dm.kkdm.recycleview.layoutmanager;

import androidx.recyclerview.widget.RecyclerView;

import com.dm.kkdm.recycleview.BaseRecyclerAdapter;

public interface ILayoutManager {
    int getFirstVisibleItemPosition();

    int getLastVisibleItemPosition();

    RecyclerView.LayoutManager getLayoutManager();

    void setRecyclerAdapter(BaseRecyclerAdapter adapter);

    boolean isScrollToFooter(int position);
}
