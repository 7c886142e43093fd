/*
 * Each run is one attempt, queued on the view's main thread, to make the item at `position` the
 * playing one. It reads and writes `TUIShortVideoView`'s package fields directly: `mLastPosition`,
 * `mVideoViewStatus` and `mPageChangeAction`. If the view is missing, the retry it registers
 * re-posts a fresh task for the same position, so attempts can repeat until a view exists.
 */
package com.tencent.qcloud.tuiplayer.shortvideo.ui.view;

import com.tencent.qcloud.tuiplayer.core.api.ui.view.TUIBaseVideoView;
import com.tencent.qcloud.tuiplayer.core.tools.TUIPlayerLog;
import com.tencent.qcloud.tuiplayer.shortvideo.common.TUIVideoConst;

/**
 * 任务1：查找当前位置的 videoView。
 * 任务2：将 videoView 绑定到播放器。
 * 任务3：开始播放，并回调页面切换。
 * 任务4：延迟对前后相邻的 videoView 进行预渲染。
 * 若 videoView 尚不存在，则登记任务，稍后重试播放。
 */
class PlaySelectTask implements Runnable {

    /**
     * Adapter index this task plays; the neighbor and retry tasks read it back from here.
     */
    final int position;

    final TUIShortVideoView shortVideoView;

    PlaySelectTask(TUIShortVideoView shortVideoView, int position) {
        this.shortVideoView = shortVideoView;
        this.position = position;
    }

    @Override
    public void run() {
        final TUIBaseVideoView itemView = shortVideoView.findVideoViewByPos(position);
        if (itemView != null) {
            // Compared against the previous position before `mLastPosition` is overwritten below;
            // it is used only in the log line.
            final boolean isUpDirection = shortVideoView.mLastPosition > position;
            TUIPlayerLog.v("TUIShortVideoView", "start bind and play view " + position + ", isUpDirection:" + isUpDirection);
            final int errorCode = shortVideoView.mPlayerManager.bindVideoView(itemView);
            // This bind result is only logged; binding is not retried and playback still continues
            // below.
            if (errorCode == 100200) {
                TUIPlayerLog.e("TUIShortVideoView", "Data desynchronization may be caused by updating TUIKit in the background. " +
                        "It is recommended that you check whether data update operations are performed on TUIKit when it is invisible.!!!");
            }
            // Looping is set on the controller before `startCurrent`, so the mode is in place when
            // playback begins.
            shortVideoView.handlePlayerLoopMode(itemView);
            shortVideoView.mPlayerManager.startCurrent();

            // Status 1 comes from `pause(true)`, so a page change while paused starts the player
            // and immediately pauses it again, keeping the paused state.
            if (shortVideoView.mVideoViewStatus == 1) {
                shortVideoView.mPlayerManager.pauseCurrent();
            }
            if (shortVideoView.mListener != null) {
                // The recorded change type is reported once and then reset. If no listener is set,
                // it is not reset and carries over to the next change.
                shortVideoView.mListener.onPageChanged(position, itemView.getVideoModel(), shortVideoView.mPageChangeAction);
                shortVideoView.mPageChangeAction = TUIVideoConst.PageChangeType.BY_DATA_CHANGED;
            }
            // 开始准备相邻视频播放器，延迟预渲染前后 view
            shortVideoView.mLastPosition = position;
            // Posting again puts neighbor pre-rendering after this task in the queue, so the
            // current video is started first.
            shortVideoView.post(new RenderNeighborsTask(this));
        } else {
            TUIPlayerLog.w("TUIShortVideoView", "itemView is null, position " + position + ",add view task to retry");
            // 登记待执行任务，稍后重试播放
            shortVideoView.mAdapter.setPendingAction(position, new RetryPlayTask(this));
        }

        TUIPlayerLog.v("TUIShortVideoView", "startPlayForSelect end, position" + position);

    }

}
