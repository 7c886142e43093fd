package com.tencent.qcloud.tuiplayer.core;

import com.tencent.qcloud.tuiplayer.core.api.model.TUIFileVideoInfo;

/**
 * Receives preload task outcomes. PreloadQueue implements it and re-posts each call onto its own
 * handler thread before forwarding it.
 */
public interface PreloadTaskCallback {

    /**
     * On preload error callback.
     *
     * @param task      the task
     * @param errorCode the error code
     * @param msg       the msg
     */
    void onPreloadError(PreloadTask task, int errorCode, String msg);

    /**
     * On finish callback
     *
     * @param task the task
     */
    void onPreloadDone(PreloadTask task);

    /**
     * On update file video info.
     *
     * @param task      the task
     * @param videoUrl  the video url
     * @param signature the signature
     * @param fileInfo  the file info
     */
    void onFileInfoUpdated(PreloadTask task, String videoUrl, String signature,
            TUIFileVideoInfo fileInfo);
}
