/*
 * Coordinates list-style playback over play sources: it turns sources into PlayItem entries held
 * in a TUIVideoDataHolder, binds views to players taken from a PlayerEngine pool, and drives
 * playback and preloading through PlayerControllerImpl and PreloadController. As the PlayerFactory
 * of that pool, it is called back to create VOD or live players for a cache key and to reconfigure
 * a recycled player for a new key, using PlayerConfigManager to apply the current strategies.
 * Edits that can drop the playing item release its pooled player, stop its preload and unbind the
 * controller. After release the instance is meant to be discarded and a new manager created.
 */
package com.tencent.qcloud.tuiplayer.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.qcloud.tuiplayer.core.api.NetStatusListener;
import com.tencent.qcloud.tuiplayer.core.api.TUIPlayerBridge;
import com.tencent.qcloud.tuiplayer.core.api.TUIPlayerLiveStrategy;
import com.tencent.qcloud.tuiplayer.core.api.TUIPlayerVodStrategy;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlaySource;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIVideoSource;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUIBasePlayer;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUILivePlayer;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUIVodPlayer;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.ITUIVideoView;
import com.tencent.qcloud.tuiplayer.core.engine.ITUIPlayerReuseHandler;
import com.tencent.qcloud.tuiplayer.core.preload.TUIVideoDataHolder;
import com.tencent.qcloud.tuiplayer.core.tools.StrategyHelper;
import com.tencent.qcloud.tuiplayer.core.tools.TUIPlayerLog;
import com.tencent.rtmp.TXPlayerGlobalSetting;

import java.io.File;
import java.util.List;

public class PlayerManagerImpl implements PlayerFactory {

    private static final String TAG = "TUIPlayerManagerImpl";

    /**
     * Handed to every PlayItem built through StrategyHelper.createPlayItems; it is bound to the
     * main looper.
     */
    private final Handler mainHandler        = new Handler(Looper.getMainLooper());
    /**
     * Set once by release and never reset; release, bindVideoView, preRenderOnView and
     * startCurrent check it.
     */
    private       boolean released           = false;
    /**
     * Identity of this manager taken from the object's hash code; every player it creates receives
     * it, and release passes it to PlayerRegistry.releaseObservers.
     */
    private final String  managerId          = String.valueOf(hashCode());

    private final Context                 context;
    private final PlayerEngine            playerPool;
    private final TUIVideoDataHolder      videoDataHolder;
    private final NetStatusHolder         netStatusHolder;
    private final PlayerConfigManager strategyManager;
    private final PreloadController       preloadController;
    private final PlayerControllerImpl     playbackController;
    private final PreloadManager          preloadManager;
    private final ThreadHandler              logger;

    /**
     * Supplies the currently playing index used by the list edits and switchResolution2, and is
     * notified when a VOD player is ready.
     */
    private TUIPlayerBridge playerBridge;

    /**
     * Builds the collaborators in dependency order: the strategy manager starts from default VOD
     * and live strategies and is shared by the pool, playback controller and preload controller,
     * and the pool receives this manager as its PlayerFactory.
     */
    public PlayerManagerImpl(Context context, TUIPlayerBridge playerBridge) {
        TUIPlayerLog.v(TAG, "TUIPlayerManager is created, obj:" + hashCode());
        logger = ThreadHandler.create(TAG);
        this.playerBridge = playerBridge;
        this.netStatusHolder = new NetStatusHolder();
        this.context = context.getApplicationContext();
        this.videoDataHolder = new TUIVideoDataHolder();
        this.strategyManager =
                new PlayerConfigManager(new TUIPlayerVodStrategy.Builder().build(), new TUIPlayerLiveStrategy.Builder().build());
        this.playerPool = new PlayerEngine(this, strategyManager);
        this.playbackController = new PlayerControllerImpl(playerBridge, netStatusHolder, strategyManager);
        this.preloadController = new PreloadController(context, logger, videoDataHolder, playerBridge, strategyManager);
        this.preloadManager = new PreloadManager(videoDataHolder);
    }

    /**
     * Reloads the pooled player for whatever key the playback controller is bound to at the time
     * of the call; bindVideoView calls it before binding the new view, so it acts on the
     * previously bound item.
     */
    private void prepareCurrentPlayer() {
        int modelType = StrategyHelper.getSourceType(playbackController.getModel());
        playerPool.reloadPlayer(playbackController.getBindKey(), modelType);
    }

