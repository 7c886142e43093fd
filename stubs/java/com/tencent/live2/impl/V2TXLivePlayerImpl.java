// Stand-in for com.tencent.live2.impl.V2TXLivePlayerImpl of the LiteAV live SDK (not available
// here). It keeps what it is given (url, views, fill mode, volume, properties...); it connects to
// no stream, renders nothing and sends no events.
package com.tencent.live2.impl;

import android.content.Context;
import android.view.SurfaceView;
import android.view.TextureView;

import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePlayer;
import com.tencent.live2.V2TXLivePlayerObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class V2TXLivePlayerImpl extends V2TXLivePlayer {

    private final Context context;
    private V2TXLivePlayerObserver observer;
    private String url;
    private boolean playing;
    private boolean audioPaused;
    private boolean videoPaused;
    private TextureView textureView;
    private SurfaceView surfaceView;
    private V2TXLiveDef.V2TXLiveFillMode fillMode = V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFill;
    private V2TXLiveDef.V2TXLiveRotation rotation = V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation0;
    private float cacheMinTime;
    private float cacheMaxTime;
    private int volume = 100;
    private final Map<String, Object> properties = new HashMap<>();
    private boolean receiveSei;
    private int seiPayloadType;
    private int volumeEvaluationInterval;
    private boolean debugViewShown;
    private V2TXLiveDef.V2TXLiveLocalRecordingParams recordingParams;

    public V2TXLivePlayerImpl(Context context) {
        this.context = context;
    }

    @Override
    public void setObserver(V2TXLivePlayerObserver observer) {
        this.observer = observer;
    }

    @Override
    public int startLivePlay(String url) {
        this.url = url;
        this.playing = true;
        return 0;
    }

    @Override
    public int stopPlay() {
        this.playing = false;
        return 0;
    }

    @Override
    public int switchStream(String url) {
        // Replaces the url even when nothing is playing and never calls onStreamSwitched, where
        // the SDK switches the live stream and reports the result through that observer callback.
        this.url = url;
        return 0;
    }

    @Override
    public int pauseAudio() {
        audioPaused = true;
        return 0;
    }

    @Override
    public int resumeAudio() {
        audioPaused = false;
        return 0;
    }

    @Override
    public int pauseVideo() {
        videoPaused = true;
        return 0;
    }

    @Override
    public int resumeVideo() {
        videoPaused = false;
        return 0;
    }

    @Override
    public int setRenderView(TextureView view) {
        this.textureView = view;
        return 0;
    }

    @Override
    public int setRenderView(SurfaceView view) {
        this.surfaceView = view;
        return 0;
    }

    @Override
    public int setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode mode) {
        this.fillMode = mode;
        return 0;
    }

    @Override
    public int setRenderRotation(V2TXLiveDef.V2TXLiveRotation rotation) {
        this.rotation = rotation;
        return 0;
    }

    @Override
    public int setCacheParams(float minTime, float maxTime) {
        this.cacheMinTime = minTime;
        this.cacheMaxTime = maxTime;
        return 0;
    }

    @Override
    public int setPlayoutVolume(int volume) {
        this.volume = volume;
        return 0;
    }

    @Override
    public int setProperty(String key, Object value) {
        properties.put(key, value);
        return 0;
    }

    @Override
    public int enableReceiveSeiMessage(boolean enable, int payloadType) {
        this.receiveSei = enable;
        this.seiPayloadType = payloadType;
        return 0;
    }

    @Override
    public int enableVolumeEvaluation(int intervalMs) {
        this.volumeEvaluationInterval = intervalMs;
        return 0;
    }

    @Override
    public void showDebugView(boolean isShow) {
        this.debugViewShown = isShow;
    }

    /**
     * Nothing is rendered, so there is no picture to take.
     */
    @Override
    public int snapshot() {
        return -1;
    }

    @Override
    public int startLocalRecording(V2TXLiveDef.V2TXLiveLocalRecordingParams params) {
        // Only keeps the params: no file is written, and onLocalRecordBegin, onLocalRecording and
        // onLocalRecordComplete never fire, unlike the SDK recorder.
        this.recordingParams = params;
        return 0;
    }

    @Override
    public void stopLocalRecording() {
        this.recordingParams = null;
    }

    /**
     * No stream is connected, so it lists no streams.
     */
    @Override
    public ArrayList<V2TXLiveDef.V2TXLiveStreamInfo> getStreamList() {
        return new ArrayList<>();
    }
}
