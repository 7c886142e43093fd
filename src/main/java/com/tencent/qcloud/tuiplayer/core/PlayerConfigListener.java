/*
 * Two callbacks: one carries the new global resolution value, the other passes the whole
 * configuration manager to read from.
 */
package com.tencent.qcloud.tuiplayer.core;

/**
 * 接收 PlayerConfigManager 的点播配置变化：全局清晰度与点播策略
 */
public interface PlayerConfigListener {

    void onGlobalResolutionChanged(long resolution);

    void onVodConfigChanged(PlayerConfigManager configManager);
}
