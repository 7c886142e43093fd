package com.dm.kkdm.recycleview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dm.kkdm.databinding.LayoutPullRecyclerBinding;
import com.dm.kkdm.recycleview.layoutmanager.ILayoutManager;

/**
 * A paged list: a RecyclerView inside a SwipeRefreshLayout (layout_pull_recycler). Pulling down (or
 * autoRefresh) calls onPullRefresh; scrolling to the last row while load-more is enabled shows the
 * loading footer and calls onLoadMore. The screen ends each with stopRefresh / stopLoadMore, and
 * when everything is loaded turns load-more off, which shows the "all loaded" tip if
 * enableLoadDoneTip was set and the list is not empty.
 */
public class PullRecyclerView extends FrameLayout {
    private final SwipeRefreshLayout swipeRefreshLayout;
    private final RecyclerView recyclerView;
    private ILayoutManager layoutManager;
    private BaseRecyclerAdapter adapter;
    private OnRecyclerRefreshListener onRecyclerRefreshListener;
    private boolean loadMoreEnabled;
    private boolean loadDoneTipEnabled;
    private int loadDoneTip;
    /**
     * These two flags keep refresh and load-more apart. A scroll starts no load-more while a
     * refresh runs, and the next load-more waits for stopLoadMore.
     */
    private boolean refreshing;
    private boolean loadingMore;

    public PullRecyclerView(Context context) {
        this(context, null);
    }

    public PullRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutPullRecyclerBinding binding = LayoutPullRecyclerBinding.inflate(LayoutInflater.from(context), this);
        swipeRefreshLayout = binding.swipeRefreshWidget;
        recyclerView = binding.recyclerView;
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // The flags are checked first, so the layout manager and the adapter are only read
                // while load-more is on.
                if (loadMoreEnabled && !refreshing && !loadingMore
                        && layoutManager.isScrollToFooter(adapter.getItemCount())) {
                    // Set at once rather than in the posted task, so further scroll events in the
                    // same frame do not post a second load.
                    loadingMore = true;
                    // Scroll callbacks can come during a layout pass, where the adapter may not
                    // change, so the footer is shown on the next frame.
                    recyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            adapter.showLoadMoreFooter(true);
                            if (onRecyclerRefreshListener != null) {
                                onRecyclerRefreshListener.onLoadMore();
                            }
                        }
                    });
                }
            }
        });
    }

    public void setOnRecyclerRefreshListener(OnRecyclerRefreshListener listener) {
        this.onRecyclerRefreshListener = listener;
    }

    public void setLayoutManager(ILayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        // setLayoutManager and setAdapter can come in either order, because whichever comes second
        // links the two.
        recyclerView.setLayoutManager(layoutManager.getLayoutManager());
        if (adapter != null) {
            layoutManager.setRecyclerAdapter(adapter);
        }
    }

    public void setAdapter(BaseRecyclerAdapter adapter) {
        this.adapter = adapter;
        // A tip given earlier through enableLoadDoneTip carries over to a new adapter.
        adapter.setLoadDoneTip(loadDoneTip);
        recyclerView.setAdapter(adapter);
        if (layoutManager != null) {
            layoutManager.setRecyclerAdapter(adapter);
        }
    }

    /**
     * Shows the refresh spinner and calls onPullRefresh, as a pull by the user would.
     */
    public void autoRefresh() {
        swipeRefreshLayout.setRefreshing(true);
        // setRefreshing(true) does not call the refresh listener, so refresh is called here
        // directly.
        refresh();
    }

    public void stopRefresh() {
        // Load-more is left alone here; the screen calls stopLoadMore separately.
        refreshing = false;
        swipeRefreshLayout.setRefreshing(false);
    }

    public void stopLoadMore() {
        loadingMore = false;
        if (adapter != null) {
            adapter.showLoadMoreFooter(false);
        }
    }

    public void enablePullRefresh(boolean enable) {
        swipeRefreshLayout.setEnabled(enable);
    }

    /**
     * Turning load-more off after the last page shows the done tip (when enabled and the list has
     * rows); turning it on again removes the tip.
     */
    public void enableLoadMore(boolean enable) {
        loadMoreEnabled = enable;
        if (adapter == null) {
            return;
        }
        if (enable) {
            adapter.showLoadDoneTip(false);
        } else if (loadDoneTipEnabled && adapter.getData().size() > 0) {
            adapter.showLoadDoneTip(true);
        }
    }

    /**
     * tip is the string resource of the done tip's text; one that names no resource keeps the
     * text of recycler_load_done_tip.
     */
    public void enableLoadDoneTip(boolean enable, int tip) {
        // This only stores the setting. The tip appears on the next enableLoadMore(false).
        loadDoneTipEnabled = enable;
        loadDoneTip = tip;
        if (adapter != null) {
            adapter.setLoadDoneTip(tip);
        }
    }

    private void refresh() {
        refreshing = true;
        if (adapter != null) {
            // A refresh starts paging over, so the done tip left from the last page is removed.
            adapter.showLoadDoneTip(false);
        }
        if (onRecyclerRefreshListener != null) {
            onRecyclerRefreshListener.onPullRefresh();
        }
    }

    public interface OnRecyclerRefreshListener {
        void onPullRefresh();

        void onLoadMore();
    }
}
