/*
 * A single-method contract that implementers use to clear state left by earlier playback.
 */
package com.tencent.qcloud.tuiplayer.core.engine;

/**
 * 可复用的播放器：复用前重置到初始状态
 */
public interface ITUIPlayerReuseHandler {

    void resetPlayer();
}
