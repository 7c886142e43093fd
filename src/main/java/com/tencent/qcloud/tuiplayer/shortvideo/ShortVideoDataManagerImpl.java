/*
 * Implements the data-manager API by applying each list change on the main thread in a fixed
 * order. First the player manager's model list is updated. Only if that returns 0 are the bridge's
 * playing index and then the adapter updated. Incoming sources pass through TUIDataUtils copy
 * helpers, and the returned models are what both the player manager and the adapter receive.
 * Mutations are posted through the bridge and return at once, so their effect is not visible to
 * the caller yet. Read methods run on the calling thread against the adapter, bridge or player
 * manager.
 */
package com.tencent.qcloud.tuiplayer.shortvideo;

import com.tencent.qcloud.tuiplayer.core.api.TUIPlayerBridge;
import com.tencent.qcloud.tuiplayer.core.api.TUIPlayerManager;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlaySource;
import com.tencent.qcloud.tuiplayer.core.api.tools.TUIDataUtils;
import com.tencent.qcloud.tuiplayer.core.tools.TUIPlayerLog;
import com.tencent.qcloud.tuiplayer.shortvideo.api.data.TUIShortVideoDataManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShortVideoDataManagerImpl implements TUIShortVideoDataManager {
    private final ShortVideoAdapter adapter;
    private final TUIPlayerManager  playerManager;
    private final TUIPlayerBridge   bridge;

    public ShortVideoDataManagerImpl(ShortVideoAdapter adapter, TUIPlayerManager playerManager,
                                     TUIPlayerBridge bridge) {
        this.adapter = adapter;
        this.playerManager = playerManager;
        this.bridge = bridge;
    }

    @Override
    public void addData(TUIPlaySource source, int index) {
        if (source == null) {
            TUIPlayerLog.e("TUIShortVideoDataManagerImpl", "addData met a null source ,index:" + index);
        } else {
            // Index and source are captured now but applied later, so other posted changes can run
            // in between.
            postToMain(new Runnable() {
                @Override
                public void run() {
                    TUIPlayerLog.i("TUIShortVideoDataManagerImpl", "addData ,index:" + index);
                    List<TUIPlaySource> modelList = new ArrayList<>();
                    modelList.add(source);
                    List<TUIPlaySource> copyList = TUIDataUtils.copyModels(modelList);
                    int ret = playerManager.insertModels(copyList, index);
                    // Any non-zero result leaves the playing index and the adapter untouched.
                    if (ret == 0) {
                        int currentIndex = bridge.getCurrentPlayingIndex();
                        // The playing item moves down when inserting at or before it. Example:
                        // playing index 4, insert at 2 or 4 gives 5, and insert at 5 leaves 4.
                        if (currentIndex >= index) {
                            bridge.changeCurPos(currentIndex + 1);
                        }
                        adapter.insertData(copyList, index);
                    }
                }
            });
        }
    }

    @Override
    public <T extends TUIPlaySource> void addRangeData(List<T> sources, int startIndex) {
        if (sources == null || sources.isEmpty()) {
            TUIPlayerLog.e("TUIShortVideoDataManagerImpl", "addRangeData met a null source");
        } else {
            postToMain(new Runnable() {
                @Override
                public void run() {
                    TUIPlayerLog.i("TUIShortVideoDataManagerImpl", "addRangeData ,startIndex:" + startIndex);
                    List copyList = TUIDataUtils.copyModels(sources);
                    int ret = playerManager.insertModels(copyList, startIndex);
                    if (ret == 0) {
                        int currentIndex = bridge.getCurrentPlayingIndex();
                        if (currentIndex >= startIndex) {
                            // Shifts by the number of inserted sources. Example: playing index 3,
                            // three sources inserted at 1 gives 6.
                            bridge.changeCurPos(currentIndex + sources.size());
                        }
                        adapter.insertData(copyList, startIndex);
                    }
                }
            });
        }
    }

    @Override
    public int getCurrentDataCount() {
        TUIPlayerLog.i("TUIShortVideoDataManagerImpl", "getCurrentDataCount");
        return adapter.getItemCount();
    }

    @Override
    public int getCurrentIndex() {
        TUIPlayerLog.i("TUIShortVideoDataManagerImpl", "getCurrentIndex");
        // With no bridge, 0 is reported.
        int index = 0;
        if (bridge != null) {
            index = bridge.getCurrentPlayingIndex();
        }
        return index;
    }

    @Override
    public TUIPlaySource getCurrentModel() {
        TUIPlayerLog.i("TUIShortVideoDataManagerImpl", "getCurrentModel");
        TUIPlaySource model = null;
        if (playerManager != null) {
            model = playerManager.getCurrentModel();
        }
        return model;
    }

    @Override
    public TUIPlaySource getDataByPageIndex(int index) {
        TUIPlayerLog.i("TUIShortVideoDataManagerImpl", "getDataByPageIndex ,index:" + index);
        List<TUIPlaySource> models = adapter.getItems();
        TUIPlaySource model = null;
        // A negative index returns null.
        if (models != null && index >= 0 && models.size() > index) {
            model = models.get(index);
        }
        return model;
    }

    @Override
    public void removeData(int index) {
        postToMain(new Runnable() {
            @Override
            public void run() {
                TUIPlayerLog.i("TUIShortVideoDataManagerImpl", "removeData ,index:" + index);
                int ret = playerManager.removeModels(index, 1);
                if (ret == 0) {
                    int currentIndex = bridge.getCurrentPlayingIndex();
                    // Example: playing index 5. Removing 3 gives 4, and removing 7 leaves 5.
                    // Removing 5 itself sets -1, because the playing item is gone.
                    if (currentIndex > index) {
                        bridge.changeCurPos(currentIndex - 1);
                    } else if (currentIndex == index) {
                        bridge.changeCurPos(-1);
                    }
                    adapter.removeRange(index, 1);
                }
            }
        });
    }

    @Override
    public void removeDataByIndex(List<Integer> indexList) {
        if (indexList == null || indexList.isEmpty()) {
            TUIPlayerLog.e("TUIShortVideoDataManagerImpl", "removeDataByIndex met a null source");
        } else {
            postToMain(new Runnable() {
                @Override
                public void run() {
                    TUIPlayerLog.i("TUIShortVideoDataManagerImpl", "removeDataByIndex ,removeIndexList:" + indexList);
                    // Sorts the caller's list in place, so the loop below can stop at the first
                    // index not below the playing one.
                    Collections.sort(indexList);
                    int ret = playerManager.removeModelByIndex(indexList);
                    if (ret == 0) {
                        int currentIndex = bridge.getCurrentPlayingIndex();
                        if (indexList.contains(currentIndex)) {
                            bridge.changeCurPos(-1);
                        } else {
                            // Counts removed indexes below the playing one. Example: playing index
                            // 6, removing [1, 4, 8] gives 6 - 2 = 4.
                            int tempIndex = currentIndex;
                            for (int i = 0; i < indexList.size(); i++) {
                                int removeIndex = indexList.get(i);
                                if (removeIndex < currentIndex) {
                                    tempIndex--;
                                } else {
                                    break;
                                }
                            }
                            bridge.changeCurPos(tempIndex);
                        }
                        adapter.removeByIndexes(indexList);
                    }
                }
            });
        }
    }

    @Override
    public void removeRangeData(int startIndex, int count) {
        postToMain(new Runnable() {
            @Override
            public void run() {
                TUIPlayerLog.i("TUIShortVideoDataManagerImpl", "removeRangeData ,index:"
                    + startIndex + ",count:" + count);
                int ret = playerManager.removeModels(startIndex, count);
                if (ret == 0) {
                    int currentIndex = bridge.getCurrentPlayingIndex();
                    // Example: playing index 9, removing 3 items from 4 covers 4..6, so 9 becomes
                    // 6. A playing index of 5 falls inside the range and becomes -1, and 2 is
                    // unchanged.
                    if (currentIndex >= startIndex + count) {
                        bridge.changeCurPos(currentIndex - count);
                    } else if (currentIndex >= startIndex) {
                        bridge.changeCurPos(-1);
                    }
                    adapter.removeRange(startIndex, count);
                }
            }
        });
    }

    @Override
    public void replaceData(TUIPlaySource source, int index) {
        if (source == null) {
            TUIPlayerLog.e("TUIShortVideoDataManagerImpl", "replaceData met a null source");
        } else {
            postToMain(new Runnable() {
                @Override
                public void run() {
                    TUIPlayerLog.i("TUIShortVideoDataManagerImpl", "replaceData ,index:" + index);
                    TUIPlaySource copySource = TUIDataUtils.copyModel(source);
                    int ret = playerManager.replaceModel(copySource, index);
                    if (ret == 0) {
                        int currentIndex = bridge.getCurrentPlayingIndex();
                        // When the playing item is replaced, the position is cleared before the
                        // adapter update. The old index is then posted back to the bridge so the
                        // new model at that index is handled as the current one.
                        boolean isCurrent = currentIndex == index ? true : false;
                        if (isCurrent) {
                            bridge.changeCurPos(-1);
                        }
                        adapter.replaceData(copySource, index);
                        if (isCurrent) {
                            bridge.postHandlePlayCurrent(currentIndex);
                        }
                    }
                }
            });
        }
    }

    @Override
    public <T extends TUIPlaySource> void replaceRangeData(List<T> sources, int startIndex) {
        if (sources == null || sources.isEmpty()) {
            TUIPlayerLog.e("TUIShortVideoDataManagerImpl", "replaceRangeData met a null source");
        } else {
            postToMain(new Runnable() {
                @Override
                public void run() {
                    TUIPlayerLog.i("TUIShortVideoDataManagerImpl", "replaceRangeData ,startIndex:" + startIndex);
                    List copySources = TUIDataUtils.copyModels(sources);
                    int ret = playerManager.replaceRangeModel(copySources, startIndex);
                    if (ret == 0) {
                        int currentIndex = bridge.getCurrentPlayingIndex();
                        // The range covered is startIndex up to the copied list's size. Example:
                        // start 2 with three sources covers 2..4, so a playing index of 4 is reset
                        // and handed back afterwards.
                        int endIndex = startIndex + copySources.size();
                        boolean isCurrent = currentIndex >= startIndex && currentIndex < endIndex ?
                                true : false;
                        if (isCurrent) {
                            bridge.changeCurPos(-1);
                        }
                        adapter.replaceRange(copySources, startIndex);
                        if (isCurrent) {
                            bridge.postHandlePlayCurrent(currentIndex);
                        }
                    }
                }
            });
        }
    }

    /**
     * With a null bridge the task is dropped without running or logging.
     */
    private void postToMain(Runnable task) {
        if (bridge != null) {
            bridge.postOnMain(task);
        }
    }
}