    /**
     * A null strategy is ignored; otherwise the global cache settings are filled in before the new
     * strategy is stored.
     */
    public void updateVodStrategy(TUIPlayerVodStrategy vodStrategy) {
        TUIPlayerLog.v(TAG, "TUIPlayerManager updateVodStrategy: " + vodStrategy + ", obj:" + hashCode());
        if (vodStrategy == null) {
            return;
        }
        applyCacheSettings(context);
        strategyManager.setVodStrategy(vodStrategy);
    }

    public void removeNetListener(NetStatusListener listener) {
        TUIPlayerLog.v(TAG, "TUIPlayerManager removeNetListener:" + listener + ", obj:" + hashCode());
        netStatusHolder.removeListener(listener);
    }

    public NetStatusHolder getNetStatusHolder() {
        TUIPlayerLog.v(TAG, "TUIPlayerManager getNetStatusHolder, obj:" + hashCode());
        return netStatusHolder;
    }

    public boolean isCurrentPlaying() {
        TUIPlayerLog.v(TAG, "TUIPlayerManager isCurrentPlaying, obj:" + hashCode());
        return playbackController.isPlaying();
    }

    public int pauseCurrent() {
        TUIPlayerLog.v(TAG, "TUIPlayerManager pauseCurrent, obj:" + hashCode());
        return playbackController.pause();
    }

    public void pausePreload() {
        TUIPlayerLog.v(TAG, "TUIPlayerManager pausePreload, obj:" + hashCode());
        preloadController.pausePreload();
    }

    /**
     * Runs once; a second call only logs a warning. Playback is stopped before the preload manager
     * and player pool are released, and the logger thread is quit last, after the preload
     * controller that was given it has stopped all preloads.
     */
    public void release() {
        if (released) {
            TUIPlayerLog.w(TAG, "TUIPlayerManager is already destroyed, obj:" + hashCode());
            return;
        }
        released = true;

        playbackController.stop();
        preloadManager.release();
        playerPool.releaseAll();
        preloadController.stopAllPreload();
        videoDataHolder.clear();
        netStatusHolder.clearListeners();
        strategyManager.clearVodListeners();
        strategyManager.clearLiveListeners();
        playbackController.release();
        videoDataHolder.clearListener();
        PlayerRegistry.getInstance().releaseObservers(managerId);
        logger.quit();
        TUIPlayerLog.v(TAG, "TUIPlayerManager released, obj:" + hashCode());
    }

    public int resumeCurrent() {
        TUIPlayerLog.v(TAG, "TUIPlayerManager resumeCurrent, obj:" + hashCode());
        return playbackController.resume();
    }

    public void resumePreload() {
        TUIPlayerLog.v(TAG, "TUIPlayerManager resumePreload, obj:" + hashCode());
        preloadController.preloadCurrent();
    }

    public int startCurrent() {
        TUIPlayerLog.v(TAG, "TUIPlayerManager startCurrent, obj:" + hashCode());
        if (released) {
            TUIPlayerLog.e(TAG, "TUIPlayerManager is release, please init a new manager" + hashCode());
        }
        // Any preload still running for the bound key is stopped before playback starts; an empty
        // key skips that step.
        String bindKey = playbackController.getBindKey();
        if (!TextUtils.isEmpty(bindKey)) {
            preloadController.stopPreload(bindKey);
        }
        return playbackController.startPlayback(true);
    }

    public void togglePlay() {
        TUIPlayerLog.v(TAG, "TUIPlayerManager togglePlay, obj:" + hashCode());
        playbackController.togglePlay();
    }

    /**
     * Replaces items from startIndex up to but not including startIndex + data.size(). Example:
     * startIndex 3 with two sources covers 3 and 4; if index 4 is playing it is released and
     * unbound, and index 5, the next one, lies outside and keeps its player. Always returns 0.
     */
    public int replaceRangeModels(List<TUIPlaySource> data, int startIndex) {
        TUIPlayerLog.v(TAG, "TUIPlayerManager replaceRangeModel,startIndex: " + startIndex + ",obj:" + hashCode());
        int endIndex = startIndex + data.size();
        int currentIdx = playerBridge.getCurrentPlayingIndex();
        if (currentIdx >= startIndex && currentIdx < endIndex) {
            releaseItemAt(currentIdx);
            playbackController.unbind();
        }
        // The item right after the playing one is also released when it falls in the range, but
        // only its pooled player and preload are dropped, without unbinding the controller.
        int preIdx = currentIdx + 1;
        if (preIdx >= startIndex && preIdx < endIndex){
            releaseItemAt(preIdx);
        }
        List<PlayItem> videoList = StrategyHelper.createPlayItems(data, strategyManager, 1, mainHandler);
        videoDataHolder.replaceRangeData(videoList, startIndex);
        return 0;
    }

