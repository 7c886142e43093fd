/*
 * Pairs a pooled player with a mutable index; the player reference never changes, while PlayerPool
 * rewrites the index on each reassignment and compares it when picking a player to reuse.
 */
package com.tencent.qcloud.tuiplayer.core;

import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUIBasePlayer;

/**
 * 播放器实例对象
 * Player instance object
 */
public class PlayerEntry<T extends ITUIBasePlayer> {

    private final T player;
    private int index;

    public PlayerEntry(T player, int index) {
        this.player = player;
        this.index = index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return this.index;
    }

    public T getPlayer() {
        return player;
    }
}
