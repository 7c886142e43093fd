package com.tencent.liteav.videoproducer.capture.task;

final class CaptureRunnable implements Runnable {

    private final int                 frameIndex;
    private final CaptureController owner;

    private CaptureRunnable(CaptureController owner, int frameIndex) {
        this.owner = owner;
        this.frameIndex = frameIndex;
    }

    /**
     * Creates a runnable that hands the frame index to the owner
     *
     * @return Runnable
     */
    public static Runnable create(CaptureController owner, int frameIndex) {
        return new CaptureRunnable(owner, frameIndex);
    }

    @Override
    public final void run() {
        // Runs on whichever thread executes this runnable; the frame index is fixed when the
        // runnable is created, not when it runs.
        CaptureController.access$23800(owner, frameIndex);
    }
}
