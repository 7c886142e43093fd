package com.tencent.qcloud.tuiplayer.core.api.ui.player;

/**
 * 旧版 Layer 使用的播放器类型，参考 {@link com.tencent.qcloud.tuiplayer.core.api.ui.view.TUIBaseLayer#getPlayer()}
 */
@Deprecated
public interface ITUIPlayer extends ITUIBasePlayer {
}
