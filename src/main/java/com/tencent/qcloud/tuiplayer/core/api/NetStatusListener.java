/*
 * One callback that pairs the play source with a Bundle of network status values.
 */
package com.tencent.qcloud.tuiplayer.core.api;

import android.os.Bundle;

import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlaySource;

/**
 * 当前播放器的网络状态回调
 */
public interface NetStatusListener {

    void onPlayerNetStatus(TUIPlaySource source, Bundle bundle);
}
