/*
 * Shows search history entries in a RecyclerView, one text row with a delete icon per
 * HistorySeachbean.DataBean. The adapter keeps the caller's list by reference, so the owner edits
 * that list and then notifies the adapter. Each bind reads the entry's check flag to decide
 * whether the delete icon appears. Taps on the text and on the icon go to two separate optional
 * listeners, HistoryClick and DeleteClick, and each receives the row position captured when the
 * row was bound.
 */
package com.dm.kkdm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dm.kkdm.R;
import com.dm.kkdm.bean.HistorySeachbean;

import java.util.ArrayList;

/**
 * 历史记录
 */

public class SeachHistoryAdapter extends RecyclerView.Adapter<SeachHistoryAdapter.Holder>{

    /**
     * Held by reference, not copied: getItemCount and every bind read this list directly, so edits
     * made by the owner appear after a notify call.
     */
    private ArrayList<HistorySeachbean.DataBean> arrayList;
    private Context context;
    public HistoryClick historyClick;
    public DeleteClick deleteClick;

    public void setHistoryClick(HistoryClick historyClick) {
        this.historyClick = historyClick;
    }

    public void setDeleteClick(DeleteClick deleteClick) {
        this.deleteClick = deleteClick;
    }

    public SeachHistoryAdapter(ArrayList<HistorySeachbean.DataBean> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }
    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.seach_layout, parent, false);
        return new Holder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
        HistorySeachbean.DataBean dataBean = arrayList.get(position);
        // Prefixing an empty string turns a null name into the text "null" instead of throwing,
        // and gives setText a String rather than anything it could read as a resource id.
        holder.mSeachTxt.setText(""+dataBean.getSearchName());

        // The delete icon is shown only for entries whose check flag is true; GONE also removes it
        // from the layout.
        if(dataBean.isCheck()){
            holder.mSeachDelete.setVisibility(View.VISIBLE);
        }else {
            holder.mSeachDelete.setVisibility(View.GONE);
        }
        holder.itemView.setTag(position);
        holder.mSeachTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both listeners are optional, and a null one makes the tap do nothing. The
                // position is the one from this bind, so after removing entries the owner must
                // notify the adapter so rows are rebound with current positions.
                if (historyClick != null) {

                        historyClick.HistoryClick(position);

                }
            }
        });
        holder.mSeachDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteClick != null) {
                    deleteClick.DeleteClick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private TextView mSeachTxt;
        private ImageView mSeachDelete;
        public Holder(@NonNull View itemView) {
            super(itemView);
            mSeachTxt = itemView.findViewById(R.id.mSeach_txt);
            mSeachDelete = itemView.findViewById(R.id.mSeach_delete);
        }
    }
    public interface HistoryClick{
        void HistoryClick(int position);
    }

    public interface DeleteClick{
        void DeleteClick(int position);
    }
}
