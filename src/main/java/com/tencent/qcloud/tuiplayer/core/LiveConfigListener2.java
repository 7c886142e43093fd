/*
 * Callback that receives the PlayerConfigManager each time a live-config change is dispatched.
 */
package com.tencent.qcloud.tuiplayer.core;

public interface LiveConfigListener2 {
    void onLiveConfigChanged(PlayerConfigManager config);
}
