/*
 * Handler bound to its own HandlerThread, which create starts and quit shuts down.
 */
package com.tencent.qcloud.tuiplayer.core;

import android.os.Handler;
import android.os.HandlerThread;

public class ThreadHandler extends Handler {

    private final HandlerThread thread;

    public ThreadHandler(HandlerThread thread) {
        super(thread.getLooper());
        this.thread = thread;
    }

    public static ThreadHandler create(String name) {
        HandlerThread handlerThread = new HandlerThread(name);
        handlerThread.start();
        return new ThreadHandler(handlerThread);
    }

    public void quit() {
        // Pending messages and callbacks are removed first, so quitSafely ends the looper without
        // running them.
        removeCallbacksAndMessages(null);
        thread.quitSafely();
    }
}
