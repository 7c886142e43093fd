/*
 * Concrete adapter for the short-video list. It maps each source to a view type, builds one
 * TUIShortVideoItemView per holder with a display view and layers chosen by that type, and binds
 * sources to those views. Bound views are recorded in videoViews by adapter position so other code
 * can fetch them through getVideoView. Recycling removes a view from that map, and destroy
 * releases every view still recorded. Pending actions let a caller queue work for a position that
 * runs when that position is next bound. Strategies and render view type are read only when a
 * holder is created, so changing them affects only holders created afterwards.
 */
package com.tencent.qcloud.tuiplayer.shortvideo;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuiplayer.core.api.TUIPlayerLiveStrategy;
import com.tencent.qcloud.tuiplayer.core.api.TUIPlayerVodStrategy;
import com.tencent.qcloud.tuiplayer.core.api.common.TUIConstants;
import com.tencent.qcloud.tuiplayer.core.api.model.TUILiveSource;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlaySource;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIVideoSource;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.TUIBaseVideoView;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.TUILayerManger;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.custom.TUICustomLayerManager;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.live.TUILiveLayerManager;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.vod.TUIVodLayerManager;
import com.tencent.qcloud.tuiplayer.core.tools.TUIPlayerLog;
import com.tencent.qcloud.tuiplayer.shortvideo.ui.view.TUIShortVideoItemView;
import com.tencent.qcloud.tuiplayer.shortvideo.ui.view.TUIShortVideoListener;

import java.util.HashMap;
import java.util.Map;

public class ShortVideoAdapter extends BaseVideoAdapter<TUIPlaySource, ShortVideoAdapter.ShortVideoViewHolder> {
    /**
     * Keyed by adapter position. Each action runs at most once, on the next bind of its position,
     * and is then dropped. Setting another action for the same position replaces the first.
     */
    private final SparseArray<Runnable> pendingActions = new SparseArray<>();
    private ItemClickListener clickListener;
    private TUIPlayerVodStrategy   vodStrategy  = new TUIPlayerVodStrategy.Builder().build();
    private TUIPlayerLiveStrategy  liveStrategy = new TUIPlayerLiveStrategy.Builder().build();
    /**
     * Maps a source's extViewType to the page type (-1 vod, -2 live, -3 custom) of the source that
     * used it. This lets createItemViewHolder, which only receives the viewType, recover how to
     * build the view. The last getItemViewType call for a given value decides its entry.
     */
    private final Map<Integer, Integer> extViewTypes = new HashMap<>();
    private TUIConstants.RenderViewType renderViewType = TUIConstants.RenderViewType.TEXTURE_VIEW;

    /**
     * Returns null when no view is recorded at this position. That happens after recycling,
     * destroy, or any base-adapter change that clears the map.
     */
    public TUIBaseVideoView getVideoView(int position) {
        return videoViews.get(position);
    }

    /**
     * 创建 ViewHolder:
     * · 先根据 viewType 查出对应的 pageType（-1: Vod, -2: Live, -3: Custom），没有记录时 pageType 即 viewType
     * · 再调用 ShortVideoViewHolder.createItemView 创建出 View, 即 TUIShortVideoItemView
     */
    @Override
    ShortVideoViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Example: if a live source reported extViewType 3, then 3 maps to -2, so a live display
        // view is built and the listener still receives viewType 3. An unmapped viewType such as
        // -1 is used directly as the page type.
        Integer pageType;
        Integer tempPageType = extViewTypes.get(viewType);
        if (tempPageType != null) {
            pageType = tempPageType;
        } else {
            pageType = viewType;
        }

