/*
 * Holds the playback and preload settings for on-demand video players as a mutable value object,
 * filled through the nested Builder and read back through plain getters. Builder writes straight
 * into the fields of one strategy instance, and build() hands out that same instance, so no copy
 * is made at any step. Setters store values as given, with no range checks, and each returns the
 * Builder so calls can be chained in any order. A later call for the same setting overwrites the
 * earlier one.
 */
package com.tencent.qcloud.tuiplayer.core.api;

import com.tencent.qcloud.tuiplayer.core.api.anno.TUIMediaTypeParam;
import com.tencent.qcloud.tuiplayer.core.api.anno.TUIRenderModeParam;
import com.tencent.qcloud.tuiplayer.core.api.anno.TUIResumeModeParam;
import com.tencent.qcloud.tuiplayer.core.api.anno.TUISRModeParam;
import com.tencent.qcloud.tuiplayer.core.api.common.TUIConstants;

import java.util.HashMap;
import java.util.Map;

public class TUIPlayerVodStrategy {
    private int                              mPreloadConcurrentCount = 1; // 设置开启的内核预下载任务线程数
    private float                            mPreDownloadSize = 1;   // 设置预加载下载数据的大小， 默认为1MB
    private float                            mPreloadBufferSizeInMB = 0.5f;  // 设置底层数据缓存大小，默认为0.5MB
    private float                            mMaxBufferSize = 10;   // 设置底层缓存最大值，默认为10MB
    /**
     * Counts pixels (width times height), not a height. The default is 1280 * 720 = 921600, so a
     * 1920x1080 rendition (2073600) is above it and a 960x540 one (518400) is below.
     */
    private long                             mPreferredResolution = 1280 * 720;  // 设置顺滑播放分辨率，播放起始码率选择小于该分辨率的最大码率，默认为1280 * 720
    private int                              mProgressInterval = 500;    // 设置进度回调间隔,每间隔(毫秒)单位
    @TUIRenderModeParam
    private int                              mRenderMode = 0;  // 视频显示模式， 默认TUIRenderMode.FULL_FILL_SCREEN
    /**
     * Final and created once. setExtInfo replaces its contents in place, and getExtInfoMap hands
     * out this same map, so a caller's edits to it change the strategy directly.
     */
    private final Map<String, Object>        mExtInfoMap = new HashMap<>();   // 拓展信息
    private long                             mPreloadPlayDelayTime = 10*1000;   // 预加载播放时长。
    @TUIMediaTypeParam
    private int                              mMediaType = 0;  //播放类型
    /**
     * Left at the boolean default, false, until enableAutoBitrate is called.
     */
    private boolean                          mEnableAutoBitrate;  // 是否支持自动码率
    @TUIResumeModeParam
    private int                              mResumeModel = 0; // 续播模式
    /**
     * Null until setDisplayViewFactory is called, and getDisplayViewFactory returns it as is.
     */
    private IDisplayViewFactory              mDisplayViewFactory; // 视频显示View的工厂
    private boolean                          mEnableAccurateSeek = true;  // 启用精准seek
    public  float                            mAudioNormalization = 1.0f;  // 配置音频音量大小，默认为 1
    private boolean                          mIsRetainPre = false;    // 切换视频时是否保留前一个vodplayer画面
    private int                              mRetryCount = 1;   // 播放器播放失败重试次数
    @TUISRModeParam
    private int                              mSRMode = 0;   // 超分模式
    /**
     * Has no initializer, so it stays null, not TUIPrePlayStrategyNone, until setPrePlayStrategy
     * is called. Readers of getPrePlayStrategy must handle null.
     */
    private TUIConstants.TUIPrePlayStrategy  mPrePlayStrategy;    // 预播放策略

    /**
     * Package-private, so code outside this package gets instances only through Builder.
     */
    TUIPlayerVodStrategy() {
    }

    public float getAudioNormalization() {
        return mAudioNormalization;
    }

    public IDisplayViewFactory getDisplayViewFactory() {
        return mDisplayViewFactory;
    }

    public Map<String, Object> getExtInfoMap() {
        // Returns the live map, not a copy. Changes made through it show up in later reads and in
        // toString.
        return mExtInfoMap;
    }

    public float getMaxBufferSize() {
        return mMaxBufferSize;
    }

    public int getMediaType() {
        return mMediaType;
    }

    public float getPreDownloadSize() {
        return mPreDownloadSize;
    }

    public TUIConstants.TUIPrePlayStrategy getPrePlayStrategy() {
        return mPrePlayStrategy;
    }

    public long getPreferredResolution() {
        return mPreferredResolution;
    }

