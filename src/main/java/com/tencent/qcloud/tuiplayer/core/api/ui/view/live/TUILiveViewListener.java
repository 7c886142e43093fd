/*
 * Callback contract for a live-stream view. Beyond the inherited methods, it reports a
 * TUIPlayerController being attached, bound or unbound, and a TUILiveSource being bound or having
 * its extra info changed.
 */
package com.tencent.qcloud.tuiplayer.core.api.ui.view.live;

import com.tencent.qcloud.tuiplayer.core.api.TUIPlayerController;
import com.tencent.qcloud.tuiplayer.core.api.model.TUILiveSource;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.TUIVideoViewListener;

public interface TUILiveViewListener extends TUIVideoViewListener {

    void onPlayerAttached(TUIPlayerController controller);

    void onPlayerControllerUnBind(TUIPlayerController controller);

    void onPlayerControllerBind(TUIPlayerController controller);

    void onExtInfoChanged(TUILiveSource tuiLiveSource);

    void onBindData(TUILiveSource data);
}
