/*
 * Drives whichever PlayerBinder is currently bound, forwarding playback commands and observer
 * calls to it and doing nothing or returning defaults when none is bound. preBind builds and
 * stores binders per bind key ahead of time. bind unbinds the current binder, moves resume data
 * from the old player to the new one and hands view and player to the binder; release tears
 * everything down. The object registers itself with the config manager and passes VOD and live
 * changes to the current binder. start and resume are gated on the license, and a pause issued
 * with nothing bound is remembered in needToPause.
 */
package com.tencent.qcloud.tuiplayer.core;

import com.tencent.qcloud.tuiplayer.core.api.TUIPlayerBridge;
import com.tencent.qcloud.tuiplayer.core.api.TUIPlayerController;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlaySource;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUIBasePlayer;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUILivePlayer;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUIVodPlayer;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.ITUIVideoView;
import com.tencent.qcloud.tuiplayer.core.player.ITUIBasePlayerObserver;
import com.tencent.qcloud.tuiplayer.core.tools.TUIPlayerLog;

import java.util.HashMap;
import java.util.Map;

public class PlayerControllerImpl
        implements TUIPlayerController,
                PlayerConfigListener, LiveConfigListener2 {

    private static final String TAG = "TUIPlayerControllerImpl";

    private final NetStatusHolder controllerApi;
    private final PlayerConfigManager configManager;
    /**
     * Binders keyed by bind key; preBind is the only method that adds entries, while
     * removeController, clearControllers and release remove them.
     */
    private final Map<String, PlayerBinder> controllers = new HashMap<>();

    /**
     * 暂停标志，需要暂停
     */
    private boolean needToPause = false;
    /**
     * 保存当前绑定的视频控制组件
     */
    private PlayerBinder currentController;

    /**
     * 当前绑定的视图
     */
    private ITUIVideoView videoView;

    /**
     * 播放器唯一标志
     */
    private String bindKey;

    /**
     * 当前视图绑定的播放器
     */
    private ITUIBasePlayer player;
    private final ResumeDataController resumeHelper;

    private TUIPlayerBridge bridge;

    public PlayerControllerImpl(TUIPlayerBridge bridge, NetStatusHolder controllerApi,
                               PlayerConfigManager configManager) {
        this.bridge = bridge;
        this.controllerApi = controllerApi;
        this.configManager = configManager;
        // Seeded with the strategy's resume model; onVodConfigChanged keeps it in step when the
        // strategy changes.
        this.resumeHelper = new ResumeDataController(configManager.getVodStrategy().getResumeModel());
        this.configManager.addVodListener(this);
        this.configManager.addLiveListener(this);

        // The library loads at most once, so repeating this after init costs only the check.
        TUIPlayerCore.ensureLibLoaded();
    }

    void bind(ITUIVideoView videoView, ITUIBasePlayer player, String bindKey) {
        TUIPlayerLog.v(TAG, "start bind, current version is :" + TUIPlayerCore.getSDKVersionStr());
        if (videoView == null) {
            TUIPlayerLog.e(TAG, "videoView is null, interrupt bind");
            return;
        }
        // Rebinding the same view and player does nothing; a change of either one proceeds.
        if (this.videoView == videoView && player == this.player) {
            TUIPlayerLog.e(TAG, "player and videoView is equal, interrupt bind");
            return;
        }
        // Old player and key are captured before unbind clears the player field, because
        // applyResumeData needs both.
        ITUIBasePlayer oldPlayer = this.player;
        String oldKey = this.bindKey;

        // Must run before unbind, while this.player and this.videoView still hold the old pair.
        stopIfPlayerChanged(player, videoView);

        TUIPlayerLog.v(TAG, "bind player:" + bindKey);

        unbind();

        this.videoView = videoView;
        this.bindKey = bindKey;
        this.player = player;

        PlayerBinder controller = controllers.get(bindKey);
        if (controller == null) {
            // With no binder and no player, resume data is still applied and the view gets a null
            // controller; currentController stays null from unbind, so later commands do nothing.
            if (player == null) {
                resumeHelper.applyResumeData(oldPlayer, oldKey, player, bindKey);
                videoView.bindController(null);
                TUIPlayerLog.w(TAG, "player bind failed,unRegister player, may be custom layer:" + bindKey);
                return;
            } else {
                controller = createController(player);
            }
        }
        this.currentController = controller;

        resumeHelper.applyResumeData(oldPlayer, oldKey, player, bindKey);

        currentController.bindDelegate(videoView, player, bindKey);
    }

    public void addPlayerObserver(ITUIBasePlayerObserver observer) {
        if (currentController != null) currentController.addPlayerObserver(observer);
    }

    /**
     * Null players are skipped because createController needs a player to choose a binder type; an
     * existing binder for the key is reused and stored again.
     */
    void preBind(ITUIVideoView videoView, ITUIBasePlayer player, String bindKey) {
        if (player == null) {
            TUIPlayerLog.w(TAG, "player pre bind failed, may be custom layer:" + bindKey);
            return;
        }
        PlayerBinder controller = controllers.get(bindKey);
        if (controller == null) {
            controller = createController(player);
        }
        controller.preBindDelegate(videoView, player, bindKey);
        controllers.put(bindKey, controller);
    }

    /**
     * Only the current binder gets releaseDelegate; other binders are just dropped from the map.
     */
    void release() {
        if (currentController != null) {
            currentController.releaseDelegate();
        }
        this.videoView = null;
        this.player = null;
        bridge = null;
        clearControllers();
    }

    /**
     * Whether the specified observer is included
     */
    public boolean containObserver(ITUIBasePlayerObserver observer) {
        if (currentController != null) {
            return currentController.containObserver(observer);
        }
        return false;
    }

    /**
     * Either the binder unbinds the view or, with no binder, the view unbinds itself; bindKey is
     * kept, so getBindKey still returns the last key.
     */
    void unbind() {
        if (currentController != null) {
            currentController.unbindDelegate();
            videoView = null;
            player = null;
            this.currentController = null;
        } else if (videoView != null) {
            videoView.unBindController();
            videoView = null;
            player = null;
        }
    }

    /**
     * Get model
     */
    public TUIPlaySource getModel() {
        if (currentController != null) {
            return currentController.getModel();
        }
        return null;
    }

    /**
     * Get player
     */
    public ITUIBasePlayer getPlayer() {
        if (currentController != null) {
            return currentController.getPlayer();
        }
        return null;
    }

    /**
     * 是否在播放
     */
    public boolean isPlaying() {
        if (currentController != null) {
            return currentController.isPlaying();
        }
        return false;
    }

    @Override
    public void onLiveConfigChanged(PlayerConfigManager configManager) {
        if (currentController != null) {
            currentController.onConfigChanged(configManager);
        }
    }

    @Override
    public void onGlobalResolutionChanged(long definition) {}

    @Override
    public void onVodConfigChanged(PlayerConfigManager configManager) {
        if (currentController != null) {
            currentController.onConfigChanged(configManager);
        }
        resumeHelper.setResumeMode(configManager.getVodStrategy().getResumeModel());
    }

    @Override
    public int pause() {
        // With nothing bound the pause is recorded instead; a later startPlayback(true) passes it
        // to the binder, while start() and resume() clear it.
        if (currentController != null) {
            currentController.pause();
        } else {
            TUIPlayerLog.i(TAG, "[pause] player is target needToPause");
            needToPause = true;
        }
        return 0;
    }

    public void removePlayerObserver(ITUIBasePlayerObserver observer) {
        if (currentController != null) currentController.removePlayerObserver(observer);
    }

    @Override
    public int resume() {
        // On license failure returns 100100 and leaves needToPause untouched; otherwise returns 0
        // whether or not a binder exists.
        if (!LicenseManager.isLicenseValid()) {
            TUIPlayerLog.e(TAG, "[resume] License checked failed! Player Premium license required!");
            return 100100;
        }
        if (currentController != null) {
            currentController.resume();
        }
        if (needToPause) {
            needToPause = false;
            TUIPlayerLog.i(TAG, "[resume] player is target resume, set needPause to false");
        }
        return 0;
    }

    @Override
    public void seekTo(float time) {
        if (currentController != null) {
            currentController.seekTo(time);
        }
    }

    @Override
    public void setLoop(boolean loop) {
        if (currentController != null) {
            currentController.setLoop(loop);
        }
    }

    @Override
    public int start() {
        return startPlayback(false);
    }

    @Override
    public int stop() {
        if (currentController != null) {
            currentController.stop();
        }
        return 0;
    }

    @Override
    public void togglePlay() {
        if (currentController != null) {
            currentController.togglePlay();
        }
    }

    String getBindKey() {
        return bindKey;
    }

    PlayerBinder removeController(String bindKey) {
        return controllers.remove(bindKey);
    }

    void clearControllers() {
        controllers.clear();
    }

    /**
     * VOD players get a VodBinderHandler with the current VOD strategy and bridge, live players a
     * LiveBinderHandler; any other type yields null.
     */
    private PlayerBinder createController(ITUIBasePlayer player) {
        PlayerBinder controller = null;
        if (player instanceof ITUIVodPlayer) {
            controller = new VodBinderHandler(controllerApi, configManager.getVodStrategy(), bridge);
        } else if (player instanceof ITUILivePlayer) {
            controller = new LiveBinderHandler(controllerApi, configManager.getLiveStrategy());
        }
        return controller;
    }

    private void stopIfPlayerChanged(ITUIBasePlayer newPlayer, ITUIVideoView newView) {
        // Stops playback when the same player instance moves to another view. Example: player P on
        // view A, then bind(B, P, key) stops P; bind(A, Q, key) does not.
        if (newPlayer == this.player && newView != this.videoView) {
            stop();
        }
    }

    /**
     * False clears a pending pause, so start() never passes one on; true keeps it and hands it to
     * the binder's startDelegate.
     */
    public int startPlayback(boolean keepNeedToPauseFlag) {
        if (!LicenseManager.isLicenseValid()) {
            TUIPlayerLog.e(TAG, "[start] License checked failed! Player Premium license required!");
            return 100100;
        }
        if (!keepNeedToPauseFlag) {
            needToPause = false;
        }
        if (currentController != null) {
            currentController.startDelegate(needToPause);
        }
        return 0;
    }
}