    public float getPreloadBufferSizeInMB() {
        return mPreloadBufferSizeInMB;
    }

    public int getPreloadConcurrentCount() {
        return mPreloadConcurrentCount;
    }

    public int getProgressInterval() {
        return mProgressInterval;
    }

    public int getRenderMode() {
        return mRenderMode;
    }

    public int getResumeModel() {
        return mResumeModel;
    }

    public int getRetryCountWhenFailed() {
        return mRetryCount;
    }

    @TUISRModeParam
    public int getSuperResolutionMode() {
        return mSRMode;
    }

    public boolean isEnableAccurateSeek() {
        return mEnableAccurateSeek;
    }

    public boolean isEnableAutoBitrate() {
        return mEnableAutoBitrate;
    }

    public boolean isRetainPreVod() {
        return mIsRetainPre;
    }

    @Override
    public String toString() {
        // Prints all nineteen fields. The map and the factory appear through their own toString,
        // and an unset factory or pre-play strategy prints as null.
        return "TUIPlayerVodStrategy{" +
                "mPreloadConcurrentCount=" + mPreloadConcurrentCount +
                ", mPreDownloadSize=" + mPreDownloadSize +
                ", mPreloadBufferSizeInMB=" + mPreloadBufferSizeInMB +
                ", mMaxBufferSize=" + mMaxBufferSize +
                ", mPreferredResolution=" + mPreferredResolution +
                ", mProgressInterval=" + mProgressInterval +
                ", mRenderMode=" + mRenderMode +
                ", mExtInfoMap=" + mExtInfoMap +
                ", mPreloadPlayDelayTime=" + mPreloadPlayDelayTime +
                ", mMediaType=" + mMediaType +
                ", mEnableAutoBitrate=" + mEnableAutoBitrate +
                ", mResumeModel=" + mResumeModel +
                ", mDisplayViewFactory=" + mDisplayViewFactory +
                ", mEnableAccurateSeek=" + mEnableAccurateSeek +
                ", mAudioNormalization=" + mAudioNormalization +
                ", mIsRetainPre=" + mIsRetainPre +
                ", mRetryCount=" + mRetryCount +
                ", mSRMode=" + mSRMode +
                ", mPrePlayStrategy=" + mPrePlayStrategy +
                '}';
    }

    /**
     * Holds one strategy from construction on, and every setter mutates it directly. Settings
     * therefore build up across calls and are visible in any object already returned by build().
     */
    public static class Builder {
        private TUIPlayerVodStrategy mStrategy = new TUIPlayerVodStrategy();

        public Builder() {
        }

        /**
         * 通过一个已有的 TUIPlayerVodStrategy 构建一个 Builder，来设置相关策略属性。
         * 传入 null 时使用新的默认策略。
         */
        public Builder(TUIPlayerVodStrategy strategy) {
            // With a non-null argument the builder adopts that very object, so later setter calls
            // change the caller's strategy in place rather than a copy.
            if (strategy != null) {
                this.mStrategy = strategy;
            }
            else {
                // The null case falls back to a fresh strategy with all defaults, the same as the
                // no-argument constructor.
                mStrategy = new TUIPlayerVodStrategy();
            }
        }

        public TUIPlayerVodStrategy build() {
            // Returns the builder's own instance, so calling build() twice yields the same object,
            // and setters called afterwards still alter it.
            return mStrategy;
        }

        /**
         * 是否启动自动码率。
         */
        public Builder enableAutoBitrate(boolean enable) {
            mStrategy.mEnableAutoBitrate = enable;
            return this;
        }

        /**
         * 配置音频音量大小，默认为 1。
         */
        public Builder setAudioNormalization(float normalize) {
            mStrategy.mAudioNormalization = normalize;
            return this;
        }

        /**
         * 设置 SurfaceView 和 TextureView 的工厂方法。
         * 外部可通过实现 [IDisplayViewFactory] 接口，自定义 TUIPlayer 的渲染视图。
         * @param factory 工厂类
         */
        public Builder setDisplayViewFactory(IDisplayViewFactory factory) {
            mStrategy.mDisplayViewFactory = factory;
            return this;
        }

        /**
         * 设置 seek 时是否使用精准 seek。
         */
        public Builder setEnableAccurateSeek(boolean enable) {
            mStrategy.mEnableAccurateSeek = enable;
            return this;
        }

