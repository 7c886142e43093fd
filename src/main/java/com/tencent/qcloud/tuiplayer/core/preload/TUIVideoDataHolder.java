/*
 * Keeps the ordered PlayItem list used for preloading and tells registered PreloadCallback
 * listeners when it changes. Each access to mItems runs under a lock on that list, and callbacks
 * fire inside the lock, so a listener sees the list already changed. Appending, inserting,
 * setting, removing a range and clearing notify listeners; the replace methods and
 * removeModelByIndex change the list silently.
 */
package com.tencent.qcloud.tuiplayer.core.preload;

import android.text.TextUtils;

import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlaySource;
import com.tencent.qcloud.tuiplayer.core.PlayItem;
import com.tencent.qcloud.tuiplayer.core.PreloadCallback;

import java.util.ArrayList;
import java.util.List;

public class TUIVideoDataHolder {

    private final List<PlayItem> mItems = new ArrayList<>();
    private final List<PreloadCallback> mListeners = new ArrayList<>();

    public void addListener(PreloadCallback listener) {
        // Ignores a listener that is already registered, so each one is told once per change.
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void replaceRangeData(List<PlayItem> models, int fromIndex) {
        synchronized (mItems) {
            int size   = mItems.size();
            // A start at or past the end changes nothing. Otherwise it drops min(fromIndex +
            // models.size(), size) - fromIndex old items and inserts all new ones there, so the
            // list may grow: size 5, fromIndex 3 and four models removes indices 3 and 4 and ends
            // with size 7.
            if (fromIndex < size) {
                int replaceSize = fromIndex + models.size();
                int maxLimitSize = replaceSize <= size ? replaceSize : size;
                mItems.subList(fromIndex, maxLimitSize).clear();
                mItems.addAll(fromIndex, models);
            }
        }
    }

    public void replaceData(PlayItem model, int positon) {
        synchronized (mItems) {
            if (positon < mItems.size()) {
                mItems.remove(positon);
                mItems.add(positon, model);
            }
        }
    }

    public void appendSource(List<PlayItem> models) {
        synchronized (mItems) {
            mItems.addAll(models);
            for (PreloadCallback listener : mListeners) {
                listener.onDataAdded(this);
            }
        }
    }

    public void insertModels(List<PlayItem> models, int insertPositon) {
        synchronized (mItems) {
            // A position equal to the size is allowed and appends at the end.
            if (insertPositon <= mItems.size()) {
                mItems.addAll(insertPositon, models);
                for (PreloadCallback listener : mListeners) {
                    listener.onDataAdded(this);
                }
            }
        }
    }

    public void setSource(List<PlayItem> models) {
        synchronized (mItems) {
            // clear() re-enters the same lock and fires onDataCleared before the new items go in,
            // so listeners get a cleared event and then onDataSet.
            clear();
            mItems.addAll(models);
            for (PreloadCallback listener : mListeners) {
                listener.onDataSet(this);
            }
        }
    }

    public void removeModels(int positionStart, int itemCount) {
        synchronized (mItems) {
            int endSize = positionStart + itemCount;
            int size   = mItems.size();
            // The whole range must fit: size 5, start 2, count 3 removes indices 2 to 4, while
            // count 4 does nothing. A count of 0 removes nothing yet still notifies onDataRemoved.
            if (positionStart < size && endSize <= size) {
                mItems.subList(positionStart, endSize).clear();
                for (PreloadCallback listener : mListeners) {
                    listener.onDataRemoved(this);
                }
            }
        }
    }

    public void removeModelByIndex(List<Integer> positions) {
        synchronized (mItems) {
            int size = mItems.size();
            // Items are gathered first so every index refers to the list as it was before any
            // removal.
            List<PlayItem> removedList = new ArrayList<>();
            for (int i = 0; i < positions.size(); i++) {
                Integer position = positions.get(i);
                if (position == null) {
                    continue;
                }
                if (position < 0 || position >= size) {
                    continue;
                }
                PlayItem model = mItems.get(position);
                if (model != null && !removedList.contains(model)) {
                    removedList.add(model);
                }
            }
            // removeAll drops each element equal to a gathered item, so an item held twice leaves
            // entirely even if only one of its indices was given.
            mItems.removeAll(removedList);
        }
    }

    public PlayItem findVideoByKey(String cacheKey) {
        // Scans from the end, so the highest-index item with the key wins; each size() and get()
        // call takes the lock separately.
        for (int i = size() - 1; i >= 0; i--) {
            PlayItem model = get(i);
            if (TextUtils.equals(model.getKey(), cacheKey)) {
                return model;
            }
        }
        return null;
    }

    public void removeListener(PreloadCallback listener) {
        mListeners.remove(listener);
    }

    public void
    clear() {
        synchronized (mItems) {
            mItems.clear();
            // Listeners hear onDataCleared even when the list was already empty.
            for (PreloadCallback listener : mListeners) {
                listener.onDataCleared(this);
            }
        }
    }

    public void clearListener() {
        mListeners.clear();
    }

    public int size() {
        synchronized (mItems) {
            return mItems.size();
        }
    }

    public boolean isEmpty() {
        synchronized (mItems) {
            return mItems.isEmpty();
        }
    }

    public PlayItem get(int position) {
        synchronized (mItems) {
            // Positions past the end give null instead of throwing.
            if (position >= mItems.size()) {
                return null;
            }
            return mItems.get(position);
        }
    }

    public TUIPlaySource getSource(int position) {
        PlayItem model = get(position);
        return model != null ? model.getSource() : null;
    }
}
