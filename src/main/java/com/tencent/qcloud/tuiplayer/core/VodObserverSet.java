/*
 * Composite TUIVodObserver that forwards each vod callback, with its arguments unchanged, to every
 * registered observer in registration order. It lets several listeners share one observer slot;
 * PlayRetryHandler, for one, reports retry attempts through onRetryConnect. The backing
 * CopyOnWriteArrayList lets an observer add or remove observers during delivery. The loop keeps
 * walking the snapshot taken when it started, so such changes take effect from the next callback.
 */
package com.tencent.qcloud.tuiplayer.core;

import android.os.Bundle;

import com.tencent.qcloud.tuiplayer.core.api.model.TUIFileVideoInfo;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUIVodPlayer;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.TUIVodObserver;
import com.tencent.rtmp.TXTrackInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class VodObserverSet implements TUIVodObserver {
        /**
         * Supports concurrent add, remove and iteration; each change copies the array, which suits
         * rare registration and frequent dispatch.
         */
        List<TUIVodObserver> observers = new CopyOnWriteArrayList<>();

        /**
         * The contains check makes adding idempotent, so an observer receives each callback once.
         */
        public void addObserver(TUIVodObserver observer) {
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        }

        public boolean hasObserver(TUIVodObserver observer) {
            return observers.contains(observer);
        }


        /**
         * Removing an observer that is not present does nothing.
         */
        public void removeObserver(TUIVodObserver observer) {
            observers.remove(observer);
        }

        @Override
        public void onError(int code, String msg, Bundle extraInfo) {
            for (TUIVodObserver observer : observers) {
                observer.onError(code, msg, extraInfo);
            }
        }

        @Override
        public void onFirstFrameRendered() {
            for (TUIVodObserver observer : observers) {
                observer.onFirstFrameRendered();
            }
        }

        @Override
        public void onPlayBegin() {
            for (TUIVodObserver observer : observers) {
                observer.onPlayBegin();
            }
        }

        @Override
        public void onPlayEnd() {
            for (TUIVodObserver observer : observers) {
                observer.onPlayEnd();
            }
        }

        @Override
        public void onPlayEvent(ITUIVodPlayer player, int code, Bundle extraInfo) {
            for (TUIVodObserver observer : observers) {
                observer.onPlayEvent(player, code, extraInfo);
            }
        }

        @Override
        public void onPlayLoading() {
            for (TUIVodObserver observer : observers) {
                observer.onPlayLoading();
            }
        }

        @Override
        public void onPlayLoadingEnd() {
            for (TUIVodObserver observer : observers) {
                observer.onPlayLoadingEnd();
            }
        }

        @Override
        public void onPlayPause() {
            for (TUIVodObserver observer : observers) {
                observer.onPlayPause();
            }
        }

        @Override
        public void onPlayPrepare() {
            for (TUIVodObserver observer : observers) {
                observer.onPlayPrepare();
            }
        }

        @Override
        public void onPlayProgress(long current, long max, long skip) {
            for (TUIVodObserver observer : observers) {
                observer.onPlayProgress(current, max, skip);
            }
        }

        @Override
        public void onPlayStop() {
            for (TUIVodObserver observer : observers) {
                observer.onPlayStop();
            }
        }

        @Override
        public void onRcvAudioTrackInformation(List<TXTrackInfo> trackInfo) {
            for (TUIVodObserver observer : observers) {
                observer.onRcvAudioTrackInformation(trackInfo);
            }
        }

        @Override
        public void onRcvFirstIframe() {
            for (TUIVodObserver observer : observers) {
                observer.onRcvFirstIframe();
            }
        }

        @Override
        public void onRcvSubTitleTrackInformation(List<TXTrackInfo> trackInfo) {
            for (TUIVodObserver observer : observers) {
                observer.onRcvSubTitleTrackInformation(trackInfo);
            }
        }

        @Override
        @Deprecated
        public void onRcvTrackInformation(List<TXTrackInfo> trackInfo) {
            for (TUIVodObserver observer : observers) {
                observer.onRcvTrackInformation(trackInfo);
            }
        }

        @Override
        public void onRecFileVideoInfo(TUIFileVideoInfo videoInfo) {
            for (TUIVodObserver observer : observers) {
                observer.onRecFileVideoInfo(videoInfo);
            }
        }

        @Override
        public void onResolutionChanged(long width, long height) {
            for (TUIVodObserver observer : observers) {
                observer.onResolutionChanged(width, height);
            }
        }

        @Override
        public void onRetryConnect(int code, Bundle extraInfo) {
            for (TUIVodObserver observer : observers) {
                observer.onRetryConnect(code, extraInfo);
            }
        }

        @Override
        public void onSeek(float progress) {
            for (TUIVodObserver observer : observers) {
                observer.onSeek(progress);
            }
        }

        /**
         * Drops every observer at once; a dispatch already in progress finishes on its snapshot.
         */
        public void clearObservers() {
            observers.clear();
        }
    }
