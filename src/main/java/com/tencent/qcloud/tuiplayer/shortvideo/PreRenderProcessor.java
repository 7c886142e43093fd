/*
 * Decides, for a bound video view, whether to ask the player manager to pre-render onto it. The
 * decision depends on where the view's index lies relative to the bridge's currently playing index
 * and on the pre-play strategy for the source's kind. Vod sources read the vod strategy and live
 * sources read the live strategy, and both branches apply the same rules. The strategies can be
 * swapped through the setters, and each call reads whichever is current. A view whose model is
 * neither a TUIVideoSource nor a TUILiveSource is never pre-rendered.
 */
package com.tencent.qcloud.tuiplayer.shortvideo;

import com.tencent.qcloud.tuiplayer.core.api.TUIPlayerBridge;
import com.tencent.qcloud.tuiplayer.core.api.TUIPlayerLiveStrategy;
import com.tencent.qcloud.tuiplayer.core.api.TUIPlayerManager;
import com.tencent.qcloud.tuiplayer.core.api.TUIPlayerVodStrategy;
import com.tencent.qcloud.tuiplayer.core.api.common.TUIConstants;
import com.tencent.qcloud.tuiplayer.core.api.model.TUILiveSource;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlaySource;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIVideoSource;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.TUIBaseVideoView;
import com.tencent.qcloud.tuiplayer.core.tools.TUIPlayerLog;

public class PreRenderProcessor {
    private final TUIPlayerBridge      bridge;
    private final TUIPlayerManager     playerManager;
    /**
     * Not final, so setVodStrategy can replace it. preRenderIfNeeded reads it afresh on every
     * call.
     */
    private       TUIPlayerVodStrategy  vodStrategy;
    private       TUIPlayerLiveStrategy liveStrategy;

    public PreRenderProcessor(TUIPlayerBridge bridge, TUIPlayerManager playerManager,
                              TUIPlayerVodStrategy vodStrategy, TUIPlayerLiveStrategy liveStrategy) {
        this.bridge = bridge;
        this.playerManager = playerManager;
        this.vodStrategy = vodStrategy;
        this.liveStrategy = liveStrategy;
    }

    public void preRenderIfNeeded(TUIBaseVideoView videoView, int index) {
        // 根据 item 相对当前播放位置的方向和预播放策略，决定是否预渲染
        if (videoView == null) {
            TUIPlayerLog.w("TUIPreRenderProcessor", "jump preRender, videoView is null");
            return;
        }

        TUIPlaySource dataSource = videoView.getVideoModel();
        if (dataSource == null) {
            TUIPlayerLog.e("TUIPreRenderProcessor", "jump preRender, dataSource is null");
            return;
        }

        // Example: with playing index 5 and strategy Previous, index 4 is pre-rendered and index 6
        // is not. With strategy Next the outcome is the reverse.
        int currentIndex = bridge.getCurrentPlayingIndex();
        if (dataSource instanceof TUIVideoSource) {
            TUIConstants.TUIPrePlayStrategy prePlayStrategy = vodStrategy.getPrePlayStrategy();
            // An item before the playing one is pre-rendered for Previous or Adjacent. With no
            // strategy set, it is pre-rendered only when previous vod items are retained. Next
            // never pre-renders it.
            if (index < currentIndex) {
                if (prePlayStrategy == null && vodStrategy.isRetainPreVod()) {
                    playerManager.preRenderOnView(videoView);
                } else if (prePlayStrategy == TUIConstants.TUIPrePlayStrategy.TUIPrePlayStrategyPrevious || prePlayStrategy == TUIConstants.TUIPrePlayStrategy.TUIPrePlayStrategyAdjacent) {
                    playerManager.preRenderOnView(videoView);
                }
            } else if (index > currentIndex) {
                if (prePlayStrategy == TUIConstants.TUIPrePlayStrategy.TUIPrePlayStrategyNext || prePlayStrategy == TUIConstants.TUIPrePlayStrategy.TUIPrePlayStrategyAdjacent || prePlayStrategy == null) {
                    playerManager.preRenderOnView(videoView);
                }
            } else {
                playerManager.preRenderOnView(videoView);
            }
        } else if (dataSource instanceof TUILiveSource) {
            TUIConstants.TUIPrePlayStrategy prePlayStrategy = liveStrategy.getPrePlayStrategy();
            if (index < currentIndex) {
                if (prePlayStrategy == null && liveStrategy.isRetainPreLive()) {
                    playerManager.preRenderOnView(videoView);
                } else if (prePlayStrategy == TUIConstants.TUIPrePlayStrategy.TUIPrePlayStrategyPrevious || prePlayStrategy == TUIConstants.TUIPrePlayStrategy.TUIPrePlayStrategyAdjacent) {
                    playerManager.preRenderOnView(videoView);
                }
            } else if (index > currentIndex) {
                if (prePlayStrategy == TUIConstants.TUIPrePlayStrategy.TUIPrePlayStrategyNext || prePlayStrategy == TUIConstants.TUIPrePlayStrategy.TUIPrePlayStrategyAdjacent || prePlayStrategy == null) {
                    playerManager.preRenderOnView(videoView);
                }
            } else {
                playerManager.preRenderOnView(videoView);
            }
        }
    }

    public void setVodStrategy(TUIPlayerVodStrategy vodStrategy) {
        this.vodStrategy = vodStrategy;
    }

    public void setLiveStrategy(TUIPlayerLiveStrategy liveStrategy) {
        this.liveStrategy = liveStrategy;
    }
}