    /**
     * Replaces the whole list: all pooled players are released first, the new items become the
     * source, then the controller is unbound. Always returns 0.
     */
    public int setModels(List<TUIPlaySource> data) {
        TUIPlayerLog.v(TAG, "TUIPlayerManager setModels, count:" + data.size() + "obj:" + hashCode());
        playerPool.releaseAll();
        List<PlayItem> videoList = StrategyHelper.createPlayItems(data, strategyManager, 1, mainHandler);
        videoDataHolder.setSource(videoList);
        playbackController.unbind();
        return 0;
    }

    /**
     * Handled like updateVodStrategy, but stores the live strategy.
     */
    public void updateLiveStrategy(TUIPlayerLiveStrategy liveStrategy) {
        TUIPlayerLog.v(TAG, "TUIPlayerManager updateLiveStrategy: " + liveStrategy + ", obj:" + hashCode());
        if (liveStrategy == null) {
            return;
        }
        applyCacheSettings(context);
        strategyManager.setLiveStrategy(liveStrategy);
    }

    public void addNetListener(NetStatusListener listener) {
        TUIPlayerLog.v(TAG, "TUIPlayerManager addNetListener:" + listener + ", obj:" + hashCode());
        netStatusHolder.addListener(listener);
    }

    /**
     * Only fills in global settings left unset, so values configured earlier are kept. A max cache
     * size of 0 becomes 800; an empty cache folder becomes a txcache directory under the app's
     * external files directory, or under its internal files directory when the external one is
     * null, for example filesDir/txcache.
     */
    private void applyCacheSettings(Context context) {
        if (TXPlayerGlobalSetting.getMaxCacheSize() == 0) {
            TXPlayerGlobalSetting.setMaxCacheSize(800);
        }
        if (TextUtils.isEmpty(TXPlayerGlobalSetting.getCacheFolderPath())) {
            File dir = context.getExternalFilesDir(null);
            if (dir == null) {
                TUIPlayerLog.w(TAG, "sdcard dir is null, video cache file pick private data dir, obj:" + hashCode());
                dir = context.getFilesDir();
            }
            String cacheDir = dir.getPath() + File.separator + "txcache";
            TXPlayerGlobalSetting.setCacheFolderPath(cacheDir);
        }
    }

    /**
     * Compares the playing index and the one after it against the list with contains, which
     * matches Integer values by equals. Example: playing index 2 with indexes [2, 7] releases and
     * unbinds item 2, leaves item 3 untouched, then removes both entries from the data holder.
     */
    public int removeModelsByIndex(List<Integer> indexes) {
        TUIPlayerLog.v(TAG, "TUIPlayerManager removeModelByIndex, obj:" + hashCode());
        int currentIdx = playerBridge.getCurrentPlayingIndex();
        if (indexes.contains(currentIdx)) {
            releaseItemAt(currentIdx);
            playbackController.unbind();
        }
        int preIdx = currentIdx + 1;
        if (indexes.contains(preIdx)){
            releaseItemAt(preIdx);
        }
        videoDataHolder.removeModelByIndex(indexes);
        return 0;
    }

    /**
     * New items go to the end of the list without touching any player, and preloading is then
     * requested again for the current item.
     */
    public int appendModels(List<TUIPlaySource> data) {
        TUIPlayerLog.v(TAG, "TUIPlayerManager appendModels, count:" + data.size() + "obj:" + hashCode());
        List<PlayItem> videoList = StrategyHelper.createPlayItems(data, strategyManager, 1, mainHandler);
        videoDataHolder.appendSource(videoList);
        preloadController.preloadCurrent();
        return 0;
    }