        return new ShortVideoViewHolder(ShortVideoViewHolder.createItemView(
                parent, viewType, pageType, listener, vodStrategy, liveStrategy, renderViewType)
        );
    }

    /**
     * getItemViewType 方法来配合 onCreateViewHolder 方法实现多 Item 布局.
     * 数据设置了 extViewType（>= 0）时以它为 viewType, 并记下它对应的 pageType.
     */
    @Override
    public int getItemViewType(int position) {
        TUIPlaySource dataSource = items.get(position);
        int pageType;
        if (dataSource instanceof TUIVideoSource) {
            pageType = -1;
        } else if (dataSource instanceof TUILiveSource) {
            pageType = -2;
        } else {
            pageType = -3;
        }

        // Any negative extViewType keeps the built-in page type.
        if (dataSource.getExtViewType() >= 0) {
            int extViewType = dataSource.getExtViewType();
            // The mapping has to be stored here, before RecyclerView asks for a holder with this
            // viewType.
            extViewTypes.put(dataSource.getExtViewType(), pageType);
            pageType = extViewType;
        }
        return pageType;
    }

    /* RecyclerView Lifecycle */
    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        TUIPlayerLog.i("TUIShortVideoAdapter", "onDetachedFromRecyclerView， called destroy");
        // Detaching from the RecyclerView releases all recorded views and queued actions.
        destroy();
    }

    public void clearPendingActions() {
        pendingActions.clear();
    }

    /* Setter Getter */
    public void setVodStrategy(TUIPlayerVodStrategy vodStrategy) {
        this.vodStrategy = vodStrategy;
    }


    public void setLiveStrategy(TUIPlayerLiveStrategy liveStrategy) {
        this.liveStrategy = liveStrategy;
    }

    public void setRenderViewType(TUIConstants.RenderViewType viewType) {
        this.renderViewType = viewType;
    }

    /**
     * Only views still in the map get onViewDestroyed. Views already removed by recycling are not
     * touched here.
     */
    public void destroy() {
        TUIPlayerLog.i("TUIShortVideoAdapter", "adapter destroy is called");
        for (int i = 0; i < videoViews.size(); i++) {
            TUIBaseVideoView videoView = videoViews.valueAt(i);
            if (videoView != null) {
                videoView.onViewDestroyed();
            } else {
                TUIPlayerLog.w("TUIShortVideoAdapter", "adapter destroy met a null videoView");
            }
        }
        clearPendingActions();
        videoViews.clear();
    }

    @Override
    void bindItemViewHolder(ShortVideoViewHolder holder, TUIPlaySource dataSource, int position) {
        // Uses the holder's adapter position, not the position argument, as the key for
        // videoViews, for pending actions and inside the click handler. The handler captures this
        // value at bind time and reads the item at that index when clicked.
        int adapterPosition = holder.getAdapterPosition();
        TUIBaseVideoView videoView = (TUIBaseVideoView) holder.itemView;
        videoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    TUIPlaySource dataSource = items.get(adapterPosition);
                    clickListener.onItemClick(dataSource, adapterPosition);
                }
            }
        });
        videoView.bindVideoModel(dataSource);
        // Recorded before the pending action runs, so the action can reach this view through
        // getVideoView.
        videoViews.put(adapterPosition, videoView);
        runPendingAction(adapterPosition);
        TUIPlayerLog.i("TUIShortVideoAdapter", "onBindViewHolder:" + adapterPosition);
    }

    /**
     * onViewRecycled 会在 item 被回收时调用
     */
    @Override
    public void onViewRecycled(@NonNull ShortVideoViewHolder holder) {
        super.onViewRecycled(holder);
        TUIBaseVideoView videoView = (TUIBaseVideoView) holder.itemView;
        videoView.onViewRecycled();
        // The entry removed is the one at the holder's adapter position at recycle time.
        int adapterPosition = holder.getAdapterPosition();
        videoViews.remove(adapterPosition);
        TUIPlayerLog.i("TUIShortVideoAdapter", "onViewRecycled:" + adapterPosition);
    }

    private void runPendingAction(int position) {
        Runnable action = pendingActions.get(position);
        if (action != null) {
            action.run();
            pendingActions.remove(position);
        }
    }

    public void setPendingAction(int position, Runnable action) {
        pendingActions.put(position, action);
    }

    public interface ItemClickListener {
        void onItemClick(TUIPlaySource source, int position);
    }

    /**
     * 短视频 item 的 ViewHolder, itemView 为 TUIBaseVideoView
     */
    public static class ShortVideoViewHolder extends BaseViewHolder2 {

        public ShortVideoViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * 静态方法工厂 createItemView:
         * · 创建 TUIShortVideoItemView 并绑定 TUILayerManger
         * · 按 pageType 创建 Vod 或 Live 的显示 View, 优先使用策略中设置的 DisplayViewFactory
         * · 通知外部 listener 按 pageType 创建对应的图层
         */
        static View createItemView(ViewGroup groupLayout, int viewType, int pageType,
                                   TUIShortVideoListener listener, TUIPlayerVodStrategy vodStrategy,
                                   TUIPlayerLiveStrategy liveStrategy, TUIConstants.RenderViewType viewType1) {
            TUIPlayerLog.v("TUIShortVideoAdapter", "start createShortVideoItemView, viewType:" + viewType);
            TUIBaseVideoView videoView = new TUIShortVideoItemView(groupLayout.getContext(), viewType1);
            TUILayerManger layerManger = new TUILayerManger(groupLayout.getContext(), vodStrategy);
            layerManger.bindVideoView(videoView);
            // Only vod (-1) and live (-2) pages get a display view here. A factory set on the
            // matching strategy takes precedence over the default. Custom and unknown page types
            // get none.
            if (pageType == -1) {
                if (vodStrategy.getDisplayViewFactory() != null) {
                    TUIPlayerLog.i("TUIShortVideoAdapter", "start use user's mDisplayViewFactory");
                    videoView.createDisplayView(vodStrategy.getDisplayViewFactory().createDisplayView());
                } else {
                    videoView.createDisplayView();
                }
            } else if (pageType == -2) {
                if (liveStrategy.getDisplayViewFactory() != null) {
                    TUIPlayerLog.i("TUIShortVideoAdapter", "start use user's mDisplayViewFactory");
                    videoView.createDisplayView(liveStrategy.getDisplayViewFactory().createDisplayView());
                } else {
                    videoView.createDisplayView();
                }
            }
            // A vod page triggers two callbacks: its vod layer and then the generic item layer. A
            // live page gets only the live layer. Every other page type gets a custom layer, and a
            // value other than -3 is also logged as an error.
            if (listener != null) {
                if (pageType == -1) {
                    listener.onCreateVodLayer(new TUIVodLayerManager(layerManger), viewType);
                    listener.onCreateItemLayer(layerManger, viewType);
                } else if (pageType == -2) {
                    listener.onCreateLiveLayer(new TUILiveLayerManager(layerManger), viewType);
                } else {
                    if (pageType != -3) {
                        TUIPlayerLog.e("TUIShortVideoAdapter", "pageType catch miss, please check pageType code, pageType:" + pageType + ",viewType:" + viewType);
                    }
                    listener.onCreateCustomLayer(new TUICustomLayerManager(layerManger), viewType);
                }
            }
            return videoView;
        }
    }
}
