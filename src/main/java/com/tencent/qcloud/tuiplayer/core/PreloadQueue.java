/*
 * Runs VOD preloading as a producer and consumer pipeline. A single ProducerTask loop, started by
 * startPreload, waits on the shared lock and condition. It waits until the data processor has a
 * next item, the running task count is below the progressive condition's preload count and the
 * queue is not paused. It then picks one task and hands its runnable to the worker pool. Task
 * completion and errors arrive through the callback methods, move onto a private handler thread,
 * remove the task and signal the producer. After stop, startPreload does nothing: stop ends the
 * producer, shuts down both executors and clears all tasks.
 */
package com.tencent.qcloud.tuiplayer.core;

import com.tencent.qcloud.tuiplayer.core.api.model.TUIFileVideoInfo;
import com.tencent.qcloud.tuiplayer.core.preload.TUIVideoDataHolder;
import com.tencent.qcloud.tuiplayer.core.tools.TUIPlayerLog;
import com.tencent.rtmp.downloader.TXVodPreloadManager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class PreloadQueue implements PreloadTaskCallback, Runnable, PlayerConfigListener {

    /**
     * Created with maxConcurrent threads; run() later sets its core size to the progressive
     * condition's preload count.
     */
    private final ThreadPoolExecutor workerExecutor;
    private final ProducerTask producer;
    private ExecutorService producerExecutor = Executors.newFixedThreadPool(2);
    private final Lock lock = new ReentrantLock();
    private final Condition condition = lock.newCondition();
    private final ProgressiveCondition progressiveCondition;
    private final PreloadDataProcessor dataProcessor;
    private final PreloadPlayerObserver playerObserver;

    private volatile boolean running = false;
    /**
     * Starts true, so the producer waits until startPreload clears it, and again after each
     * pause().
     */
    private volatile boolean paused = true;
    /**
     * Once stop sets it, startPreload returns at once, so the queue cannot be restarted.
     */
    private boolean stopped = false;
    private final ThreadHandler handler = ThreadHandler.create("TUIPreloadQueue");
    private int index;
    private PreloadTaskCallback callback;

    public PreloadQueue(int maxConcurrent, TXVodPreloadManager preloadManager,
            PlayerConfigManager configManager, TUIVideoDataHolder videoDataHolder) {
        workerExecutor = (ThreadPoolExecutor) Executors.newFixedThreadPool(maxConcurrent);
        playerObserver = new PreloadPlayerObserver();
        progressiveCondition = new ProgressiveCondition(maxConcurrent);
        playerObserver.addListener(progressiveCondition);
        progressiveCondition.addCallback(this);
        producer = new ProducerTask(this);
        configManager.addVodListener(this);
        dataProcessor = new PreloadDataProcessor(videoDataHolder, preloadManager, configManager,
                this);
    }

    @Override
    public void onGlobalResolutionChanged(long i) {
        // Reruns the preload around the last index given to startPreload, so a resolution change
        // applies to the same window.
        startPreload(index);
    }

    @Override
    public void onVodConfigChanged(PlayerConfigManager manager) {
        int count = manager.getVodStrategy().getPreloadConcurrentCount();
        // Negative counts are clamped to 0 before they reach the progressive condition.
        if (count < 0) {
            count = 0;
        }
        progressiveCondition.updatePreloadCount(count);
        int mediaType = manager.getVodStrategy().getMediaType();
        dataProcessor.setMediaType(mediaType);
    }

    /**
     * Registered as a callback on the progressive condition; it sets the worker pool's core size
     * to the current preload count and wakes the producer so it rechecks its capacity wait.
     */
    @Override
    public void run() {
        lock.lock();
        workerExecutor.setCorePoolSize(progressiveCondition.getPreloadCount());
        condition.signalAll();
        lock.unlock();
    }

    static class ProducerTask implements Runnable {

        private volatile boolean running = false;
        private final PreloadQueue queue;

        public ProducerTask(PreloadQueue q) {
            queue = q;
        }

        private void produceNext() {
            PreloadTask newTask = queue.dataProcessor.pickNextTask();
            if (newTask != null) {
                // Tasks that report they are already preloaded, and tasks picked after the queue
                // stops, are not submitted to the worker pool.
                if (!newTask.isAlreadyPreloaded() && queue.running) {
                    queue.workerExecutor.execute(newTask.createPreloadRunnable());
                }
            }
        }

        private void releaseTasks() {
            queue.dataProcessor.clearTasks();
        }

        public boolean isRunning() {
            return running;
        }

        @Override
        public void run() {
            running = true;
            // Each pass holds the lock through three waits, each a 1000 ms timed await rechecked
            // in a loop: for data, for a free slot below the preload count, and for the queue to
            // be unpaused; a cleared running flag breaks out of every wait.
            while (queue.running) {
                try {
                    queue.lock.lock();
                    while (!queue.dataProcessor.hasNextTask()) {
                        // 等待新数据进来
                        TUIPlayerLog.w("TUIPreloadCore", "TUIPreloadQueue",
                                "PreloadDataProducer preload done, wait new data add in");
                        if (!queue.running) {
                            break;
                        }
                        queue.condition.await(1000, TimeUnit.MILLISECONDS);
                    }
                    while (queue.dataProcessor.getRunningCount() >= queue.progressiveCondition
                            .getPreloadCount()) {
                        // 等待任务消耗完毕
                        TUIPlayerLog.w("TUIPreloadCore", "TUIPreloadQueue",
                                "PreloadDataProducer runningCount is full, wait data consume");
                        if (!queue.running) {
                            break;
                        }
                        queue.condition.await(1000, TimeUnit.MILLISECONDS);
                    }
                    while (queue.paused) {
                        TUIPlayerLog.e("TUIPreloadCore", "TUIPreloadQueue",
                                "PreloadDataProducer is in pause status");
                        if (!queue.running) {
                            break;
                        }
                        queue.condition.await(1000, TimeUnit.MILLISECONDS);
                    }
                    // Signalling before leaving wakes any other thread waiting on the condition so
                    // it can see the stopped state.
                    if (!queue.running) {
                        queue.condition.signalAll();
                        break;
                    }
                    produceNext();
                    queue.condition.signalAll();
                } catch (InterruptedException e) {
                    TUIPlayerLog.e("TUIPreloadCore", "TUIPreloadQueue",
                            "PreloadDataProducer preload error, and retry next time:" + e);
                } finally {
                    queue.lock.unlock();
                }
            }
            // Leaving the loop stops every task the data processor still tracks.
            releaseTasks();
            running = false;
        }
    }

    public void startPreload(int index) {
        if (stopped) {
            return;
        }
        this.index = index;
        // Recomputes the preload window with the current preload count before the producer is
        // woken.
        dataProcessor.preloadAround(index, progressiveCondition.getPreloadCount());
        if (producerExecutor.isShutdown()) {
            producerExecutor = Executors.newFixedThreadPool(2);
        }
        // The producer is submitted only when it is not already looping; its running flag is set
        // inside run.
        if (!producer.isRunning()) {
            producerExecutor.execute(producer);
        }
        lock.lock();
        running = true;
        paused = false;
        condition.signalAll();
        TUIPlayerLog.i("TUIPreloadCore", "TUIPreloadQueue", "startAllPreload, signal producer");
        lock.unlock();
    }

    public void stop() {
        stopped = true;
        // Quitting the handler first drops pending callback runnables, so none are forwarded after
        // stop.
        handler.quit();
        lock.lock();
        TUIPlayerLog.i("TUIPreloadCore", "TUIPreloadQueue", "stopAllPreload, signal producer");
        running = false;
        condition.signalAll();
        lock.unlock();
        playerObserver.reset();
        playerObserver.setRegistry(null);
        producerExecutor.shutdownNow();
        workerExecutor.shutdownNow();
        callback = null;
        dataProcessor.clearTasks();
    }

    public void stopPreload(String sourceKey) {
        dataProcessor.stopPreload(sourceKey);
    }

    public void pause() {
        lock.lock();
        paused = true;
        TUIPlayerLog.i("TUIPreloadCore", "TUIPreloadQueue", "pausePreload, signal producer");
        condition.signalAll();
        lock.unlock();
    }

    public void setRegistry(PlayerObserverRegistry registry) {
        playerObserver.setRegistry(registry);
    }

    @Override
    public void onFileInfoUpdated(PreloadTask task, String videoUrl, String signature,
            TUIFileVideoInfo videoInfo) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onFileInfoUpdated(task, videoUrl, signature, videoInfo);
                }
            }
        });
    }

    @Override
    public void onPreloadError(PreloadTask task, int errorCode, String errorMsg) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                lock.lock();
                // Removing the task under the lock and signalling frees a slot for a producer
                // waiting on the running count.
                dataProcessor.removeTask(task);
                condition.signalAll();
                lock.unlock();
                if (callback != null) {
                    callback.onPreloadError(task, errorCode, errorMsg);
                }
                TUIPlayerLog.e("TUIPreloadCore", "TUIPreloadQueue",
                        "preload error:" + task.getSource().getSourceId() + ",errorCode:"
                                + errorCode + ",errorMsg:" + errorMsg);
            }
        });
    }

    @Override
    public void onPreloadDone(PreloadTask task) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                lock.lock();
                dataProcessor.removeTask(task);
                condition.signalAll();
                lock.unlock();
                if (callback != null) {
                    callback.onPreloadDone(task);
                }
                TUIPlayerLog.v("TUIPreloadCore", "TUIPreloadQueue",
                        "preload done:" + task.getSource().getSourceId());
            }
        });
    }
}
