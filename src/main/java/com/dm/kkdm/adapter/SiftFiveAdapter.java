/*
 * Shows a single-choice list of SiftOneBean contents with one highlighted entry. defItem holds the
 * chosen row, and setDefSelect stores a new choice and redraws all rows. Each bind gives the
 * chosen row #E41A7B text and a visible indicator image, and gives other rows black text and no
 * indicator. Row taps go to the FiveClick listener registered through FourClick, which decides
 * whether to call setDefSelect.
 */
package com.dm.kkdm.adapter;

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

public class SiftFiveAdapter extends RecyclerView.Adapter<SiftFiveAdapter.Holder>{
    private ArrayList<SiftOneBean.DataBean> arrayList;
    public FiveClick fiveClick;
    private Context context;
    /**
     * -1 means nothing is chosen; in that case the bind leaves the text color and the indicator
     * untouched.
     */
    private  int defItem=-1;
    public void setDefSelect(int pos) {
        this.defItem = pos;
        // A full redraw is used because both the previously chosen row and the new one must be
        // rebound.
        notifyDataSetChanged();
    }
    public SiftFiveAdapter(ArrayList<SiftOneBean.DataBean> arrayList,Context context) {
        this.arrayList = arrayList;
        this.context=context;
    }
    public void FourClick(FiveClick fiveClick) {
        this.fiveClick = fiveClick;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_class1, parent, false);


        return new Holder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        SiftOneBean.DataBean dataBean = arrayList.get(position);

        // The "" prefix shows a null content as "null" instead of throwing.
        holder.tvClassName.setText(""+dataBean.getContent());
        holder.itemView.setTag(position);

        if (defItem != -1) {
                                   if(defItem==position){
                                       holder.tvClassName.setTextColor(Color.parseColor("#E41A7B"));
                                       holder.tvClassimg.setVisibility(View.VISIBLE);
                                   }else {
                                       holder.tvClassName.setTextColor(Color.parseColor("#000000"));
                                       holder.tvClassimg.setVisibility(View.GONE);
                                   }
                    }
                    holder.itemView.setTag(position);
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The position is the one from bind time, and a null listener ignores
                            // the tap.
                            if (fiveClick != null) {
                                fiveClick.FiveClick(position);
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
        private  ImageView tvClassimg;
        public Holder(@NonNull View itemView) {
            super(itemView);
            tvClassimg=itemView.findViewById(R.id.tvClassimg);
            tvClassName=itemView.findViewById(R.id.tvClassName);
        }
    }
    public interface FiveClick{
        void FiveClick(int pos);
    }
}
