/*
 * Shows SiftOneBean.DataBean entries as content text in item_class1 rows, with at most one row
 * highlighted. Calling setDefSelect stores the chosen index and rebinds every row so the highlight
 * moves. A listener registered through setThreeClick receives the index of a tapped row.
 */
package com.dm.kkdm.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dm.kkdm.R;
import com.dm.kkdm.bean.SiftOneBean;

import java.util.ArrayList;

public class SiftThreeAdapter extends RecyclerView.Adapter<SiftThreeAdapter.Holder> {

    private ArrayList<SiftOneBean.DataBean> arrayList;
    private Context context;
    /**
     * Index of the highlighted row. The start value -1 means none has been chosen, and binding
     * then leaves the text colour and marker untouched.
     */
    private int defItem = -1;

    public SiftThreeAdapter(ArrayList<SiftOneBean.DataBean> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    /**
     * For example, itemId 1 highlights row 1 and turns all other rows plain, while an index
     * outside the list turns every row plain.
     */
    public void setDefSelect(int itemId) {
        defItem = itemId;
        notifyDataSetChanged();
    }

    /**
     * 三
     */
    public ThreeClick threeClick;

    public void setThreeClick(ThreeClick threeClick) {
        this.threeClick = threeClick;
    }

    public interface ThreeClick {
        void ThreeClick(int position);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_class1, parent, false);
        Holder holder = new Holder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, @SuppressLint("RecyclerView") int position) {

        SiftOneBean.DataBean bean = arrayList.get(position);
        // Appending an empty string makes a null content show as the text null.
        holder.tvClassName.setText(bean.getContent() + "");
        holder.itemView.setTag(position);

        if (defItem != -1) {
            if (defItem == position) {
                // The matching row gets the #E41A7B text colour and a visible marker image, and
                // the others go black with the marker removed.
                holder.tvClassName.setTextColor(Color.parseColor("#E41A7B"));
                holder.tvClassimg.setVisibility(View.VISIBLE);
            } else {
                holder.tvClassName.setTextColor(Color.parseColor("#000000"));
                holder.tvClassimg.setVisibility(View.GONE);
            }
        }

        holder.itemView.setTag(position);
        // The index captured here is the one from this bind. A tap with no listener set is
        // ignored.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (threeClick != null) {
                    threeClick.ThreeClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        private TextView tvClassName;
        private ImageView tvClassimg;

        public Holder(@NonNull View itemView) {
            super(itemView);
            tvClassimg = itemView.findViewById(R.id.tvClassimg);
            tvClassName = itemView.findViewById(R.id.tvClassName);
        }
    }
}
