// Stand-in for com.tencent.rtmp.TXLiveBase of the LiteAV player SDK (not available here): reports
// the SDK version this stand-in stands for.
package com.tencent.rtmp;

public class TXLiveBase {

    public static String getSDKVersionStr() {
        return "12.0.0";
    }
}
