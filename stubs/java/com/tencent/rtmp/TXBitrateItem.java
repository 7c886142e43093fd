// Stand-in for com.tencent.rtmp.TXBitrateItem of the LiteAV player SDK (not available here): one
// bitrate of a stream.
package com.tencent.rtmp;

public class TXBitrateItem {
    public int index;
    public int width;
    public int height;
    public int bitrate;
}
