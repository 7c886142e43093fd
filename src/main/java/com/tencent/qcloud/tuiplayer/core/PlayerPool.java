/*
 * Hands out players by key. At most maxSize players are bound to keys in activePlayers, and
 * released ones are parked in idlePlayers. acquirePlayer returns the key's existing player.
 * Otherwise, while the pool has room, it creates one, preferring an idle instance. When the pool
 * is full it takes over an active player chosen by index and age, and the PlayerProvider recycles
 * it for the new key. activePlayers is a LinkedHashMap whose entries move to the end on each use,
 * so iteration runs from least to most recently touched. peekPlayer, releasePlayer, acquirePlayer
 * and stopAll hold the same lock.
 */
package com.tencent.qcloud.tuiplayer.core;

import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUIBasePlayer;
import com.tencent.qcloud.tuiplayer.core.tools.TUIPlayerLog;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;

/**
 * 播放器池，负责管理播放器的创建、复用、回收和停止
 * Player pool that manages creation, reuse, recycling and stopping of players
 * 根据index值复用播放器
 */
public class PlayerPool<T extends ITUIBasePlayer> {

    private final PlayerProvider<T> playerFactory;
    // 空闲池队列，存储所有未使用的播放器实例
    private final Queue<PlayerEntry<T>> idlePlayers;

    // 激活池队列，存储当前正在使用的播放器实例
    private final Map<String, PlayerEntry<T>> activePlayers;

    // 池容量
    // Pool capacity
    private int maxSize;

    // 日志标签
    private final String tag;

    // 线程同步锁
    private final Object lock = new Object();

    public PlayerPool(PlayerProvider<T> playerFactory, int poolSize, String tag) {
        this.playerFactory = playerFactory;
        this.maxSize = poolSize;
        this.idlePlayers = new LinkedList<>();
        this.activePlayers = new LinkedHashMap<>();
        this.tag = tag;
    }

    /**
     * 设置最大容量
     * Set the maximum capacity of the pool
     *
     * @param maxSize 最大容量 / Maximum capacity
     */
    public void setMaxSize(int maxSize) {
        // Lowering the size evicts nothing; it only stops acquirePlayer from binding new entries
        // while activePlayers holds at least this many.
        this.maxSize = maxSize;
    }

