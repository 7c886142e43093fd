package com.tencent.qcloud.tuiplayer.core.api.ui.player;

import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePlayer;
import com.tencent.qcloud.tuiplayer.core.api.model.TUILiveSource;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlayerLiveConfig;
import com.tencent.qcloud.tuiplayer.core.LiveConfigListener2;
import com.tencent.qcloud.tuiplayer.core.PlayerConfigManager;

import java.util.ArrayList;

/**
 * Live player contract; it also receives live config changes through LiveConfigListener2.
 */
public interface ITUILivePlayer extends ITUIBasePlayer, LiveConfigListener2 {

    /**
     * player添加监听
     *
     * @param observer 添加的监听
     */
    void addLiveObserver(TUILiveObserver observer);

    /**
     * 是否接收sei消息
     *
     * @param enable      是否接收
     * @param payloadType SEI消息的payloadType
     * @return 错误码
     */
    int enableReceiveSeiMessage(boolean enable, int payloadType);

    /**
     * 启用音量大小提示
     *
     * @param intervalMs 回调的触发间隔，单位为毫秒
     * @return 错误码
     */
    int enableVolumeEvaluation(int intervalMs);

    /**
     * 获取 [V2TXLivePlayer] 原生的实例，方便开发者使用原生的功能
     */
    V2TXLivePlayer getLivePlayer();
    
    /**
     * Stream list of the current live source, as V2TXLiveStreamInfo entries from the live SDK.
     */
    ArrayList<V2TXLiveDef.V2TXLiveStreamInfo> getStreamList();

    /**
     * Called when the shared PlayerConfigManager changes the live config, so the player can take
     * up the new settings.
     */
    @Override
    void onLiveConfigChanged(PlayerConfigManager configManager);

    /**
     * Gets the player ready for a source ahead of startPlay.
     */
    void prePlay(TUILiveSource source);

    /**
     * player删除监听
     *
     * @param observer 移除监听
     */
    void removeLiveObserver(TUILiveObserver observer);

    /**
     * 获得直播配置对象
     *
     * @return 直播配置对象
     */
    TUIPlayerLiveConfig getConfig();


    /**
     * 设置直播配置对象
     *
     * @param config 直播配置对象
     */
    void setConfig(TUIPlayerLiveConfig config);

    /**
     * 设置播放音量
     *
     * @param volume 音量大小
     * @return 错误码
     */
    int setPlayoutVolume(int volume);

    /**
     * 设置私有属性
     *
     * @param key   key
     * @param value Object类型，根据key的定义传入
     * @return 错误码<br/>
     */
    int setProperty(String key, Object value);

    /**
     * 设置视频渲染的方向
     *
     * @param rotation 方向角
     * @return 错误码
     */
    int setRenderRotation(V2TXLiveDef.V2TXLiveRotation rotation);

    /**
     * 展示调试视图
     *
     * @param show 是否展示
     */
    void showDebugView(boolean show);

    /**
     * 截图
     */
    int snapshot();

    /**
     * Returns an error code like the other int methods here.
     */
    int startLocalRecording(V2TXLiveDef.V2TXLiveLocalRecordingParams params);

    /**
     * Starts playing the given live source.
     */
    void startPlay(TUILiveSource source);

    /**
     * 停止本地录制
     */
    void stopLocalRecording();

    /**
     * Moves the running player to another source's stream and returns an error code.
     */
    int switchStream(TUILiveSource source);
}
