// Stand-in for com.tencent.live2.V2TXLiveDef of the LiteAV live SDK (not available here): the
// live player's enums and value types.
package com.tencent.live2;

public class V2TXLiveDef {

    public enum V2TXLiveFillMode {
        V2TXLiveFillModeFill,
        V2TXLiveFillModeFit,
        V2TXLiveFillModeScaleFill
    }

    public enum V2TXLiveRotation {
        V2TXLiveRotation0,
        V2TXLiveRotation90,
        V2TXLiveRotation180,
        V2TXLiveRotation270
    }

    public static class V2TXLiveStreamInfo {
    }

    public static class V2TXLiveLocalRecordingParams {
    }

    public static class V2TXLiveVideoFrame {
    }

    public static class V2TXLiveAudioFrame {
    }

    public static class V2TXLivePlayerStatistics {
        public int appCpu;
        public int systemCpu;
        public int width;
        public int height;
        public int fps;
        public int videoBitrate;
        public int audioBitrate;
        public int audioPacketLoss;
        public int videoPacketLoss;
        public int jitterBufferDelay;
        public int audioTotalBlockTime;
        public int audioBlockRate;
        public int videoTotalBlockTime;
        public int videoBlockRate;
        public int rtt;
        public int netSpeed;
    }
}