    /**
     * Prepares a player for a view before it is bound: the pool returns a player for the view's
     * cache key, it is pre-bound to the view, its preload is stopped and pre-rendering is applied.
     * A released manager, a null view, a null model or a null player all return without effect.
     */
    public void preRenderOnView(ITUIVideoView videoView) {
        TUIPlayerLog.v(TAG, "TUIPlayerManager preRenderOnView, obj:" + hashCode());

        if (released) {
            TUIPlayerLog.e(TAG, "TUIPlayerManager is release, please init a new manager" + hashCode());
            return;
        }
        if (videoView == null) {
            TUIPlayerLog.e(TAG, "preRenderOnView with null videoView, obj:" + hashCode());
            return;
        }
        TUIPlaySource videoSource = videoView.getVideoModel();
        if (videoSource != null) {
            String cacheKey = StrategyHelper.buildCacheKey(videoSource);
            int modelType = StrategyHelper.getSourceType(videoSource);
            ITUIBasePlayer player = playerPool.getPlayer(cacheKey, modelType);

            TUIPlayerLog.v(TAG, "preRenderOnView:" + cacheKey + ", obj:" + hashCode() + ",player:" + (player == null ? "null" :
                    player.hashCode()));

            if (player != null) {
                playbackController.preBind(videoView, player, cacheKey);

                preloadController.stopPreload(cacheKey);

                preloadManager.applyPreRender(player, videoSource, cacheKey);
            }
        }
    }

    /**
     * Inserting shifts later indexes but releases nothing; pooled players are looked up by cache
     * key rather than by index.
     */
    public int insertModels(List<TUIPlaySource> data, int startIndex) {
        TUIPlayerLog.v(TAG, "TUIPlayerManager insertModels,startIndex: " + startIndex + ",obj:" + hashCode());
        List<PlayItem> videoList = StrategyHelper.createPlayItems(data, strategyManager, 1, mainHandler);
        videoDataHolder.insertModels(videoList, startIndex);
        return 0;
    }

    /**
     * Removes count items from startIndex, releasing the playing item and the one after it when
     * they fall inside startIndex to startIndex + count - 1. Example: startIndex 0, count 2,
     * playing index 1: item 1 is released and unbound, item 2 lies outside and is kept.
     */
    public int removeModels(int startIndex, int count) {
        TUIPlayerLog.v(TAG, "TUIPlayerManager removeModels,startIndex: " + startIndex + "count:" + count + ",obj:" + hashCode());
        int endIndex = startIndex + count;
        int currentIdx = playerBridge.getCurrentPlayingIndex();
        if (currentIdx >= startIndex && currentIdx < endIndex) {
            releaseItemAt(currentIdx);
            playbackController.unbind();
        }
        int preIdx = currentIdx + 1;
        if (preIdx >= startIndex && preIdx < endIndex){
            releaseItemAt(preIdx);
        }
        videoDataHolder.removeModels(startIndex, count);
        return 0;
    }

    /**
     * Unlike the range edits, only the playing index is checked; the item after it keeps its
     * player. The new item is built before that check.
     */
    public int replaceModel(TUIPlaySource data, int index) {
        TUIPlayerLog.v(TAG, "TUIPlayerManager replaceData,index: " + index + ",obj:" + hashCode());
        PlayItem videoWrapper = StrategyHelper.createPlayItem(data, strategyManager, 1, mainHandler);
        if (playerBridge.getCurrentPlayingIndex() == index) {
            releaseItemAt(index);
            playbackController.unbind();
        }
        videoDataHolder.replaceData(videoWrapper, index);
        return 0;
    }

    public TUIVideoDataHolder getVideoDataHolder() {
        return videoDataHolder;
    }


    /**
     * Pool callback for a live key: any controller registered under that key is removed first,
     * then a player is created and configured only if the key is still in the data holder;
     * otherwise null is returned.
     */
    @Override
    public ITUILivePlayer createLivePlayer(String cacheKey) {
        TUIPlayerLog.v(TAG, "TUIPlayerManager createPlayer, cacheKey:" + cacheKey + ", obj:" + hashCode());
        playbackController.removeController(cacheKey);
        PlayItem wrapper = videoDataHolder.findVideoByKey(cacheKey);
        LivePlayerImpl player = null;
        if (wrapper != null) {
            player = new LivePlayerImpl(context,managerId);
            strategyManager.configLivePlayer(player, wrapper);

            TUIPlayerLog.i(TAG, "create live player, source:" + wrapper.getSourceId() + " obj:" + hashCode());
        } else {
            TUIPlayerLog.e(TAG, "create player failed, wrapper is null, obj:" + hashCode());
        }
        return player;
    }

