package com.tencent.qcloud.tuiplayer.shortvideo;

import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlaySource;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.TUIBaseVideoView;
import com.tencent.qcloud.tuiplayer.core.tools.TUIPlayerLog;
import com.tencent.qcloud.tuiplayer.shortvideo.ui.view.TUIShortVideoListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 定义了 RecyclerView 的基本构造
 *
 * abstract 关键字：
 * · BaseVideoAdapter 是一个基类,通常是用来做基础功能提供和少量功能扩展使用,不能直接被使用
 * · BaseVideoAdapter 使用了 RecyclerView.Adapter, 但是 RecyclerView 的 RecyclerView.Adapter 要求必须有 ViewHolder
 *   这里为了生成不同的 ViewHolder 用来兼容各子类,将 ViewHolder 当成泛型传入,由子类将具体的 ViewHolder 类型传入
 *
 * BaseVideoAdapter 的泛型要求：
 * <T extends TUIPlaySource>：T 表示不同数据类型 TUIPlaySource 的子类
 * <K extends BaseViewHolder2>：同理,K表示不同的 Holder,只要继承 BaseViewHolder2 都行
 *
 * createItemViewHolder 和 bindItemViewHolder 方法为抽象方法,要求 BaseVideoAdapter 的所有子类都必须重写这两个方法
 * · void onBindViewHolder(K holder, int position)方法中的K泛型参数 holder 由外部 RecyclerView 传入
 */
public abstract class BaseVideoAdapter<T extends TUIPlaySource, K extends BaseViewHolder2> extends RecyclerView.Adapter<K> {
    /**
     * items: 数据列表
     * videoViews: 存放 videoView 的 SparseArray
     * lock: 数据操作加锁用的对象
     */
    List<T>                   items = new ArrayList<>();
    /**
     * Cache of bound video views keyed by adapter position; every structural change clears it
     * because positions shift and the keys would point at the wrong items.
     */
    protected final SparseArray<TUIBaseVideoView> videoViews = new SparseArray<>();
    private final   Object                        lock       = new Object();
    protected Context context;
    protected TUIShortVideoListener listener;

    @Override
    public void onBindViewHolder(K holder, int position) {
        bindItemViewHolder(holder, items.get(position), position);
    }

    /**
     * onCreateViewHolder(ViewGroup parent, int viewType):
     * BaseVideoAdapter 实现 onCreateViewHolder 重写 RecyclerView.Adapter 的方法
     * final 关键字表示 onCreateViewHolder 不能被继承的子类重写修改了,只能由 BaseVideoAdapter(父类)重写实现
     */
    @Override
    public final K onCreateViewHolder(final ViewGroup parent, final int viewType) {
        context = parent.getContext();
        return createItemViewHolder(parent, viewType);
    }

    abstract K createItemViewHolder(ViewGroup parent, int viewType);

    public void setData(List<T> dataSourceList) {
        // All list mutations hold the same lock so a replace and an append never interleave on
        // items.
        synchronized (lock) {
            items.clear();
            items.addAll(dataSourceList);
            // Old views are keyed by positions of the previous list, so they are dropped rather
            // than reused.
            videoViews.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void appendData(List<T> dataSourceList) {
        synchronized (lock) {
            if (dataSourceList != null) {
                int size = getItemCount();
                int count = dataSourceList.size();
                items.addAll(dataSourceList);
                // Inserting into an empty list falls back to a full refresh; for example appending
                // 3 items to 5 notifies positions 5 to 7.
                if (size > 0) {
                    notifyItemRangeInserted(size, count);
                } else {
                    notifyDataSetChanged();
                }
            }
        }
    }

    public void removeByIndexes(List<Integer> removeIndexList) {
        synchronized (lock) {
            int size = getItemCount();
            List<T> temp = new ArrayList<>();
            // Sorts the caller's list in place, so the caller sees its order changed; an empty
            // list removes nothing.
            if (removeIndexList.isEmpty()) {
                return;
            }
            Collections.sort(removeIndexList);
            List<Integer> removedPositions = new ArrayList<>();
            for (int i = 0; i < removeIndexList.size(); i++) {
                Integer index = removeIndexList.get(i);
                // Null, negative or out-of-range indexes are skipped, and the same model listed
                // twice is removed once.
                if (index != null && index >= 0 && index < size) {
                    T model = items.get(index);
                    if (model != null && !temp.contains(model)) {
                        temp.add(model);
                        removedPositions.add(index);
                    }
                }
            }
            // removeAll drops every element equal to a chosen model, including equal ones at
            // positions not listed.
            items.removeAll(temp);
            videoViews.clear();
            // Removed positions need not be contiguous, so each is notified, highest first, so the
            // lower ones are still valid when notified.
            for (int i = removedPositions.size() - 1; i >= 0; i--) {
                notifyItemRemoved(removedPositions.get(i));
            }
        }
    }

    public void insertData(List<T> addList, int index) {
        synchronized (lock) {
            // index equal to the item count is allowed and appends at the end; a negative index is
            // not checked here.
            if (addList == null || index > getItemCount()) {
                TUIPlayerLog.e("TUIBaseAdapter", "insertModels startIndex out of range or models is null");
                return;
            }
            int count = addList.size();
            items.addAll(index, addList);
            videoViews.clear();
            notifyItemRangeInserted(index, count);
        }
    }

    public void removeRange(int index, int count) {
        synchronized (lock) {
            int endIndex = index + count;
            int size = getItemCount();
            // The end is clamped to the list size, and the notified count follows the clamped
            // end.
            if (endIndex > size) {
                endIndex = size;
            }
            if (index < size) {
                items.subList(index, endIndex).clear();
                videoViews.clear();
                notifyItemRangeRemoved(index, endIndex - index);
            } else {
                TUIPlayerLog.e("TUIBaseAdapter", "removeModels startIndex out of range");
            }
        }
    }

    public void replaceRange(List<T> replaceList, int startIndex) {
        synchronized (lock) {
            int size = getItemCount();
            int count = replaceList.size();
            int endIndex = startIndex + count;
            if (startIndex < size) {
                if (endIndex > size) {
                    endIndex = size;
                }
                // Removes at most count items starting at startIndex and inserts the whole
                // replacement list, so the list can grow when the range runs past the end; e.g.
                // size 5, start 4 with 3 items yields size 7.
                items.subList(startIndex, endIndex).clear();
                items.addAll(startIndex, replaceList);
                videoViews.clear();
                notifyItemRangeChanged(startIndex, endIndex - startIndex);
                if (count > endIndex - startIndex) {
                    notifyItemRangeInserted(endIndex, count - (endIndex - startIndex));
                }
            } else {
                TUIPlayerLog.e("TUIBaseAdapter", "replaceRangeData startIndex out of range");
            }
        }
    }

    public void replaceData(T model, int index) {
        synchronized (lock) {
            // Only an upper bound is checked; a negative index is not filtered.
            if (index < getItemCount()) {
                items.remove(index);
                items.add(index, model);
                videoViews.clear();
                notifyItemChanged(index);
            } else {
                TUIPlayerLog.e("TUIBaseAdapter", "replaceData index out of range");
            }
        }
    }

    abstract void bindItemViewHolder(K holder, T dataSource, int position);

    public void setListener(TUIShortVideoListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the live backing list, not a copy; callers that modify it bypass the lock and
     * notifications.
     */
    public List<T> getItems() {
        return items;
    }
}
