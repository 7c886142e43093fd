/*
 * Abstracts a render target: it supplies an Android Surface, takes size, render mode and callback
 * settings, and releases its resources.
 */
package com.tencent.qcloud.tuiplayer.core;

import android.view.Surface;

import com.tencent.qcloud.tuiplayer.core.api.anno.TUIRenderModeParam;

public interface VideoSurface {

    Surface getSurface();

    void setSurfaceSize(int width, int height);

    void setRenderMode(@TUIRenderModeParam int mode);

    void setRenderConfig(SurfaceCallback callbackDelegate);

    void release();

}