    /**
     * Indexes at or past the end of the list, such as the next index while the last item plays,
     * are skipped. The player is released by the item's key and source type, and its preload is
     * stopped.
     */
    private void releaseItemAt(int index) {
        if (index < videoDataHolder.size()) {
            PlayItem videoWrapper = videoDataHolder.get(index);
            playerPool.releasePlayer(videoWrapper.getKey(), StrategyHelper.getSourceType(videoWrapper.getSource()));
            preloadController.stopPreload(videoWrapper.getKey());
        }
    }

    /**
     * index is the resolution to switch to and targetIndex picks the item. For a concrete item, a
     * pooled player that is a VOD player switches at once, and the item records index as its
     * preload size and switch resolution. Returns false when targetIndex is still below 0 after
     * the -2 mapping or no item is found.
     */
    public boolean switchResolution2(long index, int targetIndex) {
        TUIPlayerLog.v(TAG, "TUIPlayerManager switchResolution:" + index + ", switchType:" + targetIndex + ", obj:" + hashCode());
        // -1 switches the resolution through the shared strategy instead of a single item
        if (targetIndex == -1) {
            return strategyManager.switchResolution(index, targetIndex);
        }
        boolean result = false;
        int currentIdx = playerBridge.getCurrentPlayingIndex();
        // -2 targets the item that is currently playing
        if (targetIndex == -2) {
            targetIndex = currentIdx;
        }
        if (targetIndex >= 0) {
            PlayItem wrapper = videoDataHolder.get(targetIndex);
            if (wrapper != null) {
                String bindKey = wrapper.getKey();
                ITUIBasePlayer player = playerPool.peekPlayer(bindKey, StrategyHelper.getSourceType(wrapper.getSource()));
                if (player instanceof ITUIVodPlayer) {
                    ((ITUIVodPlayer) player).switchResolution(index);
                }
                wrapper.setPreloadSize(index);
                wrapper.setSwitchResolution(index);
                result = true;
                TUIPlayerLog.v(TAG, "item resolution changed, index:" + targetIndex);
            }
        }
        return result;
    }

    /**
     * Checks run in the order license, released, null view, each returning its own code. A view
     * without a model unbinds the controller and still returns 0; a model whose key is not in the
     * data holder returns 100200 before anything is bound. On success the view is bound to the
     * pooled player for its key, the preload controller observes the playback controller, and
     * preloading runs again for the new current item.
     */
    public int bindVideoView(ITUIVideoView videoView) {
        TUIPlayerLog.v(TAG, "TUIPlayerManager bindVideoView, obj:" + hashCode());
        if (!LicenseManager.isLicenseValid()) {
            TUIPlayerLog.e(TAG, "[resume] License checked failed! Player Premium license required!");
            return 100100;
        }
        if (released) {
            TUIPlayerLog.e(TAG, "TUIPlayerManager is release, please init a new manager" + hashCode());
            return 100201;
        }
        if (videoView == null) {
            TUIPlayerLog.e(TAG, "bindVideoView with null videoView, obj:" + hashCode());
            return 100202;
        }

        TUIPlaySource videoSource = videoView.getVideoModel();
        if (videoSource != null) {
            String cacheKey = StrategyHelper.buildCacheKey(videoSource);
            int modelType = StrategyHelper.getSourceType(videoSource);
            ITUIBasePlayer reusePlayer = playerPool.getPlayerAtIndex(cacheKey, modelType, 103);

            TUIPlayerLog.v(TAG, "bindVideoView:" + cacheKey + ",modelType:" + modelType + ",player:" + (reusePlayer == null ?
                    null : reusePlayer.hashCode()));

            PlayItem itemWrapper = videoDataHolder.findVideoByKey(cacheKey);
            if (itemWrapper == null) {
                return 100200;
            }
            prepareCurrentPlayer();
            playbackController.bind(videoView, reusePlayer, cacheKey);
            preloadController.setObserverRegistry(playbackController);
            preloadController.preloadCurrent();
        } else {
            TUIPlayerLog.e(TAG, "bindVideoView with null videoSource, obj:" + hashCode());
            playbackController.unbind();
        }
        return 0;
    }

