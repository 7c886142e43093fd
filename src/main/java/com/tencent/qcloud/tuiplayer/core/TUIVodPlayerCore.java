/*
 * Wraps a single TXVodPlayer and turns its numeric play events into a status machine (idle, start,
 * prepared, playing, paused, loading, stopped, ended, error) that decides how each call behaves.
 * Public calls such as prePlay, startPlay, pause, resumePlay, setStartTime and switchResolution
 * either act at once or leave a pending flag, which the matching event in onPlayEvent later
 * applies. Every status change and every play event is reported to the observer set through a
 * main-looper handler. Display is bound either through a render view, whose surface is tracked by
 * a RenderViewSurfaceBinder, or through a raw Surface. Restarts from the retry handler and from
 * global resolution changes go through startPlayInternal, which always stops the player first.
 */
package com.tencent.qcloud.tuiplayer.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.TextureView;

import com.tencent.liteav.txcplayer.model.TXSubtitleRenderModel;
import com.tencent.qcloud.tuiplayer.core.api.TUIPlayerVodStrategy;
import com.tencent.qcloud.tuiplayer.core.api.anno.TUISRModeParam;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIFileVideoInfo;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlayerBitrateItem;
import com.tencent.qcloud.tuiplayer.core.api.model.TUISubtitleSource;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIVideoSource;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUIVodPlayer;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.TUIVodObserver;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.TUIVideoRenderView;
import com.tencent.qcloud.tuiplayer.core.engine.ITUIPlayerReuseHandler;
import com.tencent.qcloud.tuiplayer.core.tools.StrategyHelper;
import com.tencent.qcloud.tuiplayer.core.tools.TUIPlayerLog;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXBitrateItem;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.TXPlayInfoParams;
import com.tencent.rtmp.TXTrackInfo;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.rtmp.ui.TXSubtitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 点播播放器类
 */
