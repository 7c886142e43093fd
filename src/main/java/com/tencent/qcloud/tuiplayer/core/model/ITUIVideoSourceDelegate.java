/*
 * Single-method contract pairing a source with the observer that receives its changes.
 */
package com.tencent.qcloud.tuiplayer.core.model;

/**
 * 播放源可被视图监听
 */
public interface ITUIVideoSourceDelegate {

    void attachView(ITUISourceObserver observer);
}
