/*
 * Retry step that re-posts a full play attempt for the task's position.
 */
package com.tencent.qcloud.tuiplayer.shortvideo.ui.view;

class RetryPlayTask implements Runnable {
    final PlaySelectTask playSelectTask;

    RetryPlayTask(PlaySelectTask task) {
        playSelectTask = task;
    }

    @Override
    public void run() {
        playSelectTask.shortVideoView.startPlayForSelect(playSelectTask.position);
    }
}
