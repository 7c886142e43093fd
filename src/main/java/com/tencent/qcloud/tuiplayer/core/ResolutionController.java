/*
 * Contract to read, set and check locking of a player's resolution.
 */
package com.tencent.qcloud.tuiplayer.core;

/**
 * 清晰度控制器接口
 */
public interface ResolutionController {
    long getResolution();

    boolean isResolutionLocked();

    void setResolution(long resolution);
}
