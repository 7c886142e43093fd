/*
 * Shows a list of strings, one per sub_tag_item row, and serves as the tag strip inside each
 * SubAdapter row. The list passed in is read on every bind, and its size sets the row count.
 * SubAdapter builds one of these only for a tag list that does not print as null.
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

public class SubTagAdapter extends RecyclerView.Adapter<SubTagAdapter.Holder> {

    private List<String> arrayList;
    private Context context;

    public SubTagAdapter(List<String> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sub_tag_item, parent, false);
        SubTagAdapter.Holder holder = new SubTagAdapter.Holder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, @SuppressLint("RecyclerView") int position) {

        String gege = arrayList.get(position);
        // Appending an empty string makes a null tag show as the text null.
        holder.mTagName.setText(gege + "");
        // The row view is tagged with its index from this bind.
        holder.itemView.setTag(position);

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        private TextView mTagName;

        public Holder(@NonNull View itemView) {
            super(itemView);
            mTagName = itemView.findViewById(R.id.mTag_name);
        }
    }
}
