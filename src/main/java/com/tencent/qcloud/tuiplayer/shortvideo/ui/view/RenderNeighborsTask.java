/*
 * Deferred step that pre-renders the items next to the task's position, via `handleRenderView`.
 */
package com.tencent.qcloud.tuiplayer.shortvideo.ui.view;

class RenderNeighborsTask implements Runnable {
    final PlaySelectTask playSelectTask;

    RenderNeighborsTask(PlaySelectTask task) {
        playSelectTask = task;
    }

    @Override
    public void run() {
        playSelectTask.shortVideoView.handleRenderView(playSelectTask.position);
    }
}
