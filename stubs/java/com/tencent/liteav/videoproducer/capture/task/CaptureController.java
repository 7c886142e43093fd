// Stand-in for com.tencent.liteav.videoproducer.capture.task.CaptureController of the LiteAV SDK
// (not available here). It carries the static hand-off that the project's CaptureRunnable calls
// (named as the compiler names an outer class's accessor) and keeps the last frame index it got.
package com.tencent.liteav.videoproducer.capture.task;

public class CaptureController {

    private int lastFrameIndex = -1;

    static void access$23800(CaptureController controller, int frameIndex) {
        controller.onFrameIndex(frameIndex);
    }

    private void onFrameIndex(int frameIndex) {
        lastFrameIndex = frameIndex;
    }
}
