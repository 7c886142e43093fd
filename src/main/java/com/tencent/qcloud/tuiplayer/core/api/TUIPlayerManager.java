/*
 * Public facade over PlayerManagerImpl. The constructor creates one core bound to the context and
 * the host bridge, and every method forwards its arguments and result unchanged. Playlist edits,
 * playback control, preload control, network listeners and strategy updates all reach that same
 * core instance, so their ordering and state rules are the core's. releasePlayers forwards to the
 * core's release.
 */
package com.tencent.qcloud.tuiplayer.core.api;

import android.content.Context;

import com.tencent.qcloud.tuiplayer.core.NetStatusHolder;
import com.tencent.qcloud.tuiplayer.core.PlayerManagerImpl;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlaySource;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.ITUIVideoView;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.TUIBaseVideoView;
import com.tencent.qcloud.tuiplayer.core.preload.TUIVideoDataHolder;

import java.util.List;

public class TUIPlayerManager {

    /**
     * 播放器核心类
     */
    private final PlayerManagerImpl core;

    /**
     * The bridge is handed to the core so the core can call back into the host; this manager keeps
     * no reference to it.
     */
    public TUIPlayerManager(Context context, TUIPlayerBridge bridge) {
        this.core = new PlayerManagerImpl(context, bridge);
    }

    /**
     * 设置播放列表
     *
     * @param models 播放列表
     * @return 结果码
     */
    public int setModels(List<TUIPlaySource> models) {
        // Each list-editing method returns the core's result code directly; no index or list
        // validation happens here.
        return core.setModels(models);
    }

    /**
     * 在列表索引处插入视频列表
     *
     * @param models              播放列表
     * @param insertStartPosition 插入的起始索引
     * @return 结果码
     */
    public int insertModels(List<TUIPlaySource> models, int insertStartPosition) {
        return core.insertModels(models, insertStartPosition);
    }

    /**
     * 删除视频列表区间
     *
     * @param start 删除的起始索引
     * @param count 删除的数量
     * @return 结果码
     */
    public int removeModels(int start, int count) {
        return core.removeModels(start, count);
    }

    /**
     * 通过索引删除播放列表
     *
     * @param positions 要删除的索引列表
     * @return 结果码
     */
    public int removeModelByIndex(List<Integer> positions) {
        // Forwards to removeModelsByIndex, passing the positions list as is.
        return core.removeModelsByIndex(positions);
    }

    /**
     * 批量追加视频列表
     *
     * @param models 要追加的视频列表
     * @return 结果码
     */
    public int appendModels(List<TUIPlaySource> models) {
        return core.appendModels(models);
    }

    /**
     * 替换视频列表区间
     *
     * @param models 需要替换的视频列表
     * @param start  替换的起始索引
     * @return 结果码
     */
    public int replaceRangeModel(List<TUIPlaySource> models, int start) {
        return core.replaceRangeModels(models, start);
    }

    /**
     * 替换指定视频
     *
     * @param model 新模型
     * @param start 数组下标
     * @return 结果码
     */
    public int replaceModel(TUIPlaySource model, int start) {
        return core.replaceModel(model, start);
    }

    /**
     * 获取当前播放的视频模型
     */
    public TUIPlaySource getCurrentModel() {
        return core.getCurrentModel();
    }

    /**
     * 切换分辨率
     *
     * @return 切换是否成功
     */
    public boolean switchResolution(long appId, int newDefinition) {
        // Delegates to switchResolution2, passing appId and the new definition through.
        return core.switchResolution2(appId, newDefinition);
    }

    /**
     * 暂停当前播放
     *
     * @return 结果码
     */
    public int pauseCurrent() {
        return core.pauseCurrent();
    }

    /**
     * 继续当前播放
     *
     * @return 结果码
     */
    public int resumeCurrent() {
        return core.resumeCurrent();
    }

    /**
     * 开始当前视频
     *
     * @return 结果码
     */
    public int startCurrent() {
        return core.startCurrent();
    }

    /**
     * 绑定显示控件
     */
    public int bindVideoView(ITUIVideoView view) {
        return core.bindVideoView(view);
    }

    public boolean isCurrentPlaying() {
        return core.isCurrentPlaying();
    }

    /**
     * Adding and removing are both handled by the core; this class stores no listeners.
     */
    public void addNetListener(NetStatusListener observer) {
        core.addNetListener(observer);
    }

    public void removeNetListener(NetStatusListener observer) {
        core.removeNetListener(observer);
    }

    /**
     * Pausing and resuming preload call different core methods from pausing and resuming the
     * current playback.
     */
    public void pausePreload() {
        core.pausePreload();
    }

    public void resumePreload() {
        core.resumePreload();
    }

    /**
     * Calls the core's release. The core field is final, so this facade offers no way to create a
     * new core afterwards.
     */
    public void releasePlayers() {
        core.release();
    }

    /**
     * Returns whatever holder the core exposes; no copy is made here.
     */
    public TUIVideoDataHolder getDataHolder() {
        return core.getVideoDataHolder();
    }

    public void updateLiveStrategy(TUIPlayerLiveStrategy strategy) {
        core.updateLiveStrategy(strategy);
    }

    public void updateVodStrategy(TUIPlayerVodStrategy strategy) {
        core.updateVodStrategy(strategy);
    }

    /**
     * Forwards the view unchanged to the core's preRenderOnView.
     */
    public void preRenderOnView(TUIBaseVideoView videoView) {
        core.preRenderOnView(videoView);
    }

    public void togglePlay() {
        core.togglePlay();
    }

    public NetStatusHolder getNetStatusHolder() {
        return core.getNetStatusHolder();
    }
}
