/*
 * Wraps a ViewPager2 together with the RecyclerView it holds as its first child, so callers can
 * set that list's item animator and drive page changes with their own smooth scroller.
 * setCurrentItem uses the scroller stored by setPageScroller when both it and a layout manager
 * exist, and falls back to the pager's own animated jump otherwise.
 */
package com.tencent.qcloud.tuiplayer.shortvideo;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * 访问 ViewPager2 内部的 RecyclerView：滚动指标、子 View 动画与自定义的翻页滚动
 */
public class ViewPagerHelper {

    private final ViewPager2 mViewPager;
    private final RecyclerView mRecyclerView;
    private LinearSmoothScroller mPageScroller;

    public ViewPagerHelper(ViewPager2 viewPager) {
        mViewPager = viewPager;
        // ViewPager2 hosts its pages in a RecyclerView, its only child.
        mRecyclerView = (RecyclerView) viewPager.getChildAt(0);
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    /**
     * 平滑滚动到指定页；设置了翻页滚动器时用它滚动，否则用 ViewPager2 自带的平滑滚动
     */
    public void setCurrentItem(int item) {
        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        if (mPageScroller != null && layoutManager != null) {
            // One scroller instance is reused for every jump, so its target is reset each time
            // before the scroll starts.
            mPageScroller.setTargetPosition(item);
            layoutManager.startSmoothScroll(mPageScroller);
        } else {
            mViewPager.setCurrentItem(item, true);
        }
    }

    public void setItemAnimator(RecyclerView.ItemAnimator animator) {
        mRecyclerView.setItemAnimator(animator);
    }

    public void setPageScroller(LinearSmoothScroller scroller) {
        mPageScroller = scroller;
    }
}
