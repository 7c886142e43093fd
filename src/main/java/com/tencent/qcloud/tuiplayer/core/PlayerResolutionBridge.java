/*
 * Adapts PlayerConfigManager to ResolutionController for one play item: reading resolves the
 * item's resolution through the manager's priority chain, locked means the item has its own switch
 * resolution, and setting records an auto-bitrate resolution.
 */
package com.tencent.qcloud.tuiplayer.core;

public class PlayerResolutionBridge implements ResolutionController {
    private final PlayItem playItem;
    private final PlayerConfigManager configManager;

    public PlayerResolutionBridge(PlayItem playItem, PlayerConfigManager configManager) {
        this.playItem = playItem;
        this.configManager = configManager;
    }

    @Override
    public long getResolution() {
        return configManager.resolveResolution(playItem);
    }

    @Override
    public boolean isResolutionLocked() {
        return configManager.hasExplicitResolution(playItem);
    }

    @Override
    public void setResolution(long resolution) {
        configManager.setAutoBitrateResolution(resolution);
    }
}