        /**
         * 设置视频额外的描述信息，会替换已有的信息；传入 null 时清空。
         */
        public Builder setExtInfo(Map<String, Object> extInfo) {
            // Clearing first makes this a replacement, not a merge. After setExtInfo({a:1}) and
            // then setExtInfo({b:2}), the map holds only b, and passing null leaves it empty.
            mStrategy.mExtInfoMap.clear();
            if (extInfo != null) {
                // Copies the entries, not the map, so later puts or removals on the passed map do
                // not reach the strategy.
                mStrategy.mExtInfoMap.putAll(extInfo);
            }
            return this;
        }

        /**
         * 配置切换到下一个视频时，是否保留当前视频最后一帧的画面
         * @param isRetain true 保留最后一帧的画面， false 不保留
         */
        @Deprecated
        public Builder setIsRetainPreVod(boolean isRetain) {
            // Still stores the flag that isRetainPreVod returns, despite the deprecation.
            mStrategy.mIsRetainPre = isRetain;
            return this;
        }

        /**
         * 设置底层缓存最大值，默认为 10MB。
         */
        public Builder setMaxBufferSize(float maxBufferSize) {
            mStrategy.mMaxBufferSize = maxBufferSize;
            return this;
        }
        /**
         * 设置视频播放的类型。
         * TUIMediaType.HLS_VOD 指播放 HLS 协议的点播视频。
         * TUIMediaType.HLS_LIVE 指播放 HLS 协议的直播视频。
         * TUIMediaType.FILE_VOD 指播放 MP4 等文件类的点播视频。
         * TUIMediaType.DASH_VOD 指播放 DASH 协议的的点播视频。
         */
        public Builder setMediaType(@TUIMediaTypeParam int mediaType) {
            mStrategy.mMediaType = mediaType;
            return this;
        }

        /**
         * 设置预加载时预下载数据的大小
         * @param size 预下载的大小(MB)，默认 1MB
         */
        public Builder setPreDownloadSize(float size) {
            mStrategy.mPreDownloadSize = size;
            return this;
        }

        /**
         * 设置预加载缓存的大小
         * @param sizeMB 缓存大小(MB)，默认 0.5MB
         */
        public Builder setPreLoadBufferSize(float sizeMB) {
            mStrategy.mPreloadBufferSizeInMB = sizeMB;
            return this;
        }

        /**
         * 设置预播放策略，参考值 TUIPrePlayStrategy
         */
        public Builder setPrePlayStrategy(TUIConstants.TUIPrePlayStrategy strategy) {
            mStrategy.mPrePlayStrategy = strategy;
            return this;
        }

        /**
         * 设置顺滑播放分辨率，播放起始码率选择小于该分辨率的最大码率，默认为1280 * 720。
         */
        public Builder setPreferredResolution(long pixel) {
            // Takes a pixel count, not a height. Pass width times height, for example 1920 * 1080
            // = 2073600 for a 1080p limit.
            mStrategy.mPreferredResolution = pixel;
            return this;
        }

        /**
         * 设置预加载的并发数。
         */
        public Builder setPreloadCount(int count) {
            // Writes mPreloadConcurrentCount, which is read back through
            // getPreloadConcurrentCount. The setter, getter and field names differ.
            mStrategy.mPreloadConcurrentCount = count;
            return this;
        }

        /**
         * 设置进度回调间隔,每间隔(毫秒)单位。
         * @param intervalMS 时间(毫秒)
         */
        public Builder setProgressInterval(int intervalMS) {
            // The value is in milliseconds, so the default of 500 yields two progress callbacks
            // per second.
            mStrategy.mProgressInterval = intervalMS;
            return this;
        }

        /**
         * 设置渲染模式。
         */
        public Builder setRenderMode(@TUIRenderModeParam int mode) {
            mStrategy.mRenderMode = mode;
            return this;
        }

        /**
         * 配置视频断点续播的模式。
         * @param mode 参考取值：TUIResumeMode.NONE、TUIResumeMode.RESUME_LAST、TUIResumeMode.RESUME_PLAYED。
         */
        public Builder setResumeMode(@TUIResumeModeParam int mode) {
            // Writes mResumeModel, which is read back through getResumeModel.
            mStrategy.mResumeModel = mode;
            return this;
        }

        /**
         * 设置播放器播放失败重试次数
         */
        public Builder setRetryCount(int count) {
            // Read back through getRetryCountWhenFailed. The default is 1.
            mStrategy.mRetryCount = count;
            return this;
        }

        /**
         * 设置超分的模式。
         * @param mode 参考取值：TUISuperResolution.SUPER_RESOLUTION_NONE、TUISuperResolution.SUPER_RESOLUTION_ASR。
         */
        public Builder setSuperResolutionMode(@TUISRModeParam int mode) {
            // Read back through getSuperResolutionMode.
            mStrategy.mSRMode = mode;
            return this;
        }
    }
}
