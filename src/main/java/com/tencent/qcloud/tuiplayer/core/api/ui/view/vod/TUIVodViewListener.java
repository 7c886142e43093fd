/*
 * Callback contract for an on-demand video view. It mirrors the live listener but carries
 * TUIVideoSource, reporting data binding, extra-info changes and controller attach, bind and
 * unbind.
 */
package com.tencent.qcloud.tuiplayer.core.api.ui.view.vod;

import com.tencent.qcloud.tuiplayer.core.api.TUIPlayerController;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIVideoSource;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.TUIVideoViewListener;

public interface TUIVodViewListener extends TUIVideoViewListener {

    void onBindData(TUIVideoSource videoSource);

    /**
     * Named differently from the live listener's onPlayerAttached, so a class implementing both
     * must provide both names.
     */
    void onControllerPlayerAttached(TUIPlayerController controller);

    void onPlayerControllerUnBind(TUIPlayerController controller);

    void onPlayerControllerBind(TUIPlayerController controller);

    void onExtInfoChanged(TUIVideoSource tuiVideoSource);

}


/*
*  onControllerPlayerAttached ：设置给holder的controller
*  onPlayerControllerUnBind : 当前player已经不再绑定该holder
*  onPlayerControllerBind : 当前player已经绑定给该holder
*  onExtInfoChanged : 私有自定义
*
* */
