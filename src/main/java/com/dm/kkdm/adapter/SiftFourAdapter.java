/*
 * Shows SiftOneBean.DataBean entries as content text in item_class1 rows, with at most one row
 * highlighted. The caller picks the highlighted index through setDefSelect, which rebinds every
 * row. A listener registered through the method named FourClick receives the index of a tapped
 * row.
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

public class SiftFourAdapter extends RecyclerView.Adapter<SiftFourAdapter.Holder> {

    private ArrayList<SiftOneBean.DataBean> arrayList;
    private Context context;
    /**
     * Index of the highlighted row. The start value -1 means none has been chosen, and binding
     * then leaves the text colour and marker as they were.
     */
    private int defItem = -1;

    public SiftFourAdapter(ArrayList<SiftOneBean.DataBean> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    /**
     * For example, itemId 2 highlights row 2 and turns every other row plain, while an index past
     * the end of the list turns every row plain.
     */
    public void setDefSelect(int itemId) {
        defItem = itemId;
        notifyDataSetChanged();
    }

    /**
     * 四
     */
    public FourClick fourClick;

    public void FourClick(FourClick fourClick) {
        this.fourClick = fourClick;
    }

    public interface FourClick {
        void FourClick(int position);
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
                // The selected row gets the #E41A7B text colour and a visible marker image, and
                // every other row goes black with its marker removed.
                holder.tvClassName.setTextColor(Color.parseColor("#E41A7B"));
                holder.tvClassimg.setVisibility(View.VISIBLE);
            } else {
                holder.tvClassName.setTextColor(Color.parseColor("#000000"));
                holder.tvClassimg.setVisibility(View.GONE);
            }
        }

        holder.itemView.setTag(position);
        // The listener keeps the index from this bind. If no listener is set, a tap does nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fourClick != null) {
                    fourClick.FourClick(position);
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
