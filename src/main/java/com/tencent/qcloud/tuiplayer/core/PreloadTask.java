/*
 * Runs one preload of a PlayItem through TXVodPreloadManager and reports the outcome to a single
 * PreloadTaskCallback. createPreloadRunnable builds the work: it picks a direct URL or an appId,
 * fileId and pSign request, starts the preload with this object as listener, and records preload
 * states on the item. The manager then calls onStart, onComplete or onError, which update the
 * item's state for taskId and hand off to the callback. stop can run before or after the manager
 * issues an id, so stop and onStart share the id and a stop flag. The callback is dropped after
 * its first final report, so at most one done or error reaches it.
 */
package com.tencent.qcloud.tuiplayer.core;

import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.qcloud.tuiplayer.core.api.model.TUIFileVideoInfo;
import com.tencent.qcloud.tuiplayer.core.tools.StrategyHelper;
import com.tencent.qcloud.tuiplayer.core.tools.TUIPlayerLog;
import com.tencent.rtmp.TXPlayInfoParams;
import com.tencent.rtmp.downloader.ITXVodFilePreloadListener;
import com.tencent.rtmp.downloader.TXVodPreloadManager;

public class PreloadTask extends ITXVodFilePreloadListener {
    private final PlayItem        source;
    private final TXVodPreloadManager preloadManager;
    private final long taskId;
    private final int mediaType;

    private PreloadTaskCallback callback;
    /**
     * Minus one means no id has been issued yet; stop and stopIfRequested act on the id only when
     * it is zero or more.
     */
    private int preloadId = -1;
    /**
     * Set when stop runs before an id exists; onStart reads it to stop the preload as soon as the
     * id arrives.
     */
    private boolean stopRequested = false;

    public PreloadTask(PlayItem source, TXVodPreloadManager preloadManager, long taskId, int mediaType) {
        this.source = source;
        this.preloadManager = preloadManager;
        this.taskId = taskId;
        this.mediaType = mediaType;
    }

    public PlayItem getSource() {
        return source;
    }

    public long getTaskId() {
        return taskId;
    }

    public String getSourceUrl() {
        return source.getSourceId();
    }

    public void stop() {
        TUIPlayerLog.v("TUIPreloadCore", "TUIPreloadTask",
                "start preload " + source.getSourceId());
        // 预加载尚未开始时先记下停止请求，待 onStart 拿到 id 后再停止
        if (preloadId >= 0) {
            preloadManager.stopPreload(preloadId);
        } else {
            stopRequested = true;
        }

        // The callback hears a -1 task interrupted error at once and is then dropped, so a later
        // onComplete or onError from the manager still updates the item's state but no longer
        // reaches the callback.
        if(callback != null){
            callback.onPreloadError(this, -1, "task interrupted");
            callback = null;
        }
    }

    public boolean isAlreadyPreloaded() {
        // 3：预加载已完成
        if(source.getPreloadState(taskId) == 3) {
            // A finished item skips the manager but still goes through onComplete, so the state
            // write and onPreloadDone happen just as for a real finish.
            onComplete(-1, source.getVideoUrl());
            return true;
        }
        return false;
    }

    public String getSourceKey() {
        return source.getKey();
    }

    public Runnable createPreloadRunnable() {
        return new Runnable() {
            @Override
            public void run() {
                // 仅数据类型为 1 的源执行预加载，其余直接视为完成
                if (source.getSourceDataType() == 1) {
                    TXPlayInfoParams params = null;
                    // The URL form is used only when no pSign is set; with a pSign, or with no
                    // URL, the fileId form is tried instead.
                    if (!TextUtils.isEmpty(source.getVideoUrl()) && TextUtils.isEmpty(source.getPSign())) {
                        TUIPlayerLog.v("TUIPreloadCore", "TUIPreloadTask",
                                "start preload " + source.getVideoUrl());
                        params = new TXPlayInfoParams(source.getVideoUrl());
                    } else if (!TextUtils.isEmpty(source.getFileId())) {
                        TUIPlayerLog.v("TUIPreloadCore", "TUIPreloadTask",
                                "start preload " + source.getFileId());
                        params = new TXPlayInfoParams(source.getAppId(), source.getFileId(),
                                source.getPSign());
                    }
                    if (params != null) {
                        params.setMediaType(mediaType);
                        preloadId = preloadManager.startPreload(params, source.getPreDownloadSize(),
                                taskId, PreloadTask.this);
                        // 2：预加载中
                        source.setPreloadState(2);
                    } else {
                        // 视频链接与 fileId 均为空，4：预加载失败
                        TUIPlayerLog.e("TUIPreloadCore", "TUIPreloadTask",
                                "video preload error, because video source is empty:" + source.getSourceId());
                        source.setPreloadState(4);
                        // onError then writes state 4 again through updatePreloadState and tells
                        // the callback with error code -1.
                        onError(-1, source.getVideoUrl(), -1, "video source is empty");
                    }
                } else {
                    // Other data types never touch the manager and are reported complete with
                    // taskID -1.
                    onComplete(-1, source.getVideoUrl());
                }
            }
        };
    }

    public void setCallback(PreloadTaskCallback callback){
        this.callback = callback;
    }

    @Override
    public void onStart(int preloadId, String fileId, String format, Bundle data) {
        super.onStart(preloadId, fileId, format, data);
        this.preloadId = preloadId;
        // Runs before the file info is parsed, so a stop requested early is issued as soon as the
        // id is known; the info is still parsed and passed on afterwards.
        stopIfRequested();

        TUIFileVideoInfo fileVideoInfo = StrategyHelper.parseVideoInfoFromData(data);
        if (fileVideoInfo != null) {
            getSource().updateFileVideoInfo(taskId, fileVideoInfo);
        }
        TUIPlayerLog.v("TUIPreloadCore", "TUIPreloadTask",
                "fileId " + fileId + " picked videoInfo:" + data);

        if(callback != null){
            callback.onFileInfoUpdated(this, fileId, format, fileVideoInfo);
        }
    }

    @Override
    public void onComplete(int taskID, String url) {
        TUIPlayerLog.v("TUIPreloadCore", "TUIPreloadTask",
                "preload onComplete " + source.getSourceId());
        // Uses this task's taskId rather than the taskID argument, which is -1 when called from
        // isAlreadyPreloaded or the runnable.
        getSource().updatePreloadState(taskId, 3);
        if(callback != null){
            callback.onPreloadDone(this);
            callback = null;
        }
    }

    @Override
    public void onError(int taskID, String url, int errorCode, String errorMsg) {
        TUIPlayerLog.w("TUIPreloadCore", "TUIPreloadTask",
                "preload onError " + source.getSourceId());
        getSource().updatePreloadState(taskId, 4);
        if(callback != null){
            callback.onPreloadError(this, errorCode, errorMsg);
            callback = null;
        }
    }

    private void stopIfRequested() {
        if (stopRequested && preloadId >= 0) {
            preloadManager.stopPreload(preloadId);
        }
    }
}
