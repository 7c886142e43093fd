package com.dm.kkdm.recycleview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dm.kkdm.databinding.RecyclerLoadDoneTipBinding;
import com.dm.kkdm.databinding.RecyclerLoadMoreFooterBinding;

import java.util.List;

/**
 * Adapter over a list the screen owns: each item row is inflated from layoutId and bound in
 * convert. After the items it can show one footer row, either the "loading more" footer or the
 * "all loaded" tip, which PullRecyclerView switches.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * The footer types only occur after the items. There is at most one footer row, at position
     * getDataCount().
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_LOAD_MORE_FOOTER = 1;
    private static final int TYPE_LOAD_DONE_TIP = 2;

    protected Context mContext;
    protected int mLayoutId;
    /**
     * The screen's own list. After changing it, the screen has to notify the adapter itself.
     */
    protected List<T> mData;
    private boolean showLoadMoreFooter;
    private boolean showLoadDoneTip;
    private int loadDoneTip;

    public BaseRecyclerAdapter(Context context, int layoutId, List<T> data) {
        mContext = context;
        mLayoutId = layoutId;
        mData = data;
    }

    protected abstract void convert(BaseViewHolder holder, T item);

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (viewType == TYPE_LOAD_MORE_FOOTER) {
            return new BaseViewHolder(RecyclerLoadMoreFooterBinding.inflate(inflater, parent, false).getRoot());
        }
        if (viewType == TYPE_LOAD_DONE_TIP) {
            return new BaseViewHolder(RecyclerLoadDoneTipBinding.inflate(inflater, parent, false).getRoot());
        }
        return new BaseViewHolder(inflater.inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == TYPE_ITEM) {
            // Only item positions reach convert, because footer rows have no data item.
            convert(holder, mData.get(position));
        } else if (viewType == TYPE_LOAD_DONE_TIP) {
            RecyclerLoadDoneTipBinding tip = RecyclerLoadDoneTipBinding.bind(holder.itemView);
            // The tip is a string resource; a value that names none keeps the layout's own text.
            tip.doneTipTv.setText(mContext.getResources().getText(loadDoneTip, tip.doneTipTv.getText()));
        }
    }

    @Override
    public int getItemCount() {
        // For example, 10 items with a footer give 11 rows; with no footer the count is exactly
        // the data size.
        return getDataCount() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getDataCount()) {
            return TYPE_ITEM;
        }
        // Past the items, the loading footer is chosen when it is on; otherwise the row is the
        // done tip.
        return showLoadMoreFooter ? TYPE_LOAD_MORE_FOOTER : TYPE_LOAD_DONE_TIP;
    }

    /**
     * True for the footer row (loading footer or done tip), which spans a whole grid row.
     */
    public boolean isFooter(int position) {
        return hasFooter() && position == getDataCount();
    }

    public List<T> getData() {
        return mData;
    }

    /**
     * Showing one footer turns the other off, so the two are never on together. Hiding one leaves
     * the other as it is, and a repeated value skips the rebind.
     */
    void showLoadMoreFooter(boolean show) {
        if (showLoadMoreFooter == show) {
            return;
        }
        showLoadMoreFooter = show;
        if (show) {
            showLoadDoneTip = false;
        }
        notifyDataSetChanged();
    }

    void showLoadDoneTip(boolean show) {
        if (showLoadDoneTip == show) {
            return;
        }
        showLoadDoneTip = show;
        if (show) {
            showLoadMoreFooter = false;
        }
        notifyDataSetChanged();
    }

    boolean isShowLoadDoneTip() {
        return showLoadDoneTip;
    }

    /**
     * The tip row is not rebound here, so the new text shows the next time that row is bound.
     */
    void setLoadDoneTip(int loadDoneTip) {
        this.loadDoneTip = loadDoneTip;
    }

    private boolean hasFooter() {
        return showLoadMoreFooter || showLoadDoneTip;
    }

    private int getDataCount() {
        return mData.size();
    }
}
