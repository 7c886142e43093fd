// Stand-in for com.tencent.liteav.txcplayer.model.TXSubtitleRenderModel of the LiteAV player SDK
// (not available here): a subtitle style, only named as a type by its users.
package com.tencent.liteav.txcplayer.model;

public class TXSubtitleRenderModel {
}
