/*
 * Wraps Android's CountDownTimer so a countdown can pause and resume. pause cancels the running
 * timer while remainingTime keeps the last value reported by onTick, and resume builds a fresh
 * timer from that value. isPaused and isCancelled decide which calls take effect. cancel and reset
 * both restore the full duration, and every listener is optional and null-checked before each
 * call.
 */
package com.dm.kkdm.utils;

import android.os.CountDownTimer;

public class PausableCountdownTimer {
    private final long totalTime; // 总计时时间
    private final long interval; // 计时间隔
    private CountDownTimer timer;
    private OnTickListener tickListener;
    private OnFinishListener finishListener;
    private OnCancelListener cancelListener;

    private boolean isPaused = false;
    private boolean isCancelled = false;
    /**
     * Updated only on ticks, so a resume restarts from the last tick, not from the exact moment of
     * the pause.
     */
    private long remainingTime; // 剩余时间

    public PausableCountdownTimer(long totalTime, long interval) {
        this.totalTime = totalTime; // 设置总计时时间
        this.interval = interval;
        this.remainingTime = totalTime; // 初始化剩余时间为总计时时间
    }

    public void setOnTickListener(OnTickListener listener) {
        this.tickListener = listener;
    }

    public void setOnFinishListener(OnFinishListener listener) {
        this.finishListener = listener;
    }

    public void setOnCancelListener(OnCancelListener listener) {
        this.cancelListener = listener;
    }

    // 开始计时
    public void start() {
        // Cancelling first keeps a second start from leaving two timers running, both writing
        // remainingTime.
        if (timer != null) {
            timer.cancel(); // 取消之前的定时器
        }
        isPaused = false;
        isCancelled = false;
        // Counts down from remainingTime rather than totalTime, which is what lets resume continue
        // where the pause left off.
        timer = new CountDownTimer(remainingTime, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                remainingTime = millisUntilFinished; // 更新剩余时间
                if (tickListener != null) {
                    tickListener.onTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                if (!isCancelled && finishListener != null) {
                    finishListener.onFinish();
                }
                // Clearing timer makes a later pause do nothing.
                timer = null; // 清除定时器
            }
        }.start();
    }

    // 暂停计时
    public void pause() {
        // Pausing twice, or before any start, does nothing.
        if (timer != null && !isPaused) {
            timer.cancel();
            isPaused = true;
        }
    }

    // 恢复计时
    public void resume() {
        // Only a countdown that is paused, not cancelled and has time left is restarted; start
        // then clears isPaused.
        if (isPaused && !isCancelled && remainingTime > 0) {
            start(); // 重新开始计时
        }
    }

    // 取消计时
    public void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null; // 清除定时器
        }
        // The cancel listener fires even when no timer was running. A repeated cancel stays silent
        // until reset or start clears isCancelled.
        if (!isCancelled) {
            isCancelled = true;
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
        }
        isPaused = false; // 重置暂停状态
        remainingTime = totalTime; // 重置剩余时间为总计时时间
    }

    // 重置定时器
    public void reset() {
        // cancel may fire the cancel listener. The flags are then cleared so a later start runs
        // the full totalTime.
        cancel(); // 先取消当前的定时器
        remainingTime = totalTime; // 重置剩余时间
        isCancelled = false; // 重置取消状态
        isPaused = false; // 重置暂停状态
    }

    // 计时监听接口
    public interface OnTickListener {
        void onTick(long millisUntilFinished);
    }

    // 完成监听接口
    public interface OnFinishListener {
        void onFinish();
    }

    // 取消监听接口
    public interface OnCancelListener {
        void onCancel();
    }
}
