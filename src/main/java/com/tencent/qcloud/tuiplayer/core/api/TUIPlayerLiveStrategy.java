/*
 * Holds live-stream playback settings: pre-play strategy, render mode, an optional display view
 * factory, a retention flag and a free-form extension map. They are filled in through the nested
 * Builder and read back through plain getters. The Builder writes straight into one strategy
 * instance, either a fresh one or the one passed in, and build returns that same instance.
 */
package com.tencent.qcloud.tuiplayer.core.api;

import com.tencent.qcloud.tuiplayer.core.api.anno.TUIRenderModeParam;
import com.tencent.qcloud.tuiplayer.core.api.common.TUIConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * 直播策略
 */
public class TUIPlayerLiveStrategy {

    // 是否保留直播流播放器缓存

    private boolean mIsRetainPreLive = false;

    // 直播预渲染策略
    private TUIConstants.TUIPrePlayStrategy mPrePlayStrategy;

    /**
     * Null unless the builder sets a factory.
     */
    private IDisplayViewFactory mDisplayViewFactory;

    private @TUIRenderModeParam
    int mRenderMode = 0;

    /**
     * Final and never reassigned; setExtInfo replaces its contents in place.
     */
    private final Map<String, Object> mExtInfoMap = new HashMap<>();

    public IDisplayViewFactory getDisplayViewFactory() {
        return mDisplayViewFactory;
    }

    /**
     * Returns the map itself, so callers can change the strategy's extension entries directly.
     */
    public Map<String, Object> getExtInfoMap() {
        return mExtInfoMap;
    }

    public TUIConstants.TUIPrePlayStrategy getPrePlayStrategy() {
        return mPrePlayStrategy;
    }

    public int getRenderMode() {
        return mRenderMode;
    }

    public boolean isRetainPreLive() {
        return mIsRetainPreLive;
    }

    public static class Builder {
        private TUIPlayerLiveStrategy mStrategy;

        public Builder() {
            mStrategy = new TUIPlayerLiveStrategy();
        }

        /**
         * Wraps the given instance rather than copying it, so setters here modify that existing
         * strategy. A null argument starts from a new default one.
         */
        public Builder(TUIPlayerLiveStrategy strategy) {
            if (strategy != null) {
                mStrategy = strategy;
            } else {
                mStrategy = new TUIPlayerLiveStrategy();
            }
        }

        public TUIPlayerLiveStrategy build() {
            return mStrategy;
        }

        /**
         * 设置自定义渲染view工厂
         *
         * @param factory 自定义渲染view工厂
         */
        public Builder setDisplayViewFactory(IDisplayViewFactory factory) {
            mStrategy.mDisplayViewFactory = factory;
            return this;
        }

        /**
         * 设置扩展参数
         */
        public Builder setExtInfo(Map<String, Object> extInfo) {
            // Replaces rather than merges: previous entries are cleared first, so passing null
            // leaves the map empty.
            mStrategy.mExtInfoMap.clear();
            if (extInfo != null) {
                mStrategy.mExtInfoMap.putAll(extInfo);
            }
            return this;
        }

        /**
         * 设置是否保留直播播放器
         * <p>
         * 默认为false
         *
         * @param isRetain true 为保留，false为不保留
         * @return Builder
         */
        @Deprecated
        public Builder setIsRetainPreLive(boolean isRetain) {
            mStrategy.mIsRetainPreLive = isRetain;
            return this;
        }

        /**
         * 设置预渲染策略
         *
         * @param prePlayStrategy {@link TUIConstants.TUIPrePlayStrategy}
         */
        public Builder setPrePlayStrategy(TUIConstants.TUIPrePlayStrategy prePlayStrategy) {
            mStrategy.mPrePlayStrategy = prePlayStrategy;
            return this;
        }

        /**
         * 设置渲染模式
         *
         * @param renderMode 渲染模式
         * @return Builder
         */
        public Builder setRenderMode(@TUIRenderModeParam int renderMode) {
            // Stored as given; the value is not checked against the annotation's allowed set at
            // runtime.
            mStrategy.mRenderMode = renderMode;
            return this;
        }
    }
}
