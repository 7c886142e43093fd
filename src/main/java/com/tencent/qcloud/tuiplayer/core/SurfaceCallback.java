package com.tencent.qcloud.tuiplayer.core;

import android.view.Surface;

/**
 * Callback listener interface for Surface
 */
public interface SurfaceCallback {
    /**
     * The Surface is ready to be used.
     *
     * @param surface The Surface
     * @param width   The width of the Surface
     * @param height  The height of the Surface
     */
    void onSurfaceAvailable(Surface surface, int width, int height);

    /**
     * The Surface size changes.
     *
     * @param surface The Surface
     * @param width   The width of the Surface
     * @param height  The height of the Surface
     */
    void onSurfaceSizeChanged(Surface surface, int width, int height);

    /**
     * The update of the Surface content
     *
     * @param surface The Surface
     */
    void onSurfaceUpdated(Surface surface);

    /**
     * Destroys the Surface
     *
     * @param surface The Surface
     */
    boolean onSurfaceDestroyed(Surface surface);
}
