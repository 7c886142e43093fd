/*
 * Contract for holding a player state value, reporting readiness and vetting a proposed transition
 * before it is set.
 */
package com.tencent.qcloud.tuiplayer.core;

public interface PlayerStateListener {
    void setState(int newState);

    boolean isReady();

    boolean canTransitionTo(int newState);
}
