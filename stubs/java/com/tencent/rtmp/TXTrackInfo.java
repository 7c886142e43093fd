// Stand-in for com.tencent.rtmp.TXTrackInfo of the LiteAV player SDK (not available here): an audio
// or subtitle track of a stream (only named as a type by its users).
package com.tencent.rtmp;

public class TXTrackInfo {
}
