package com.tencent.qcloud.tuiplayer.core;

import com.tencent.qcloud.tuiplayer.core.api.TUIPlayerController;

/**
 * PlayerBinder interface
 * <p>
 * Combines the binder delegate with TUIPlayerController
 */
public interface PlayerBinder extends PlayerControllerDelegate, TUIPlayerController {
}
