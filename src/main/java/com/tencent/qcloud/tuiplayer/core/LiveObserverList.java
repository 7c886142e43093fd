/*
 * Fans out every live-player callback to a list of registered observers, so one object can be
 * given to a player as its only TUILiveObserver while any number of listeners receive the events.
 * Each callback walks the list in registration order and forwards the same arguments unchanged.
 * addObserver, removeObserver and clearObservers change that list. Because it is a
 * CopyOnWriteArrayList, each loop iterates over a snapshot taken when it starts, so observers
 * added or removed from inside a callback only take effect from the next event.
 */
package com.tencent.qcloud.tuiplayer.core;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.tencent.live2.V2TXLiveDef;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUILivePlayer;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.TUILiveObserver;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LiveObserverList implements TUILiveObserver {

    /**
     * Registration order is dispatch order; addObserver keeps duplicates out by comparing with
     * equals.
     */
    List<TUILiveObserver> observers = new CopyOnWriteArrayList<>();

    /**
     * Adding an observer that is already present, by equals, does nothing, so one observer is not
     * called twice for the same event.
     */
    public void addObserver(TUILiveObserver observer){
        if(!observers.contains(observer)){
            observers.add(observer);
        }
    }
    public boolean containsObserver(TUILiveObserver observer) {
        return observers.contains(observer);
    }

    /**
     * Removing an observer that was never added leaves the list unchanged; only one equal entry
     * can exist, since addObserver refuses duplicates.
     */
    public void removeObserver(TUILiveObserver observer){
        observers.remove(observer);
    }

    @Override
    public void onAudioLoading(ITUILivePlayer player, Bundle extraInfo) {
        // An exception thrown by one observer propagates out of this loop, and the observers after
        // it do not receive the event; the same holds for every forwarding method below.
        for (TUILiveObserver observer : observers) {
            observer.onAudioLoading(player,extraInfo);
        }
    }

    @Override
    public void onAudioPlaying(ITUILivePlayer player, boolean firstPlay, Bundle extraInfo) {
        for (TUILiveObserver observer : observers) {
            observer.onAudioPlaying(player,firstPlay,extraInfo);
        }
    }

    @Override
    public void onConnected(ITUILivePlayer player, Bundle extraInfo) {
        for (TUILiveObserver observer : observers) {
            observer.onConnected(player,extraInfo);
        }
    }

    @Override
    public void onError(ITUILivePlayer player, int errorCode, String errorMsg, Bundle extraInfo) {
        for (TUILiveObserver observer : observers) {
            observer.onError(player,errorCode,errorMsg,extraInfo);
        }
    }

    @Override
    public void onLocalRecordBegin(ITUILivePlayer player, int errorCode, String storagePath) {
        for (TUILiveObserver observer : observers) {
            observer.onLocalRecordBegin(player,errorCode,storagePath);
        }
    }

    @Override
    public void onLocalRecordComplete(ITUILivePlayer player, int errorCode, String recordPath) {
        for (TUILiveObserver observer : observers) {
            observer.onLocalRecordComplete(player,errorCode,recordPath);
        }
    }

    @Override
    public void onLocalRecording(ITUILivePlayer player, long durationMs, String storagePath) {
        for (TUILiveObserver observer : observers) {
            observer.onLocalRecording(player,durationMs,storagePath);
        }
    }

    /**
     * Unlike the other callbacks, pause and stop carry no player argument, so an observer cannot
     * tell from this call alone which player sent them.
     */
    @Override
    public void onPlayPause() {
        for (TUILiveObserver observer : observers) {
            observer.onPlayPause();
        }
    }

    @Override
    public void onPlayStop() {
        for (TUILiveObserver observer : observers) {
            observer.onPlayStop();
        }
    }

    /**
     * Runs for every played-out audio frame and every observer; the same frame object is passed to
     * each observer in turn, so if one observer changes it, the later ones see the change.
     */
    @Override
    public void onPlayoutAudioFrame(ITUILivePlayer player, V2TXLiveDef.V2TXLiveAudioFrame audioFrame) {
        for (TUILiveObserver observer : observers) {
            observer.onPlayoutAudioFrame(player,audioFrame);
        }
    }

    @Override
    public void onPlayoutVolumeUpdate(ITUILivePlayer player, int volume) {
        for (TUILiveObserver observer : observers) {
            observer.onPlayoutVolumeUpdate(player,volume);
        }
    }

    /**
     * The same data array reference goes to every observer, so an observer that writes into it
     * changes what the observers after it read.
     */
    @Override
    public void onReceiveSeiMessage(ITUILivePlayer player, int payloadType, byte[] data) {
        for (TUILiveObserver observer : observers) {
            observer.onReceiveSeiMessage(player,payloadType,data);
        }
    }

    @Override
    public void onRenderVideoFrame(ITUILivePlayer player, V2TXLiveDef.V2TXLiveVideoFrame videoFrame) {
        for (TUILiveObserver observer : observers) {
            observer.onRenderVideoFrame(player,videoFrame);
        }
    }

    @Override
    public void onSnapshotComplete(ITUILivePlayer player, Bitmap image) {
        for (TUILiveObserver observer : observers) {
            observer.onSnapshotComplete(player,image);
        }
    }

    @Override
    public void onStatisticsUpdate(ITUILivePlayer player, V2TXLiveDef.V2TXLivePlayerStatistics statistics) {
        for (TUILiveObserver observer : observers) {
            observer.onStatisticsUpdate(player,statistics);
        }
    }

    @Override
    public void onStreamSwitched(ITUILivePlayer player, String url, int code) {
        for (TUILiveObserver observer : observers) {
            observer.onStreamSwitched(player,url,code);
        }
    }

    @Override
    public void onVideoLoading(ITUILivePlayer player, Bundle extraInfo) {
        for (TUILiveObserver observer : observers) {
            observer.onVideoLoading(player,extraInfo);
        }
    }

    @Override
    public void onVideoPlaying(ITUILivePlayer player, boolean firstPlay, Bundle extraInfo) {
        for (TUILiveObserver observer : observers) {
            observer.onVideoPlaying(player,firstPlay,extraInfo);
        }
    }

    @Override
    public void onVideoResolutionChanged(ITUILivePlayer player, int width, int height) {
        for (TUILiveObserver observer : observers) {
            observer.onVideoResolutionChanged(player,width,height);
        }
    }

    @Override
    public void onWarning(ITUILivePlayer player, int warningCode, String warningMsg, Bundle extraInfo) {
        for (TUILiveObserver observer : observers) {
            observer.onWarning(player,warningCode,warningMsg,extraInfo);
        }
    }

    /**
     * Empties the list; events arriving afterwards reach no observer until addObserver is called
     * again.
     */
    public void clearObservers() {
        observers.clear();
    }
}