    /**
     * Walks entries oldest-first twice, first for an index below the target, then for one no
     * greater. The first pass already failed, so the second only matches an index equal to the
     * target. The match is recycled from its old key to the new one, re-indexed and moved to the
     * end under the new key. Returns null when every active index is larger. E.g. {a:3, b:5} with
     * target 4 picks a, leaving {b:5, c:4}.
     */
    private PlayerEntry<T> reuseEntry(String key, int index) {
        PlayerEntry<T> entry = null;
        Iterator<Map.Entry<String, PlayerEntry<T>>> iterator = activePlayers.entrySet().iterator();
        // 优先复用 index 小于目标 index 的播放器
        while (iterator.hasNext()) {
            Map.Entry<String, PlayerEntry<T>> itemEntry = iterator.next();
            PlayerEntry<T> itemEntry1 = itemEntry.getValue();
            if (itemEntry1.getIndex() < index) {
                playerFactory.recyclePlayer(itemEntry1.getPlayer(), key, itemEntry.getKey());
                itemEntry1.setIndex(index);
                // 将entry设置为使用中
                iterator.remove();
                activePlayers.put(key, itemEntry1);
                entry = itemEntry1;
                break;
            }
        }
        if (entry == null) {
            // 其次复用 index 不大于目标 index 的播放器
            iterator = activePlayers.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, PlayerEntry<T>> itemEntry = iterator.next();
                PlayerEntry<T> itemEntry1 = itemEntry.getValue();
                if (itemEntry1.getIndex() <= index) {
                    playerFactory.recyclePlayer(itemEntry1.getPlayer(), key, itemEntry.getKey());
                    itemEntry1.setIndex(index);
                    iterator.remove();
                    activePlayers.put(key, itemEntry1);
                    entry = itemEntry1;
                    break;
                }
            }
        }
        return entry;
    }

    /**
     * 根据 key 取回一个播放器
     * Retrieve a player based on its key
     *
     * @param key 播放器的唯一标识 / Unique identifier of the player
     * @return 播放器实例 / Player instance
     */
    private T findPlayerByKey(String key) {
        PlayerEntry<T> entry = activePlayers.get(key);
        return entry != null ? entry.getPlayer() : null;
    }

    public T peekPlayer(String key) {
        synchronized (lock) {
            return findPlayerByKey(key);
        }
    }

    /**
     * The player is neither stopped nor recycled here; obtainPlayer recycles it when it is handed
     * out again.
     */
    public void releasePlayer(String key) {
        synchronized (lock) {
            PlayerEntry<T> entry = activePlayers.get(key);
            if (entry != null) {
                activePlayers.remove(key);
                idlePlayers.offer(entry);
            }
        }
    }

    /**
     * 获取播放器
     * Acquire a player
     *
     * @param key 播放器的唯一标识 / Unique identifier of the player
     * @return 播放器实例 / Player instance
     */
    public T acquirePlayer(String key, int index) {
        synchronized (lock) {
            TUIPlayerLog.v("TUIPlayerPool", "start acquire obj, key:" + key + ",tag:" + tag);
            if (key == null) {
                TUIPlayerLog.e("TUIPlayerPool",
                        "player key is empty, please check obj ,tag:" + tag);
                return null;
            }

            PlayerEntry<T> entry = activePlayers.get(key);
            if (entry == null) {
                // Room left: bind a fresh or idle player without disturbing other keys.
                if (activePlayers.size() < maxSize) {
                    // 3. 池不满，直接创建新实例
                    TUIPlayerLog.w("TUIPlayerPool", "pool is health, create player directly:" + key + ",tag:" + tag);
                    entry = new PlayerEntry<>(obtainPlayer(key), index);
                    activePlayers.put(key, entry);
                } else {
                    entry = reuseEntry(key, index);
                    // No active index is at most the target, so the first, least recently touched
                    // entry is taken: with {b:5, c:4} and target 2, b is recycled for the new key.
                    if (entry == null) {
                        // 4. 池已满，尝试复用某个正在使用的实例
                        Iterator<Map.Entry<String, PlayerEntry<T>>> iterator = activePlayers.entrySet().iterator();
                        Map.Entry<String, PlayerEntry<T>> itemEntry = iterator.next();
                        if (itemEntry != null) {
                            entry = itemEntry.getValue();
                            if (entry != null) {
                                TUIPlayerLog.v("TUIPlayerPool", "start reset player, key:" + key + ",tag:" + tag);
                                playerFactory.recyclePlayer(entry.getPlayer(), key, itemEntry.getKey());
                                entry.setIndex(index);
                            } else {
                                TUIPlayerLog.v("TUIPlayerPool",
                                        "met a null player, remove it and create new for acquire:" + key + ", oldKey:"
                                                + itemEntry.getKey() + ",tag:" + tag);
                                entry = new PlayerEntry<>(obtainPlayer(key), index);
                            }
                            iterator.remove();
                            activePlayers.put(key, entry);
                        } else {
                            TUIPlayerLog.w("TUIPlayerPool",
                                    "met a null player entry, remove it and create new for acquire:" + key + ",tag:"
                                            + tag);
                            iterator.remove();
                            entry = new PlayerEntry<>(obtainPlayer(key), index);
                            activePlayers.put(key, entry);
                        }
                    }
                }
            } else {
                // Remove then put moves the key to the end, making it most recently used and last
                // in line to be taken over.
                activePlayers.remove(key);
                entry.setIndex(index);
                activePlayers.put(key, entry);
                TUIPlayerLog.v("TUIPlayerPool", "player update index:" + key + ",tag:" + tag);
            }
            return entry.getPlayer();
        }
    }

    /**
     * 更新index
     * Update index
     *
     * @param index 索引 / Index
     */
    public void updateIndex(String key, int index) {
        // Same move-to-end as acquirePlayer does for an existing key; unknown keys are ignored.
        PlayerEntry<T> entry = activePlayers.get(key);
        if (entry != null) {
            entry.setIndex(index);
            activePlayers.remove(key);
            activePlayers.put(key, entry);
        }
    }

    /**
     * 获取播放器
     * Acquire player
     *
     * @return 播放器, 每一个播放器都有一个唯一的标识 / Player, each player has a unique identifier
     */
    private T obtainPlayer(String key) {
        // Called only from acquirePlayer. An idle player is recycled with a null old key because
        // it no longer belongs to any key; otherwise the provider creates a new one.
        if (!idlePlayers.isEmpty()) {
            // 从空闲池取出一个实例
            T player = idlePlayers.poll().getPlayer();
            playerFactory.recyclePlayer(player, key, null);
            return player;
        } else {
            return playerFactory.createPlayer(key);
        }
    }

    /**
     * 获取播放器
     * Acquire player
     *
     * @return 播放器, 每一个播放器都有一个唯一的标识 / Player, each player has a unique identifier
     */
    public T acquirePlayer(String key) {
        // Uses index 102 for callers that do not track an index.
        return acquirePlayer(key, 102);
    }

    /**
     * Only active players get stop(); idle ones are just dropped from the queue.
     */
    public void stopAll() {
        synchronized (lock) {
            // 停止所有正在使用的播放器
            for (PlayerEntry<T> entry : activePlayers.values()) {
                if (entry != null && entry.getPlayer() != null) {
                    entry.getPlayer().stop();
                }
            }
            activePlayers.clear();
            idlePlayers.clear();
        }
    }
}
