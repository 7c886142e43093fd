/*
 * Shows a list of strings, one per ep_tag_layout row, setting each string as it is into the row's
 * mEp_tag text view. Rows are not clickable and keep no selection. getItemCount reads the list
 * size on every call, so the list must not be null.
 */
package com.dm.kkdm.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dm.kkdm.R;

import java.util.List;

public class TagAdapter extends RecyclerView.Adapter<TagAdapter.Holder> {

    private List<String> list;
    private Context context;

    public TagAdapter(List<String> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ep_tag_layout, parent, false);
        Holder holder = new Holder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, @SuppressLint("RecyclerView") int position) {

        String str = list.get(position);
        // A null entry is passed to setText unchanged rather than being turned into the text null.
        holder.mEpTag.setText(str);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        private TextView mEpTag;

        public Holder(@NonNull View itemView) {
            super(itemView);
            mEpTag = itemView.findViewById(R.id.mEp_tag);
        }
    }
}