    public TUIPlaySource getCurrentModel() {
        TUIPlayerLog.v(TAG, "TUIPlayerManager getCurrentModel, obj:" + hashCode());
        return playbackController.getModel();
    }

    /**
     * Pool callback for a VOD key, built like createLivePlayer, but only a source of type 1 also
     * gets a PlaySourceHolder and triggers onVodPlayerReady with the source cast to
     * TUIVideoSource; other types are returned without them and logged.
     */
    @Override
    public ITUIVodPlayer createVodPlayer(String cacheKey) {
        TUIPlayerLog.v(TAG, "TUIPlayerManager createPlayer, cacheKey:" + cacheKey + ", obj:" + hashCode());
        playbackController.removeController(cacheKey);
        PlayItem wrapper = videoDataHolder.findVideoByKey(cacheKey);
        TUIVodPlayerDelegate player = null;
        if (wrapper != null) {
            player = new TUIVodPlayerDelegate(context,managerId);
            strategyManager.configVodPlayer(player, wrapper);

            TUIPlayerLog.i(TAG, "create vod player, source:" + wrapper.getSourceId() + " obj:" + hashCode());

            int modelType = StrategyHelper.getSourceType(wrapper.getSource());
            if (modelType == 1) {
                player.setFileHandler(new PlaySourceHolder(wrapper));
                playerBridge.onVodPlayerReady(player, (TUIVideoSource) wrapper.getSource());
            } else {
                TUIPlayerLog.w(TAG, "reuse met a unImpl modelType:" + modelType);
            }
        } else {
            TUIPlayerLog.e(TAG, "create player failed, wrapper is null, obj:" + hashCode());
        }
        return player;
    }

    /**
     * Pool callback when a player is reused for cacheKey: the controller under the old bindKey is
     * removed, then a reusable player is reset and configured for the new item the same way a new
     * player would be. On the type-1 path a VOD player must also be a TUIPlayerControl, because of
     * the cast. A player without the reuse handler is only stopped, and a missing item leaves the
     * reset player unconfigured.
     */
    @Override
    public void recyclePlayer(ITUIBasePlayer reusePlayer, String cacheKey, String bindKey) {
        playbackController.removeController(bindKey);
        if (reusePlayer instanceof ITUIPlayerReuseHandler) {
            PlayItem wrapper = videoDataHolder.findVideoByKey(cacheKey);
            ((ITUIPlayerReuseHandler) reusePlayer).resetPlayer();
            if (reusePlayer instanceof ITUIVodPlayer) {
                if (wrapper != null) {
                    TUIPlayerLog.i(TAG, "reset vod player, source:" + wrapper.getSourceId() + " obj:" + hashCode());
                    strategyManager.configVodPlayer((ITUIVodPlayer) reusePlayer, wrapper);

                    int modelType = StrategyHelper.getSourceType(wrapper.getSource());
                    if (modelType == 1) {
                        ((TUIPlayerControl) reusePlayer).setFileHandler(new PlaySourceHolder(wrapper));
                        playerBridge.onVodPlayerReady((ITUIVodPlayer) reusePlayer, (TUIVideoSource) wrapper.getSource());
                    } else {
                        TUIPlayerLog.w(TAG, "reuse met a unImpl modelType:" + modelType);
                    }
                } else {
                    TUIPlayerLog.e(TAG, "reuse player met a null videoWrapper, cacheKey:" + cacheKey);
                }
            } else if (reusePlayer instanceof ITUILivePlayer) {
                if (wrapper != null) {
                    TUIPlayerLog.i(TAG, "reset live player, source:" + wrapper.getSourceId() + " obj:" + hashCode());
                    strategyManager.configLivePlayer((ITUILivePlayer) reusePlayer, wrapper);
                } else {
                    TUIPlayerLog.e(TAG, "reuse player met a null videoWrapper, cacheKey:" + cacheKey);
                }
            }
        } else {
            if (reusePlayer != null) {
                reusePlayer.stop();
                TUIPlayerLog.e(TAG, "met a player which not implements reuseHandler,please check it");
            } else {
                TUIPlayerLog.e(TAG, "met a null player when phase");
            }
        }
    }
}
