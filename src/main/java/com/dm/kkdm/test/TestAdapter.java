/*
 * RecyclerView adapter whose rows are inflated from R.layout.test_item; its list holds 50
 * generated strings numbered 1 to 50, and getItemCount follows that list's size.
 */
package com.dm.kkdm.test;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dm.kkdm.R;

import java.util.ArrayList;
import java.util.List;

public class TestAdapter extends RecyclerView.Adapter<TestAdapter .Holder> {
    private List<String> data = new ArrayList<>();

    public TestAdapter() {
        for (int i = 1; i <= 50; i++) {
            data.add("红果评论内容 " + i);
        }
    }
    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.test_item, parent, false);
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        String bean = data.get(position);


    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private TextView mTest_txt;

        public Holder(@NonNull View itemView) {
            super(itemView);
            // The row's TextView is looked up by R.id.mToast_txt inside test_item.
            mTest_txt = itemView.findViewById(R.id.mToast_txt);
        }
    }
}
