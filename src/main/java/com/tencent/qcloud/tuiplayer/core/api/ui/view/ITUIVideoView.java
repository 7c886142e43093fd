/*
 * Describes a video item view that attaches, binds and unbinds a TUIPlayerController, and exposes
 * that controller, its play source, its render view and a destroy callback.
 */
package com.tencent.qcloud.tuiplayer.core.api.ui.view;

import com.tencent.qcloud.tuiplayer.core.api.TUIPlayerController;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlaySource;

public interface ITUIVideoView {
    void attachBinder(TUIPlayerController player);

    void bindController(TUIPlayerController controller);

    void unBindController();

    TUIPlayerController getController();

    TUIPlaySource getVideoModel();

    TUIVideoRenderView getDisplayView();

    void onViewDestroyed();
}
