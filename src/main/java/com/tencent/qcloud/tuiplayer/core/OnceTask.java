/*
 * Runs a wrapped Runnable while holding a lock and records that it finished; execute runs it on
 * every call, while executeIfPending runs it only until one run has completed.
 */
package com.tencent.qcloud.tuiplayer.core;

/**
 * Wraps a task and records whether it has been run
 */
public class OnceTask {
    private final Object lock = new Object();
    private final Runnable task;
    private boolean hasRun = false;

    public OnceTask(Runnable runnable) {
        task = runnable;
    }

    public OnceTask() {
        this(new Runnable() {
            @Override
            public void run() {
                // empty impl
            }
        });
    }

    public void execute() {
        synchronized (lock) {
            task.run();
            // The flag is set only after task.run returns, so a task that throws leaves it false
            // and a later executeIfPending runs the task again.
            hasRun = true;
        }
    }

    public void executeIfPending() {
        if (!hasRun) {
            this.execute();
        }
    }
}
