// Stand-in for com.tencent.rtmp.TXVodPlayer, the VOD player of the LiteAV player SDK (not available
// here). It keeps what it is given and answers its getters from that state; it decodes and renders
// nothing and sends no events.
package com.tencent.rtmp;

import android.content.Context;
import android.view.Surface;

import com.tencent.liteav.txcplayer.model.TXSubtitleRenderModel;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.rtmp.ui.TXSubtitleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TXVodPlayer {

    private final Context context;
    private ITXVodPlayListener listener;
    private TXVodPlayConfig config;
    private TXCloudVideoView playerView;
    private Surface surface;
    private String url;
    private TXPlayInfoParams playInfoParams;
    private boolean playing;
    private boolean loop;
    private boolean autoPlay = true;
    private float startTime;
    private float currentTime;
    private float rate = 1f;
    private boolean mute;
    private boolean mirror;
    private int volume = 100;
    private boolean requestAudioFocus = true;
    private boolean hardwareDecode = true;
    private int renderMode;
    private int renderRotation;
    private String token;
    private final Map<String, Object> options = new HashMap<>();
    private int bitrateIndex = -1;
    private final List<String[]> subtitleSources = new ArrayList<>();
    private final List<Integer> selectedTracks = new ArrayList<>();
    private TXSubtitleView subtitleView;
    private TXSubtitleRenderModel subtitleStyle;
    private ITXVodPlayListener.ITXVodSubtitleDataListener subtitleDataListener;
    private Object trtcCloud;
    private float audioNormalization;

    public TXVodPlayer(Context context) {
        this.context = context;
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public void setConfig(TXVodPlayConfig config) {
        this.config = config;
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.playerView = view;
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    public int startVodPlay(String url) {
        this.url = url;
        this.playInfoParams = null;
        return startPlay();
    }

    public int startVodPlay(TXPlayInfoParams params) {
        this.playInfoParams = params;
        this.url = params != null ? params.getUrl() : null;
        return startPlay();
    }

    private int startPlay() {
        // Moves the position to the start time and marks playback as begun at once, or not when
        // autoPlay is off; the SDK loads the media first, and here currentTime never advances
        // afterwards.
        currentTime = startTime;
        playing = autoPlay;
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        playing = false;
        currentTime = 0;
        return 0;
    }

    public void pause() {
        playing = false;
    }

    public void resume() {
        if (url != null || playInfoParams != null) {
            playing = true;
        }
    }

    public void seek(float time) {
        currentTime = time;
    }

    public boolean isPlaying() {
        return playing;
    }

    public boolean isLoop() {
        return loop;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setStartTime(float startTime) {
        this.startTime = startTime;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public void setAudioPlayoutVolume(int volume) {
        this.volume = volume;
    }

    public boolean setRequestAudioFocus(boolean requestFocus) {
        this.requestAudioFocus = requestFocus;
        return true;
    }

    public boolean enableHardwareDecode(boolean enable) {
        this.hardwareDecode = enable;
        return true;
    }

    public void setRenderMode(int mode) {
        this.renderMode = mode;
    }

    public void setRenderRotation(int rotation) {
        this.renderRotation = rotation;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setStringOption(String key, Object value) {
        options.put(key, value);
    }

    /**
     * Named by the kit's TUIVodVersionAdapter, which looks it up by reflection.
     */
    public void setAudioNormalization(float loudness) {
        this.audioNormalization = loudness;
    }

    public float getCurrentPlaybackTime() {
        return currentTime;
    }

    /**
     * Nothing is loaded, so the length of the media is unknown: 0.
     */
    public float getDuration() {
        return 0;
    }

    public float getBufferDuration() {
        return 0;
    }

    public float getPlayableDuration() {
        return 0;
    }

    public int getWidth() {
        return 0;
    }

    public int getHeight() {
        return 0;
    }

    public int getBitrateIndex() {
        return bitrateIndex;
    }

    public void setBitrateIndex(int index) {
        this.bitrateIndex = index;
    }

    /**
     * No stream is parsed, so there are no bitrates to offer.
     */
    public List<TXBitrateItem> getSupportedBitrates() {
        return new ArrayList<>();
    }

    public List<TXTrackInfo> getAudioTrackInfo() {
        return new ArrayList<>();
    }

    public List<TXTrackInfo> getSubtitleTrackInfo() {
        return new ArrayList<>();
    }

    public void selectTrack(int index) {
        // Only records the index and skips duplicates; no track is switched, unlike the SDK, where
        // selecting a track changes what is heard or shown.
        if (!selectedTracks.contains(index)) {
            selectedTracks.add(index);
        }
    }

    public void deselectTrack(int index) {
        selectedTracks.remove(Integer.valueOf(index));
    }

    public void addSubtitleSource(String url, String name, String mimeType) {
        // Keeps the source as a url, name and mime type triple; nothing is fetched or shown, where
        // the SDK loads the external subtitle file.
        subtitleSources.add(new String[]{url, name, mimeType});
    }

    public void setSubtitleView(TXSubtitleView view) {
        this.subtitleView = view;
    }

    public void setSubtitleStyle(TXSubtitleRenderModel style) {
        this.subtitleStyle = style;
    }

    public void setVodSubtitleDataListener(ITXVodPlayListener.ITXVodSubtitleDataListener listener) {
        this.subtitleDataListener = listener;
    }

    public void attachTRTC(Object trtcCloud) {
        this.trtcCloud = trtcCloud;
    }

    public void detachTRTC() {
        this.trtcCloud = null;
    }
}
