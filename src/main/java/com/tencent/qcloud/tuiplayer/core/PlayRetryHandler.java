/*
 * Retries playback for one player after failures, up to maxRetryCount times (1 by default).
 * onPlayerEvent leads to doRetry. If the network is up, doRetry counts the attempt, tells the
 * VodObserverSet and runs the play Runnable 500 ms later on the main thread. If the network is
 * down, it registers with PlayerRegistry under the key, and onNetworkChanged runs the retry once
 * connectivity returns. cancelRetry drops both the queued task and that registration, and
 * resetRetryCount restores the budget.
 */
package com.tencent.qcloud.tuiplayer.core;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUIVodPlayer;
import com.tencent.qcloud.tuiplayer.core.tools.TUIPlayerLog;

public class PlayRetryHandler implements PlayerRegistry.NetworkListener {
    private final Context context;
    private final Handler handler;

    private final Runnable retryTask;
    private final VodObserverSet observer;
    private final String key;
    private int retryCount = 0;
    private int maxRetryCount = 1;

    public PlayRetryHandler(Context context, String key, Runnable playMethod, VodObserverSet observer) {
        // The application context is kept so queued retries do not hold a shorter-lived context.
        this.context = context.getApplicationContext();
        this.observer = observer;
        this.handler = new Handler(Looper.getMainLooper());
        this.key = key;
        this.retryTask = new Runnable() {
            @Override
            public void run() {
                TUIPlayerLog.i("TUIPlayerRetryHandler",
                        "start retry, cur" + retryCount + ", max:" + maxRetryCount);
                playMethod.run();
            }
        };
    }

    public void resetRetryCount() {
        retryCount = 0;
    }

    public void setMaxRetryCount(int count) {
        this.maxRetryCount = count;
    }

    public int getMaxRetryCount() {
        return maxRetryCount;
    }

    /**
     * Removes a queued retry and the network registration; a retry already running is not
     * interrupted.
     */
    public void cancelRetry() {
        handler.removeCallbacks(retryTask);
        PlayerRegistry.getInstance().removeObserver(this, key);
    }

    protected void doRetry(int code, Bundle bundle) {
        // With the default max of 1, the first call raises retryCount to 1 and schedules a retry;
        // every later call is ignored until resetRetryCount.
        if (retryCount >= maxRetryCount) {
            TUIPlayerLog.w("TUIPlayerRetryHandler",
                    "doRetryHandler ignored, retryCount met max, cur" + retryCount + ", max:" + maxRetryCount);
            return;
        }
        if (NetworkUtils.isNetworkAvailable(context)) {
            retryCount++;
            observer.onRetryConnect(code, bundle);
            TUIPlayerLog.i("TUIPlayerRetryHandler",
                    "net is connected, will retry after 500, cur:" + retryCount + ", max:" + maxRetryCount);
            handler.postDelayed(retryTask, 500);
        } else {
            // 网络不可用时，等待网络恢复后再重试
            PlayerRegistry.getInstance().addObserver(this, key, context);
        }
    }

    public void onPlayerEvent(ITUIVodPlayer player, int code, Bundle bundle) {
        doRetry(code, bundle);
    }

    @Override
    public void onNetworkChanged(boolean isConnected) {
        // Budget exhausted: unregister so no more network callbacks arrive for this key.
        if (retryCount >= maxRetryCount) {
            TUIPlayerLog.w("TUIPlayerRetryHandler",
                    "onNetChanged doRetryHandler ignored, retryCount met max, current" + retryCount
                            + ", max:" + maxRetryCount);
            PlayerRegistry.getInstance().removeObserver(this, key);
            return;
        }
        // A connect runs the retry at once and unregisters, so one reconnect yields one attempt; a
        // disconnect notice leaves the registration in place.
        if (isConnected) {
            retryCount++;
            handler.post(retryTask);
            PlayerRegistry.getInstance().removeObserver(this, key);
        }
    }
}