public class TUIVodPlayerCore implements ITUIVodPlayer, ITUIPlayerReuseHandler,
        ITXVodPlayListener, TUIPlayerControl, TUIVideoRenderView.TUIRenderViewListener {

    /**
     * The one SDK player this class drives; the constructor registers this object as its VOD
     * listener, so every play and net event comes back through onPlayEvent and onNetStatus.
     */
    private final TXVodPlayer vodPlayer;
    /**
     * Set through setResolutionSelector; when it is null or locked, global resolution changes are
     * ignored, and the 2009 branch stores the current pixel count in it.
     */
    private ResolutionController resolutionListener;
    /**
     * Receives net status together with the current source; it stays null until attachTo is
     * called, and onNetStatus checks for that.
     */
    private NetStatusHolder playListener;
    /**
     * Set through setFileHandler; the restart branch of onGlobalResolutionChanged,
     * buildReplaySource and the play tracker use it directly, so it must be set before those paths
     * run.
     */
    private PlaySourceHolder fileInfoReporter;

    /**
     * Wraps the same player; it applies audio normalization and tells startPlayInternal whether
     * URL play is possible for a pSign source.
     */
    private final TUIVodVersionAdapter audioNormalizer;
    /**
     * Built with a Runnable that restarts currentSource and with the shared observer set.
     */
    private final PlayRetryHandler retryManager;

    /**
     * Last position saved by saveResumePoint and returned by getPlayerState; updateStatus clears
     * it when playback reaches ENDED.
     */
    private PlayerState resumePoint;
    /**
     * Several methods compare this with compareTo, so their behaviour depends on the declaration
     * order of VideoStatus.
     */
    private VideoStatus status = VideoStatus.TUI_VIDEO_STATUS_IDLE;
    /**
     * Kept here because stop resets the player, so each startPlayInternal applies it again.
     */
    private boolean loop = true;
    private TUIVideoSource currentSource;
    private final VodObserverSet observers = new VodObserverSet();
    /**
     * Set when setStartTime arrives after start but before PREPARED; the 2003 branch then seeks to
     * startTime.
     */
    private boolean pendingStartSeek = false;
    private float startTime = 0;
    /**
     * Target pixel count (width times height) to apply once the player is prepared; -1 means none,
     * and only values above zero are applied.
     */
    private long pendingResolution = -1L;
    /**
     * Set by onFirstFrameReady and read by onSurfaceTextureUpdated to decide when a texture update
     * counts as the first rendered frame; stop resets it.
     */
    private volatile boolean firstFrameReceived = false;
    /**
     * Makes onFirstFrameRendered fire once per play and per view; stop, setDisplayView,
     * retainPlayer and resetPlayer reset it.
     */
    private boolean firstFrameRendered = false;
    /**
     * A pause that came before the player could pause; the next 2013 or 2014 event applies it, and
     * resumePlay, startPlay in START and stop clear it.
     */
    private boolean needToPause = false;
    /**
     * Start of the timing logged as play cost and first-render delay; startPlayInternal and the
     * resume paths set it, and stop sets it to 0.
     */
    private long playStartTimeMs;
    /**
     * One-shot task run by the 2013 branch; setupPlayTracker fills it for each start, and stop
     * swaps in a new one built without a Runnable.
     */
    private OnceTask playTracker = new OnceTask();
    /**
     * Surface last handed to vodPlayer; compared by identity so the same surface is not set twice.
     */
    private Surface surface;
    private TUIVideoRenderView renderView;
    /**
     * Cached so it can be applied to each new display view and compared in onVodConfigChanged.
     */
    private int renderMode = 1;
    /**
     * Drops snapshot requests while one is outstanding; it is cleared on the main thread after the
     * listener runs, or at once when the view is not a TextureView.
     */
    private boolean snapshotInProgress = false;
    /**
     * Kept so snapshot can flip the captured bitmap horizontally.
     */
    private boolean mirror = false;
    @TUISRModeParam
    private int superResolutionMode = 0;
    /**
     * All observer callbacks for status changes, play events, errors and snapshots are posted
     * here, so observers run on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    // 1: 预播放, 2: 正式播放
    private int playMode = 1;
    /**
     * Set by retainPlayer so the next 2004 event repeats the first-frame callbacks for observers
     * of the resumed player.
     */
    private boolean retainedPending = false;
    /**
     * Filled by the 2010 event or setPreloadFileInfo and read by the play tracker; stop clears it.
     */
    private TUIFileVideoInfo fileInfo;
    /**
     * The config last applied to the player; onGlobalResolutionChanged changes it in place.
     */
    private TXVodPlayConfig config;
    /**
     * Binder for the current render view; it is detached before a new one is made and when the
     * view is cleared.
     */
    private RenderViewSurfaceBinder renderSurfaceHandler;

    public TUIVodPlayerCore(Context context, String playerKey) {
        vodPlayer = new TXVodPlayer(context);
        vodPlayer.setVodListener(this);
        audioNormalizer = new TUIVodVersionAdapter(vodPlayer);
        retryManager = new PlayRetryHandler(context, playerKey, new Runnable() {
            @Override
            public void run() {
                // The flag is passed as startPlayInternal's prePlay argument: in mode 1 while not
                // playing, the retry restarts as a pre-play with auto-play off; otherwise the
                // source's own auto-play setting applies.
                boolean autoPlay = playMode == 1 && !isPlaying();
                startPlayInternal(currentSource, autoPlay);
            }
        }, observers);
        // A fresh config is applied at once, so getConfig never returns null before setConfig.
        config = new TXVodPlayConfig();
        vodPlayer.setConfig(config);

    }

    @Override
    public void addPlayerObserver(TUIVodObserver observer) {
        observers.addObserver(observer);
    }

    @Override
    public void addSubtitleSource(String url, String name, String mimeType) {
        vodPlayer.addSubtitleSource(url, name, mimeType);
    }

    @Override
    public void attachTRTC(Object trtcCloud) {
        vodPlayer.attachTRTC(trtcCloud);
    }

    @Override
    public void deselectTrack(int trackIndex) {
        vodPlayer.deselectTrack(trackIndex);
    }

    @Override
    public void detachTRTC() {
        vodPlayer.detachTRTC();
    }

    @Override
    public boolean enableHardwareDecode(boolean enable) {
        return vodPlayer.enableHardwareDecode(enable);
    }

    @Override
    public List<TXTrackInfo> getAudioTrackInfo() {
        return vodPlayer.getAudioTrackInfo();
    }

    @Override
    public int getBitrateIndex() {
        return vodPlayer.getBitrateIndex();
    }

    @Override
    public float getBufferDuration() {
        return vodPlayer.getBufferDuration();
    }

    @Override
    public TXVodPlayConfig getConfig() {
        // Returns the cached object rather than asking the player, so changes made to it take
        // effect only when setConfig applies it again.
        return config;
    }

    @Override
    public float getCurrentPlayTime() {
        return vodPlayer.getCurrentPlaybackTime();
    }

    @Override
    public float getCurrentPlaybackTime() {
        return vodPlayer.getCurrentPlaybackTime();
    }

    @Override
    public float getDuration() {
        return vodPlayer.getDuration();
    }

    @Override
    public int getHeight() {
        return vodPlayer.getHeight();
    }

    @Override
    public float getPlayableDuration() {
        return vodPlayer.getPlayableDuration();
    }

    @Override
    public int getRenderMode() {
        return renderMode;
    }

    @Override
    public List<TXTrackInfo> getSubtitleTrackInfo() {
        return vodPlayer.getSubtitleTrackInfo();
    }

    @Override
    public List<TUIPlayerBitrateItem> getSupportResolution() {
        // Each SDK bitrate entry is copied into a new item; when the SDK returns null, the result
        // is an empty list, never null.
        List<TUIPlayerBitrateItem> supportedItemList = new ArrayList<>();
        List<TXBitrateItem> list = vodPlayer.getSupportedBitrates();
        if (list != null) {
            for (TXBitrateItem item : list) {
                TUIPlayerBitrateItem tuiPlayerBitrateItem = new TUIPlayerBitrateItem();
                tuiPlayerBitrateItem.setWidth(item.width);
                tuiPlayerBitrateItem.setHeight(item.height);
                tuiPlayerBitrateItem.setIndex(item.index);
                tuiPlayerBitrateItem.setBitrate(item.bitrate);
                supportedItemList.add(tuiPlayerBitrateItem);
            }
        }
        return supportedItemList;
    }

    @Override
    public TXVodPlayer getVodPlayer() {
        return vodPlayer;
    }

    @Override
    public int getWidth() {
        return vodPlayer.getWidth();
    }

    @Override
    public boolean isLoop() {
        return vodPlayer.isLoop();
    }

    @Override
    public boolean isPlaying() {
        return vodPlayer.isPlaying();
    }

    @Override
    public void onGlobalResolutionChanged(long resolution) {
        // With no controller, or a locked one, the call does nothing, not even store the
        // preference.
        if(resolutionListener == null || resolutionListener.isResolutionLocked()){
            return;
        }
        // Stored in the config so that any later start picks this resolution first.
        config.setPreferredResolution(resolution);
        // 当前没起播，或者没准备好，需要重新起播生效
        if (status == VideoStatus.TUI_VIDEO_STATUS_START
                || status == VideoStatus.TUI_VIDEO_STATUS_PREPARED
                || status ==VideoStatus.TUI_VIDEO_STATUS_LOADING) {
            // While the player is still starting, loading or only prepared, a full restart is
            // done; the current surface is cleared and set again on the player before it.
            if(surface != null) {
                vodPlayer.setSurface(null);
                vodPlayer.setSurface(surface);
            }
            // When the holder had a URL, the source URL is blanked, so startPlayInternal falls
            // back to file ID play.
            if (fileInfoReporter.clearIfHasUrl()) {
                currentSource.setVideoURL("");
            }
            boolean keepPaused = needToPause;
            // Restarts as a pre-play when in mode 1, otherwise as a formal play.
            startPlayInternal(currentSource, playMode == 1);
            // stop() inside the restart clears both, so they are set again for the prepared event.
            pendingResolution = resolution;
            needToPause = keepPaused;
        } else if (status.compareTo(VideoStatus.TUI_VIDEO_STATUS_ENDED) < 0) {
            switchResolution(resolution);
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {
        if (playListener != null) {
            playListener.notifyNetStatus(currentSource, bundle);
        }
    }

    @Override
    public void onPlayEvent(final TXVodPlayer txVodPlayer, final int event, final Bundle bundle) {
        // Label used only in log lines: the URL, else the file ID, or empty when there is no
        // source.
        final String source = currentSource == null ? "" : TextUtils.isEmpty(currentSource.getVideoURL()) ?
                currentSource.getFileId() :
                currentSource.getVideoURL();

        // Every event except 2005, which the progress branch handles, is logged.
        if (event != 2005) {
            TUIPlayerLog.v("TUIVodPlayerImpl", "onPlayEvent,event:" + event +
                    ",des:" + bundle.get("EVT_PLAY_DESCRIPTION") + ",source:" + source);
        }
        switch (event) {
            case 2006:
                // updateStatus also clears resumePoint when moving to ENDED.
                updateStatus(VideoStatus.TUI_VIDEO_STATUS_ENDED);
                break;
            case 2003:
                TUIPlayerLog.v("TUIVodPlayerImpl", "playCost:" + (System.currentTimeMillis() - playStartTimeMs) + ",source:" + source);
                // Applies a start seek deferred by setStartTime. Example: setStartTime(12.5) in
                // START sets the flag; here the player seeks to 12.5 and startTime goes back to 0,
                // so the log below prints 0.
                if (pendingStartSeek) {
                    pendingStartSeek = false;
                    seekTo(startTime);
                    startTime = 0;
                    TUIPlayerLog.v("TUIVodPlayerImpl", "target startTime set in firstFrame event, mStartTime " + startTime + ",source:" + source);
                }
                onFirstFrameReady();
                break;
            case 2005:
                // The bundle ints are widened to long; progress is reported only when the duration
                // is non-zero, so a stream of unknown duration gets no progress callbacks.
                long progressMs = bundle.getInt("EVT_PLAY_PROGRESS_MS");
                long durationMs = bundle.getInt("EVT_PLAY_DURATION_MS");
                long playableMs = bundle.getInt("EVT_PLAYABLE_DURATION_MS");

                if (durationMs != 0) {
                    observers.onPlayProgress(progressMs, durationMs, playableMs);
                }
                break;
            case 2013:
                // A pending pause wins over a pending auto-play; then the one-shot tracker runs,
                // and a deferred resolution is applied by exact pixel match and cleared.
                updateStatus(VideoStatus.TUI_VIDEO_STATUS_PREPARED);
                if (needToPause) {
                    TUIPlayerLog.v("TUIVodPlayerImpl", "needToPause target, source:" + source + ", player:" + hashCode());
                    needToPause = false;
                    vodPlayer.pause();
                    updateStatus(VideoStatus.TUI_VIDEO_STATUS_PAUSED);
                } else if (autoPlayPending) {
                    vodPlayer.resume();
                    autoPlayPending = false;
                    updateStatus(VideoStatus.TUI_VIDEO_STATUS_PLAYING);
                }
                playTracker.executeIfPending();
                if (pendingResolution > 0) {
                    selectBitrateByPixels(pendingResolution);
                    pendingResolution = -1;
                }
                break;
            case 2010:
                TUIPlayerLog.v("TUIVodPlayerImpl", " player patch video info:" + bundle + ",source:" + source);
                // The parsed info is stored and passed to observers through setPreloadFileInfo, so
                // the tracker can report it on prepare.
                fileInfo = StrategyHelper.parseVideoInfoFromData(bundle);
                setPreloadFileInfo(fileInfo);
                break;
            case 2009:
                int width = bundle.getInt("EVT_PARAM1");
                int height = bundle.getInt("EVT_PARAM2");
                // Widened before multiplying; for example 1280 by 720 gives 921600, the same unit
                // that pendingResolution and selectBitrateByPixels use.
                long code = (long) width * height;
                observers.onResolutionChanged(width, height);
                if (resolutionListener != null) {
                    resolutionListener.setResolution(code);
                }

                // Kept for the render size and for the pixel count the play tracker reports.
                videoWidth = width;
                videoHeight = height;
                applyRenderSize();
                break;
            case -2301:
                // Both negative codes go to the retry handler; like every negative event they also
                // set ERROR and post onError below.
                retryManager.onPlayerEvent(TUIVodPlayerCore.this, event, bundle);
                break;
            case -2306:
                retryManager.onPlayerEvent(TUIVodPlayerCore.this, event, bundle);
                break;
            case 2004:
                // The player now counts as formally playing; the stored super-resolution mode is
                // applied, and a retained player repeats the first-frame callbacks.
                playMode = 2;
                vodPlayer.setStringOption("PARAM_SUPER_RESOLUTION_TYPE", superResolutionMode);
                updateStatus(VideoStatus.TUI_VIDEO_STATUS_PLAYING);
                if (retainedPending) {
                    onFirstFrameReady();
                    retainedPending = false;
                }
                break;
            case 2007:
                // A paused player does not switch to LOADING, so a pause stays visible while data
                // buffers.
                if (status != VideoStatus.TUI_VIDEO_STATUS_PAUSED) {
                    updateStatus(VideoStatus.TUI_VIDEO_STATUS_LOADING);
                }
                break;
            case 2014:
                updateStatus(VideoStatus.TUI_VIDEO_STATUS_LOADING_END);
                // A pause requested during loading is applied once loading ends.
                if (needToPause) {
                    TUIPlayerLog.v("TUIVodPlayerImpl", "loading end, and met need to pause, player:" + hashCode());
                    needToPause = false;
                    vodPlayer.pause();
                    updateStatus(VideoStatus.TUI_VIDEO_STATUS_PAUSED);
                }
                break;
            case 6001:
                // Clears a non-zero start time so later starts, which pass startTime to the
                // player, do not reuse it.
                if (startTime > 0) {
                    startTime = 0;
                    vodPlayer.setStartTime(0);
                }
                break;
            default:
                break;
        }
        // Every event goes to observers after the internal state above has been updated.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                observers.onPlayEvent(TUIVodPlayerCore.this, event, bundle);
            }
        });
        // Any negative event sets ERROR, which lets prePlay, resumePlay and startPlay restart, and
        // posts onError with the message from the bundle.
        if (event < 0) {
            updateStatus(VideoStatus.TUI_VIDEO_STATUS_ERROR);
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    observers.onError(event, bundle.getString("EVT_MSG"), bundle);
                }
            });
        }
    }

    /**
     * Marks the first frame and notifies observers; for a SurfaceView the rendered callback fires
     * here, while other views wait for onSurfaceTextureUpdated.
     */
    private void onFirstFrameReady() {
        firstFrameReceived = true;
        observers.onRcvFirstIframe();
        if (renderView != null && renderView.getRenderView() instanceof SurfaceView) {
            firstFrameRendered = true;
            observers.onFirstFrameRendered();
        }
    }

    /**
     * The same list goes through both the generic and the audio-specific callback; nothing is sent
     * when the list is null or empty.
     */
    private void notifyAudioTracks() {
        List<TXTrackInfo> audioInfo = vodPlayer.getAudioTrackInfo();
        if (audioInfo != null && !audioInfo.isEmpty()) {
            observers.onRcvTrackInformation(audioInfo);
            observers.onRcvAudioTrackInformation(audioInfo);
        }
    }

    /**
     * Nothing is sent when the player reports no subtitle tracks.
     */
    private void notifySubtitleTracks() {
        List<TXTrackInfo> subtitleInfo = getSubtitleTrackInfo();
        if (!subtitleInfo.isEmpty()) {
            observers.onRcvSubTitleTrackInformation(subtitleInfo);
        }
    }


    @Override
    public void onSurfaceChanged(Surface surface, int i, int i1) {

    }

    @Override
    public void onSurfaceTextureUpdated() {
        // Only the first texture update after the first frame counts as rendered; later updates
        // are ignored until the flag is reset.
        if (firstFrameReceived && !firstFrameRendered) {
            TUIPlayerLog.v("TUIVodPlayerImpl", "firstFrameRendered:" + (System.currentTimeMillis() - playStartTimeMs) + ",player:" + hashCode());
            firstFrameRendered = true;
            observers.onFirstFrameRendered();
        }
    }

    /**
     * Render and super-resolution modes are applied only when they differ, while normalization is
     * applied each time; a changed retry limit of 0 or less also cancels any pending retry.
     */
    @Override
    public void onVodConfigChanged(PlayerConfigManager vodConfig) {
        TUIPlayerVodStrategy strategy = vodConfig.getVodStrategy();
        int configRenderMode = strategy.getRenderMode();
        if (configRenderMode != renderMode) {
            setRenderMode(configRenderMode);
        }

        int configSRMode = strategy.getSuperResolutionMode();
        if (superResolutionMode != configSRMode) {
            setSRMode(configSRMode);
        }

        setAudioNormalization(strategy.getAudioNormalization());

        int maxRetry = strategy.getRetryCountWhenFailed();
        if (retryManager.getMaxRetryCount() != maxRetry) {
            retryManager.setMaxRetryCount(maxRetry);
            if (maxRetry <= 0) {
                retryManager.cancelRetry();
            }
        }
    }

    @Override
    public void pause() {
        TUIPlayerLog.v("TUIVodPlayerImpl", "target pause, player:" + hashCode());
        retryManager.cancelRetry();
        // The pause reaches the player only for statuses from PREPARED through PAUSED in
        // declaration order, with LOADING left out; otherwise it is stored and applied on the next
        // 2013 or 2014 event.
        if (status.compareTo(VideoStatus.TUI_VIDEO_STATUS_PREPARED) >= 0
                && status.compareTo(VideoStatus.TUI_VIDEO_STATUS_PAUSED) <= 0
                && status != VideoStatus.TUI_VIDEO_STATUS_LOADING) {
            vodPlayer.pause();
            updateStatus(VideoStatus.TUI_VIDEO_STATUS_PAUSED);
        } else {
            TUIPlayerLog.v("TUIVodPlayerImpl", "player not playing, set to need paused");
            // A pause that is waiting cancels any pending auto-play, so the prepared branch will
            // not resume.
            autoPlayPending = false;
            needToPause = true;
        }
    }

    @Override
    public void prePlay(TUIVideoSource model) {
        if (model == null) {
            return;
        }
        TUIPlayerLog.v("TUIVodPlayerImpl", "called prePlay, status is :" + status + "," + hashCode());
        // Restarts unless the same source is already active; idle, ended, stopped and error
        // statuses count as restartable even for the same source.
        if (!StrategyHelper.isSameVideoSource(model, currentSource) || isIdleOrStopped() || status == VideoStatus.TUI_VIDEO_STATUS_ERROR) {
            playMode = 1;
            // Always starts with auto-play off, so the player only prepares until startPlay or
            // resumePlay.
            startPlayInternal(model, true);
        } else {
            TUIPlayerLog.v("TUIVodPlayerImpl", "prePlay already target, jump prePlay");
        }
    }

    @Override
    public void removePlayerObserver(TUIVodObserver observer) {
        observers.removeObserver(observer);
    }

    @Override
    public void resetPlayer() {
        TUIPlayerLog.v("TUIVodPlayerImpl", "target resetPlayer, player:" + hashCode());
        // Stopping with clear also detaches the display view; the player settings below then go
        // back to their defaults, and all observers and net listeners are dropped.
        stop(true);
        setStartTime(0);
        vodPlayer.setRate(1);
        vodPlayer.setVodSubtitleDataListener(null);
        vodPlayer.setMute(false);
        vodPlayer.setLoop(true);
        vodPlayer.setStartTime(0);
        retryManager.resetRetryCount();
        vodPlayer.setBitrateIndex(-1000);
        startTime = 0;

        surface = null;
        renderView = null;
        currentSource = null;
        loop = true;
        firstFrameRendered = false;
        pendingResolution = -1;

        observers.clearObservers();
        if (playListener != null) {
            playListener.clearListeners();
        }
        updateStatus(VideoStatus.TUI_VIDEO_STATUS_IDLE);
    }

    @Override
    public void resumePlay() {
        TUIPlayerLog.v("TUIVodPlayerImpl", "called resumePlay , current status is:" + status + ",player:" + hashCode());
        if (currentSource == null) {
            return;
        }
        // A finished, stopped or failed player restarts from scratch with a fresh retry count, and
        // the source's auto-play setting applies.
        if (isIdleOrStopped() || status == VideoStatus.TUI_VIDEO_STATUS_ERROR) {
            retryManager.resetRetryCount();
            startPlayInternal(currentSource, false);
        } else if (status == VideoStatus.TUI_VIDEO_STATUS_START) {
            // The player is still starting, so auto-play is enabled and the 2013 branch will
            // resume it.
            playStartTimeMs = System.currentTimeMillis();
            // start 状态only 需要把 autoPlay 改成 true、needToPause 改成 false。
            vodPlayer.setAutoPlay(true);
            autoPlayPending = true;
            needToPause = false;
        } else if (status == VideoStatus.TUI_VIDEO_STATUS_LOADING) {
            // During loading only a pending pause is cancelled; the player goes on by itself.
            needToPause = false;
            TUIPlayerLog.e("TUIVodPlayerImpl", "called resumePlay by doing nothing, current status is:" + status);
        } else {
            // Prepared, paused, playing and any other status resume the player directly.
            playStartTimeMs = System.currentTimeMillis();
            vodPlayer.resume();
        }
    }

    @Override
    public void seekTo(float time) {
        vodPlayer.seek(time);
        // Observers get the requested time, not the position the player reaches.
        observers.onSeek(time);
    }

    @Override
    public void selectTrack(int trackIndex) {
        vodPlayer.selectTrack(trackIndex);
    }

    @Override
    public void setAudioNormalization(float value) {
        TUIPlayerLog.v("TUIVodPlayerImpl", "called setAudioNormalization, value: " + value + ",model:" + currentSource);
        audioNormalizer.setAudioNormalization(value);
    }

    @Override
    public void setAudioPlayoutVolume(int volume) {
        vodPlayer.setAudioPlayoutVolume(volume);
    }

    @Override
    public void setBitrateIndex(int index) {
        vodPlayer.setBitrateIndex(index);
    }

    @Override
    public void setConfig(TXVodPlayConfig config) {
        // The caller's config is changed in place: SDK version info is added and the connect retry
        // count and interval are fixed, overriding the caller's values.
        this.config = config;
        VersionUtils.addSdkVersionInfo(config);
        config.setConnectRetryCount(1);
        config.setConnectRetryInterval(3000);
        vodPlayer.setConfig(config);
    }

    @Override
    public void setDisplayView(TUIVideoRenderView view) {
        TUIPlayerLog.v("TUIVodPlayerImpl", "called setDisplayView:" + view + ", player:" + hashCode());
        if (view != null) {
            // Rebinding is skipped only when the same view is passed again, is not recycled, and
            // its surface is already the player's surface; any other case goes on to rebind.
            boolean isNotEqual = view != this.renderView;

            boolean isBeforeRecycled = false;
            boolean orgSurfaceIsNUll = false;
            boolean surfaceNotEqual = false;
            if (!isNotEqual) {
                isBeforeRecycled = this.renderView.isRecycled();
                if (!isBeforeRecycled) {
                    orgSurfaceIsNUll = surface == null;
                    if (!orgSurfaceIsNUll) {
                        surfaceNotEqual = this.renderView.getSurface() != surface;
                        if (!surfaceNotEqual) {
                            TUIPlayerLog.v("TUIVodPlayerImpl", "called setDisplayView conflict ,videoView:" + view + ", player:" + hashCode());
                            return;
                        }
                    }
                }
            }
            TUIPlayerLog.v("TUIVodPlayerImpl", "start setDisplayView reason, isNotEqual:" + isNotEqual + ", isBeforeRecycled: "
                    + isBeforeRecycled + ", orgSurfaceIsNUll: " + orgSurfaceIsNUll + ", surfaceNotEqual: " + surfaceNotEqual + ", player:" + hashCode());
            // Reset so the new view reports its own first render.
            firstFrameRendered = false;
            this.renderView = view;
            view.setRenderMode(renderMode);
            bindRenderView(view);

            // Lets texture updates from this view reach onSurfaceTextureUpdated.
            view.addListener(this);
        } else {
            // A null view detaches listeners and the binder, then removes the surface from the
            // player.
            if (renderView != null) {
                renderView.clearRenderViewListener();
                renderView.removeListener(this);
            }
            if (renderSurfaceHandler != null) {
                renderSurfaceHandler.detach();
            }
            vodPlayer.setSurface(null);
            surface = null;
            renderView = null;
        }
    }

    @Override
    public void setLoop(boolean loop) {
        this.loop = loop;
        vodPlayer.setLoop(loop);
    }

    @Override
    public void setMirror(boolean b) {
        mirror = b;
        vodPlayer.setMirror(b);
        if (renderView != null) {
            renderView.setMirror(mirror);
        }
    }

    @Override
    public void setMute(boolean mute) {
        vodPlayer.setMute(mute);
    }

    @Override
    public void setRate(float rate) {
        vodPlayer.setRate(rate);
    }

    @Override
    public void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
        if (renderView != null) {
            renderView.setRenderMode(renderMode);
        }
        vodPlayer.setRenderMode(renderMode);
    }

    @Override
    public void setRenderRotation(int rotation) {
        // 360 maps to 0; any other angle outside 0, 90, 180 and 270 (for example 45) is logged and
        // ignored.
        if (rotation == 360) {
            rotation = 0;
        } else if (rotation != 0
                && rotation != 90
                && rotation != 180
                && rotation != 270) {
            TUIPlayerLog.e("TUIVodPlayerImpl", "not support degree " + rotation);
            return;
        }
        vodPlayer.setRenderRotation(rotation);
        if (renderView != null) {
            renderView.setRenderRotation(rotation);
        }
    }

    @Override
    public boolean setRequestAudioFocus(boolean requestFocus) {
        return vodPlayer.setRequestAudioFocus(requestFocus);
    }

    @Override
    public void setStartTime(float time) {
        // Example: with time 30 while PLAYING the player seeks to 30; in START it seeks after the
        // first frame; when idle, ended or stopped, or when time is 0, it becomes the player's
        // start time.
        startTime = time;
        //if not done start yet, set vodPlayer start time
        //else if prepared, change last startTime after video prepared
        //else do seek
        if (status.compareTo(VideoStatus.TUI_VIDEO_STATUS_START) >= 0
                && status.compareTo(VideoStatus.TUI_VIDEO_STATUS_ENDED) < 0
                && time > 0) {
            if (status.compareTo(VideoStatus.TUI_VIDEO_STATUS_PREPARED) > 0) {
                vodPlayer.seek(time);
            } else {
                pendingStartSeek = true;
            }
        } else {
            vodPlayer.setStartTime(startTime);
        }
    }

    @Override
    public void setStringOption(String key, Object value) {
        vodPlayer.setStringOption(key, value);
    }

    @Override
    public void setSubtitleStyle(TXSubtitleRenderModel renderModel) {
        TUIPlayerLog.v("TUIVodPlayerImpl", "called setSubtitleStyle, renderModel: " + renderModel + ",model:" + currentSource);
        vodPlayer.setSubtitleStyle(renderModel);
    }

    @Override
    public void setSubtitleView(TXSubtitleView subtitleView) {
        vodPlayer.setSubtitleView(subtitleView);
    }

    @Override
    public void setSurface(Surface surface) {
        // Setting a raw surface drops the render view reference, so snapshot, mirror and render
        // mode no longer reach that view.
        if (surface != this.surface) {
            TUIPlayerLog.v("TUIVodPlayerImpl", "called setSurface, player:" + hashCode());
            vodPlayer.setSurface(surface);
            this.surface = surface;
            renderView = null;
        } else {
            TUIPlayerLog.w("TUIVodPlayerImpl", "called setSurface conflict, player:" + hashCode());
        }

    }

    @Override
    public void setToken(String token) {
        vodPlayer.setToken(token);
    }

    @Override
    public void setVodSubtitleDataListener(ITXVodPlayListener.ITXVodSubtitleDataListener subtitleDataListener) {
        vodPlayer.setVodSubtitleDataListener(subtitleDataListener);
    }

    @Override
    public void snapshot(TXLivePlayer.ITXSnapshotListener listener) {
        // Requests are dropped while one is outstanding or when no listener or render view is set.
        if (snapshotInProgress || listener == null) {
            return;
        }
        if (renderView == null) {
            return;
        }
        snapshotInProgress = true;
        // Only a TextureView can be captured; the bitmap is redrawn with the view's transform,
        // flipped when mirrored, and the source bitmap recycled; a null bitmap is still delivered.
        if (renderView.getRenderView() instanceof TextureView) {
            final TextureView tv = (TextureView) renderView.getRenderView();
            Bitmap bmp = tv.getBitmap();
            if (bmp != null) {
                Matrix matrix = tv.getTransform(null);
                if (mirror) {
                    matrix.postScale(-1f, 1f);
                }
                Bitmap transformed = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
                bmp.recycle();
                bmp = transformed;
            }
            deliverSnapshot(listener, bmp);
        } else {
            snapshotInProgress = false;
        }
    }

    @Override
    public void startPlay(TUIVideoSource model) {
        if (model == null) {
            return;
        }
        playMode = 2;
        // For the same source the action depends on status; a different source always starts fresh
        // with a reset retry count.
        if (StrategyHelper.isSameVideoSource(model, currentSource)) {
            String source = TextUtils.isEmpty(currentSource.getVideoURL()) ?
                    currentSource.getFileId() :
                    currentSource.getVideoURL();
            // Already starting: only auto-play is switched to the model's value.
            if (status == VideoStatus.TUI_VIDEO_STATUS_START) {
                vodPlayer.setAutoPlay(model.isAutoPlay());
                autoPlayPending = model.isAutoPlay();
                needToPause = false;
                playStartTimeMs = System.currentTimeMillis();
                TUIPlayerLog.v("TUIVodPlayerImpl", "player already handled start, just set auto play true,mStatus:"
                        + status + ",video:" + source + "," + hashCode());
            } else if (status != VideoStatus.TUI_VIDEO_STATUS_PREPARED
                    && status != VideoStatus.TUI_VIDEO_STATUS_LOADING_END
                    && status != VideoStatus.TUI_VIDEO_STATUS_LOADING) {
                TUIPlayerLog.v("TUIVodPlayerImpl", "player video source is equal, but not start, replay it,mStatus:"
                        + status + ",video:" + source + "," + hashCode());
                retryManager.resetRetryCount();
                startPlayInternal(model, false);
            } else {
                TUIPlayerLog.v("TUIVodPlayerImpl", "player is ready, resume player,mStatus:"
                        + status + ",video:" + source + "," + hashCode());
                // Prepared or loading players go through resumePlay.
                resumePlay();
            }
        } else {
            String source = TextUtils.isEmpty(model.getVideoURL()) ?
                    model.getFileId() :
                    model.getVideoURL();
            TUIPlayerLog.v("TUIVodPlayerImpl", "start new video,because origin model is null ,or model not equal,old:"
                    + currentSource + ",video:" + source + "," + hashCode());
            retryManager.resetRetryCount();
            startPlayInternal(model, false);
        }
    }

    @Override
    public void stop(boolean needClear) {
        TUIPlayerLog.v("TUIVodPlayerImpl", "called stop, needClearLastImg:" + needClear + ", player:" + hashCode());
        // Saved first, because saveResumePoint reads the position and is skipped once the status
        // is STOPPED.
        saveResumePoint();
        // Clearing removes the player view and the display view before the player stops.
        if (needClear && renderView != null) {
            if (renderSurfaceHandler != null) {
                renderSurfaceHandler.detach();
            }
            vodPlayer.setPlayerView((TXCloudVideoView) null);
            setDisplayView(null);
        }

        retryManager.cancelRetry();
        // A new task keeps a tracker from the old play from running when the next start prepares.
        playTracker = new OnceTask();
        vodPlayer.stopPlay(needClear);
        pendingResolution = -1;
        needToPause = false;
        retainedPending = false;
        firstFrameReceived = false;
        firstFrameRendered = false;
        playStartTimeMs = 0;
        fileInfo = null;
        autoPlayPending = false;
        updateStatus(VideoStatus.TUI_VIDEO_STATUS_STOPPED);
    }

    @Override
    public void stop() {
        stop(false);
    }

    @Override
    public PlayerState getPlayerState() {
        return resumePoint;
    }

    private void saveResumePoint() {
        // Nothing is saved when idle, ended or stopped.
        if (isIdleOrStopped()) {
            return;
        }
        float playedTime = getCurrentPlayTime();
        // Saved only when more than half a second remains. Example: duration 60 and position 59.8
        // leaves 0.2, so nothing is saved and the previous point is kept.
        if (getDuration() - playedTime > 0.5f) {
            resumePoint = new PlayerState();
            resumePoint.setRecordTime(playedTime);
        }
    }

    @Override
    public void setPreloadFileInfo(TUIFileVideoInfo fileVideoInfo) {
        observers.onRecFileVideoInfo(fileVideoInfo);
        fileInfo = fileVideoInfo;
    }

    @Override
    public void switchResolution(long pixelCount) {
        // Applied at once from PREPARED on, except in ERROR and STOPPED; otherwise deferred to the
        // next 2013 event.
        if (status.compareTo(VideoStatus.TUI_VIDEO_STATUS_PREPARED) >= 0
                && status != VideoStatus.TUI_VIDEO_STATUS_ERROR
                && status != VideoStatus.TUI_VIDEO_STATUS_STOPPED
        ) {
            selectBitrateByPixels(pixelCount);
        } else {
            pendingResolution = pixelCount;
        }
    }

    /**
     * Picks the first bitrate whose width times height equals pixelCount exactly; for example
     * 921600 matches a 1280 by 720 entry, and with no match the bitrate stays unchanged.
     */
    private void selectBitrateByPixels(long pixelCount) {
        List<TXBitrateItem> bitrateItems = vodPlayer.getSupportedBitrates();
        if (bitrateItems == null) {
            return;
        }
        int targetIndex = -1;
        for (TXBitrateItem item : bitrateItems) {
            if (pixelCount == (long) item.width * item.height) {
                targetIndex = item.index;
                break;
            }
        }
        if (targetIndex >= 0) {
            vodPlayer.setBitrateIndex(targetIndex);
        }
    }

    @Override
    public void setSRMode(int mode) {
        // Pushed to the player only from PREPARED up to before ENDED; always stored so the 2004
        // event can apply it.
        if (status.compareTo(VideoStatus.TUI_VIDEO_STATUS_PREPARED) >= 0
                && status.compareTo(VideoStatus.TUI_VIDEO_STATUS_ENDED) < 0) {

            vodPlayer.setStringOption("PARAM_SUPER_RESOLUTION_TYPE", mode);
        }
        superResolutionMode = mode;
    }

    @Override
    public void clearCache() {
        // Starts a formal play of the source rebuilt from the file holder.
        startPlay(buildReplaySource());
    }

    @Override
    public void checkPrePlay(TUIVideoSource source) {
        prePlay(source);
    }

    @Override
    public VideoStatus getPlayerConfig() {
        // Returns the current status.
        return status;
    }

    @Override
    public void releasePlayer() {
        // Pre-plays the rebuilt source; prePlay skips it when that same source is still active.
        prePlay(buildReplaySource());
    }

    @Override
    public void retainPlayer() {
        // Saves the position, zeroes the start time on both this object and the player, then
        // pauses now or marks the pause as pending.
        TUIPlayerLog.v("TUIVodPlayerImpl", "start retain player, player:" + hashCode());
        saveResumePoint();
        setStartTime(0);
        vodPlayer.setStartTime(0);
        pause();
        retainedPending = true;
        firstFrameRendered = false;
    }

    private TUIVideoSource buildReplaySource() {
        // Changes and returns the holder's own source object; its URL is blanked when the holder
        // has a URL and its duration differs from the controller's resolution, which makes the
        // next start use the file ID.
        TUIVideoSource source = (TUIVideoSource) fileInfoReporter.getPlaySource();
        if (fileInfoReporter.hasUrl() && fileInfoReporter.getDuration() != resolutionListener.getResolution()) {
            source.setVideoURL("");
        }
        return source;
    }

    private boolean isIdleOrStopped() {
        // ENDED counts here too, so ended players restart and skip saving a resume point.
        return status == VideoStatus.TUI_VIDEO_STATUS_IDLE
                || status == VideoStatus.TUI_VIDEO_STATUS_ENDED
                || status == VideoStatus.TUI_VIDEO_STATUS_STOPPED;
    }

    private void setupPlayTracker() {
        // Run on the first prepare after a start: reports audio and subtitle tracks, then, when
        // file info is known, updates the holder with the pixel count from the last 2009 sizes,
        // the URL (blank if the holder already has one) and the cover URL.
        playTracker = new OnceTask(new Runnable() {
            @Override
            public void run() {
                notifyAudioTracks();
                notifySubtitleTracks();
                if (fileInfo != null) {
                    String playUrl = fileInfo.getUrl();
                    playUrl = fileInfoReporter.hasUrl() ? "" : playUrl;
                    // videoWidth and videoHeight hold the last 2009 sizes and are not reset by
                    // stop.
                    long code = (long) videoWidth * videoHeight;
                    fileInfoReporter.updatePlaySource(code, playUrl, fileInfo.getCoverUrl());
                }
            }
        });
    }

    private void applyRenderSize() {
        if (renderView != null) {
            // Gives the view the video size so it can lay out the picture.
            renderView.getRenderView().setSurfaceSize(videoWidth, videoHeight);
        }
    }

    private void addExternalSubtitles(TUIVideoSource source) {
        if (source == null) {
            return;
        }
        // Each external subtitle of the source is registered with the player after play has been
        // started.
        for (TUISubtitleSource subtitle : source.getExternalSubtitle()) {
            vodPlayer.addSubtitleSource(subtitle.getUrl(), subtitle.getName(), subtitle.getMimeType());
        }
    }

    private void deliverSnapshot(final TXLivePlayer.ITXSnapshotListener listener, final Bitmap bitmap) {
        if (listener == null) {
            return;
        }
        // The listener runs on the main thread, and only after it returns is a new snapshot
        // accepted.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onSnapshot(bitmap);
                snapshotInProgress = false;
            }
        });
    }

    @Override
    public void attachTo(NetStatusHolder listener) {
        playListener = listener;
    }

    @Override
    public void setResolutionSelector(ResolutionController controller) {
        resolutionListener = controller;
    }

    @Override
    public void setFileHandler(PlaySourceHolder handler) {
        fileInfoReporter = handler;
    }

    @Override
    public void setMaxRetryCount(int count) {
        retryManager.setMaxRetryCount(count);
    }

    private void updateStatus(VideoStatus newStatus) {
        VideoStatus old = status;
        // The status changes at once, while callbacks are posted; statuses not listed below, such
        // as IDLE, START and ERROR, post nothing.
        status = newStatus;
        TUIPlayerLog.v("TUIVodPlayerImpl", "playerStatusChanged:" + newStatus);
        if (newStatus == VideoStatus.TUI_VIDEO_STATUS_ENDED) {
            resumePoint = null;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                switch (newStatus) {
                    case TUI_VIDEO_STATUS_PREPARED:
                        observers.onPlayPrepare();
                        break;
                    case TUI_VIDEO_STATUS_PAUSED:
                        // The old status was captured before the change, so a pause on an already
                        // paused player posts no second callback.
                        if (old != VideoStatus.TUI_VIDEO_STATUS_PAUSED)
                            observers.onPlayPause();
                        else {
                            TUIPlayerLog.w("TUIVodPlayerImpl", "met pause event, but status is equal, " +
                                    "jump callback , player:" + TUIVodPlayerCore.this.hashCode());
                        }
                        break;
                    case TUI_VIDEO_STATUS_PLAYING:
                        observers.onPlayBegin();
                        break;
                    case TUI_VIDEO_STATUS_LOADING:
                        observers.onPlayLoading();
                        break;
                    case TUI_VIDEO_STATUS_LOADING_END:
                        observers.onPlayLoadingEnd();
                        break;
                    case TUI_VIDEO_STATUS_STOPPED:
                        observers.onPlayStop();
                        break;
                    case TUI_VIDEO_STATUS_ENDED:
                        observers.onPlayEnd();
                        break;
                }
            }
        });
    }

    private void startPlayInternal(TUIVideoSource source, boolean prePlay) {
        if (source == null) {
            TUIPlayerLog.e("TUIVodPlayerImpl", "startPlay receive a null model, invalid play, isPre:"
                    + prePlay + "," + hashCode());
            return;
        }
        // Order matters: any retry is cancelled, stop resets per-play flags and posts STOPPED, the
        // status becomes IDLE, and then the player is set up and started.
        retryManager.cancelRetry();
        currentSource = source;
        if (!prePlay) {
            TUIPlayerLog.w("TUIVodPlayerImpl", "[noPrePlay]player is play directly, jump prePlay:"
                    + (TextUtils.isEmpty(source.getVideoURL()) ? currentSource.getFileId() : currentSource.getVideoURL())
                    + "," + hashCode());
        }
        TUIPlayerLog.w("TUIVodPlayerImpl", "start target startPlay stop called:" + source + "," + hashCode());
        stop(false);
        updateStatus(VideoStatus.TUI_VIDEO_STATUS_IDLE);
        // Auto-play is on only for a formal start whose source asks for it.
        vodPlayer.setAutoPlay(!prePlay && source.isAutoPlay());
        vodPlayer.setLoop(loop);
        vodPlayer.setStartTime(startTime);

        // 校验sign版本
        boolean canSignUrlPlay = audioNormalizer.isSdkVersionSupported();
        // URL play is allowed when there is no pSign or the SDK supports signed URLs.
        boolean shouldTryUrl = TextUtils.isEmpty(source.getPSign()) || canSignUrlPlay;
        if (!shouldTryUrl) {
            TUIPlayerLog.w("TUIVodPlayerImpl", "startPlay " + source.getFileId()
                    + ", this is a pSign video, and isCanSignUrlPlay:"
                    + canSignUrlPlay + ", url play is invalid, isPre:"
                    + prePlay + "," + hashCode());
        }
        // Example: a source with both URL and pSign on an unsupported SDK takes the file ID
        // branch; with neither a URL nor a file ID only a warning is logged and the status stays
        // IDLE.
        if (!TextUtils.isEmpty(source.getVideoURL()) && shouldTryUrl) {
            TUIPlayerLog.v("TUIVodPlayerImpl", "startPlay " + source.getVideoURL() + ", isPre:"
                    + prePlay + "," + hashCode());
            setupPlayTracker();
            vodPlayer.startVodPlay(source.getVideoURL());
            playStartTimeMs = System.currentTimeMillis();
            updateStatus(VideoStatus.TUI_VIDEO_STATUS_START);
        } else if (!TextUtils.isEmpty(source.getFileId())) {
            TUIPlayerLog.v("TUIVodPlayerImpl", "startPlay " + source.getFileId() + ", isPre:"
                    + prePlay + "," + hashCode());
            setupPlayTracker();
            vodPlayer.startVodPlay(
                    new TXPlayInfoParams(source.getAppId(), source.getFileId(), source.getPSign())
            );
            playStartTimeMs = System.currentTimeMillis();
            updateStatus(VideoStatus.TUI_VIDEO_STATUS_START);
        } else {
            TUIPlayerLog.w("TUIVodPlayerImpl", "model's video source is all empty!start play failed!, model:"
                    + currentSource + ","
                    + hashCode());
        }
        // Subtitles are added even when no play was started.
        addExternalSubtitles(source);
    }
    /**
     * Set when a start-state resumePlay or startPlay wants playback; the 2013 branch resumes and
     * clears it, and pause and stop clear it.
     */
    private boolean autoPlayPending;
    private int videoWidth;
    private int videoHeight;

    /*****************************start 复用方法 start *******************************/

    private void bindRenderView(final TUIVideoRenderView itemView) {
        itemView.clearRenderViewListener();
        itemView.attachReuseHandler(TUIVodPlayerCore.this);

        if (renderSurfaceHandler != null) {
            TUIPlayerLog.v("TUIVodPlayerImpl", "[setRenderSurface]RenderViewSelfHandleListener target release, player:" + hashCode());
            renderSurfaceHandler.detach();
        }

        renderSurfaceHandler =
                new RenderViewSurfaceBinder(new RenderViewSurfaceBinder.SurfaceListener() {
                    @Override
                    public void onSurfaceAvailable(Surface surface) {
                        // The identity check keeps the same surface from being set on the player
                        // twice.
                        if (TUIVodPlayerCore.this.surface != surface) {
                            TUIPlayerLog.v("TUIVodPlayerImpl", "[setRenderSurface]onSetSurface player surface update : "
                                    + surface + ", player:" + TUIVodPlayerCore.this.hashCode());
                            vodPlayer.setSurface(surface);
                            TUIVodPlayerCore.this.surface = surface;
                        }
                    }
                }, itemView);
        itemView.addListener(renderSurfaceHandler);

        Surface targetSurface = itemView.getSurface();
        if (surface != targetSurface) {
            TUIPlayerLog.v("TUIVodPlayerImpl", "[setRenderSurface]player surface update : "
                    + targetSurface + ", player:" + hashCode());
            vodPlayer.setSurface(targetSurface);
            surface = targetSurface;
        } else {
            TUIPlayerLog.v("TUIVodPlayerImpl", "[setRenderSurface]player surface is null or surface is equal, " +
                    "pass surface is:" + targetSurface + "wait listener refresh player:" + hashCode());
        }

        // Clears the recycled mark so a later setDisplayView with this view can skip rebinding.
        itemView.resetRecycled();
        applyRenderSize();
    }

    /***************************** end 复用方法 end *******************************/
}
