/*
 * Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk), which no registry here serves:
 * a plain stand-in that never has an ad. Its loaders report each load as failed (no ad available)
 * on the main thread, as the SDK delivers its callbacks there.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TTAdManager {
    /** Error code of a load that found no ad. */
    public static final int NO_AD = 20001;

    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new NoAdNative();
    }

    private static final class NoAdNative implements TTAdNative {
        private final Handler main = new Handler(Looper.getMainLooper());

        private static String message(AdSlot adSlot) {
            return "no ad available for code id " + adSlot.getCodeId();
        }

        /**
         * Every load fails here, with no request made and any timeout ignored; the SDK fetches an
         * ad and may succeed.
         */
        @Override
        public void loadSplashAd(AdSlot adSlot, final CSJSplashAdListener listener, int timeout) {
            final CSJAdError error = new CSJAdError(NO_AD, message(adSlot));
            main.post(new Runnable() {
                @Override
                public void run() {
                    listener.onSplashLoadFail(error);
                }
            });
        }

        @Override
        public void loadRewardVideoAd(AdSlot adSlot, final RewardVideoAdListener listener) {
            final String msg = message(adSlot);
            main.post(new Runnable() {
                @Override
                public void run() {
                    listener.onError(NO_AD, msg);
                }
            });
        }

        @Override
        public void loadDrawFeedAd(AdSlot adSlot, final DrawFeedAdListener listener) {
            final String msg = message(adSlot);
            main.post(new Runnable() {
                @Override
                public void run() {
                    listener.onError(NO_AD, msg);
                }
            });
        }
    }
}
