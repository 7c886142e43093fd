/*
 * Shows a list of strings, one per row, in the home_class_title layout. It has no click handling
 * or selection state, and it reads the list it was given on every bind.
 */
package com.dm.kkdm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dm.kkdm.R;

import java.util.List;

public class ClassTitleAdapter extends RecyclerView.Adapter<ClassTitleAdapter.Holder> {

    private List<String> arrayList;
    private Context context;


    public ClassTitleAdapter(List<String> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_class_title, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final String name = arrayList.get(position);
        // Concatenating with "" shows a null entry as the text "null" instead of throwing.
        holder.mTagTxt.setText("" + name);
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private TextView mTagTxt;

        public Holder(View itemView) {
            super(itemView);
            mTagTxt = itemView.findViewById(R.id.mTag_txt);
        }
    }

}
