package com.tencent.qcloud.tuiplayer.core.api.common;

public class TUIConstants {

    /**
     * The values match the int fields annotated with TUIRenderModeParam in the strategy; the
     * default 0 is FULL_FILL_SCREEN.
     */
    public static class TUIRenderMode {
        public static final int FULL_FILL_SCREEN = 0;       //铺满视频背景区域。
        public static final int ADJUST_RESOLUTION = 1;      //使用画面原始分辨率。
        public static final int SCALE_FULL_FILL_SCREEN = 2; // 画面比例铺满，会被裁减
    }

    /**
     * AUTO = 0 is the strategy's default media type.
     */
    public static class TUIMediaType {
        public static final int AUTO = 0;   // 自动识别视频播放类型
        public static final int HLS_VOD = 1;    //指播放 HLS 协议的点播视频
        public static final int HLS_LIVE = 2;   //指播放 HLS 协议的直播视频
        public static final int FILE_VOD = 3;   //指播放 MP4 等文件类的点播视频。
        public static final int DASH_VOD = 4;   //指播放 DASH 协议的的点播视频
    }

    /**
     * NONE = 0 is the strategy's default resume mode.
     */
    public static class TUIResumeMode {
        public static final int NONE = 0;   //不续播，从头播放。
        public static final int RESUME_LAST = 1;    //续播，自动从上次退出时进行播放。
        public static final int RESUME_PLAYED = 2;  //续播，从上次刚开始播放的时间开始播放。
    }

    /**
     * Both values are negative, so they can never clash with a real resolution value.
     */
    public static class TUIResolutionType {
        public static final int GLOBAL = -1;    //默认分辨率。
        public static final int CURRENT = -2;   //当前分辨率。
    }

    /**
     * These numbers start at 1, not 0.
     */
    public static class TUIScrollState {
        public static final int IDLE = 1;   //滑动空闲状态。
        public static final int DRAGGING = 2;   //正在滑动状态。
        public static final int SETTLING = 3;   //滑动结束状态。
    }

    /**
     * Keys for a network status bundle. The trailing comments give the value type and unit; read
     * each key with the matching type.
     */
    public interface TUINetConst {
        //帧率
        String NET_STATUS_VIDEO_FPS = "VIDEO_FPS"; // int value
        // 视频码率
        String NET_STATUS_VIDEO_BITRATE = "VIDEO_BITRATE"; // int value, Kbps
        // 音频码率
        String NET_STATUS_AUDIO_BITRATE = "AUDIO_BITRATE"; // int value, Kbps
        // 缓存大小
        String NET_STATUS_VIDEO_CACHE = "VIDEO_CACHE"; // int value, 视频缓存大小
        // 缓存大小
        String NET_STATUS_AUDIO_CACHE = "AUDIO_CACHE"; // int value, 音频缓存大小
        // 视频宽度
        String NET_STATUS_VIDEO_WIDTH = "VIDEO_WIDTH"; // int value, 视频宽度
        // 视频高度
        String NET_STATUS_VIDEO_HEIGHT = "VIDEO_HEIGHT"; // int value, 视频高度
        // 网络速度
        String NET_STATUS_NET_SPEED = "NET_SPEED"; // int value, kbps
        // 视频卡顿率
        String NET_STATUS_VIDEO_BLOCK_RATE = "VIDEO_BLOCK_RATE"; // float value
        // 音频卡顿率
        String NET_STATUS_AUDIO_BLOCK_RATE = "AUDIO_BLOCK_RATE"; // float value
        // 卡顿总时长
        String NET_STATUS_VIDEO_TOTAL_BLOCK_TIME = "VIDEO_TOTAL_BLOCK_TIME"; // int value, unit: ms
        String NET_STATUS_AUDIO_TOTAL_BLOCK_TIME = "AUDIO_TOTAL_BLOCK_TIME"; // int value, unit: ms
        // 视频帧 GOP
        String NET_STATUS_VIDEO_GOP = "VIDEO_GOP"; // int value
        // 当前缓冲区中视频数据时长
        String NET_STATUS_VIDEO_DPS = "VIDEO_DPS"; // int value，ms
        // cpu 使用率
        String NET_STATUS_CPU_USAGE = "CPU_USAGE"; // float value，%
        // cpu 使用率（系统）
        String NET_STATUS_SYSTEM_CPU = "SYSTEM_CPU"; // float value，%
        // 服务器 IP
        String NET_STATUS_SERVER_IP = "SERVER_IP"; // string value
        // 音频信息
        String NET_STATUS_AUDIO_INFO = "AUDIO_PLAY_INFO"; // string value, 如：”48000 | 16 | 1“ 表示音频采样率：48000、采样精度：16bit、声道数：1
        // 网络质量等级
        String NET_STATUS_QUALITY_LEVEL = "NET_QUALITY_LEVEL"; // int value
        //视频丢包
        String NET_STATUS_VIDEO_LOSS = "VIDEO_PACKET_LOSS"; // float value, 视频丢包率
        //音频丢包
        String NET_STATUS_AUDIO_LOSS = "AUDIO_PACKET_LOSS"; // float value, 音频丢包率
        //往返延迟
        String NET_STATUS_RTT = "RTT"; // int value, 延迟(ms)
        /**
         * Unit is milliseconds, the same as RTT.
         */
        String NET_STATUS_NET_JITTER = "NET_JITTER"; // int value, unit: ms
    }

    public interface TUISuperResolution {
        int SUPER_RESOLUTION_NONE = 0;  //不使用超级分辨率。
        int SUPER_RESOLUTION_ASR = 1;   // 使用 AI 超级分辨率模式
    }

    public static class TUIPreloadType {
        public static final int PRELOAD = 1;   //仅仅预下载。
        public static final int PRELOAD_AND_PLAY = 2;   //预下载并tryPlay 渲染。
        public static final int JUST_HOLD = 3;   //不预下载，Surface 的Holder设置到Player中。
    }

    /**
     * UN_INIT is -1 and there is no state 0, so a zero-initialised int matches none of these
     * states.
     */
    public static class TUIPreLoadState {
        public static final int UN_INIT = -1;   //未开始。
        public static final int IDLE = 1;   //未预下载。
        public static final int CACHING = 2;   //预下载中。
        public static final int COMPLETE = 3;   //预下载完成
        public static final int ERROR = 4;   //预下载失败。

    }

    public enum RenderViewType {
        TEXTURE_VIEW,
        SURFACE_VIEW,
    }

    /**
     * Each constant carries an int code from 0 to 3.
     */
    public enum TUIPrePlayStrategy {
        TUIPrePlayStrategyNone(0),
        TUIPrePlayStrategyNext(1),
        TUIPrePlayStrategyPrevious(2),
        TUIPrePlayStrategyAdjacent(3);

        private int mValue;

        TUIPrePlayStrategy(int value) {
            this.mValue = value;
        }

        public int getValue() {
            return mValue;
        }

        /**
         * Enum constants are singletons, so this changes the code for every user of the constant
         * across the whole process.
         */
        public void setValue(int value) {
            this.mValue = value;
        }
    }

}
