/*
 * Binds recommended series to home_two_item_layout rows: a disk-cached cover, name, introduction,
 * an episode status line, and an optional tag label parsed from a JSON style string. Row taps go
 * to the optional FinishClick with the index captured at bind time. The constructor's list is used
 * directly, so adding or removing items needs the matching notify calls.
 */
package com.dm.kkdm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dm.kkdm.R;
import com.dm.kkdm.bean.Recommendbean;
import com.dm.kkdm.bean.Tagbean;
import com.dm.kkdm.utils.Radius;
import com.dm.kkdm.utils.RoundCircelImageView;
import com.google.gson.Gson;

import java.util.ArrayList;

public class FinishAdapter extends RecyclerView.Adapter<FinishAdapter.Holder> {
    private Context context;
    private ArrayList<Recommendbean.DataBean> arrayList;
    public FinishClick finishClick;

    public void setFinishClick(FinishClick finishClick) {
        this.finishClick = finishClick;
    }

    public FinishAdapter(ArrayList<Recommendbean.DataBean> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.home_two_item_layout, viewGroup, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int i) {
        Recommendbean.DataBean datum = arrayList.get(i);
        // DiskCacheStrategy.ALL keeps both the source and the transformed image on disk, so covers
        // rebound after scrolling can come from cache instead of a new download.
        Glide.with(context).load(datum.getVerticalCoverUrl()).diskCacheStrategy(DiskCacheStrategy.ALL)
             .into(holder.mHomeTwoImg);
        holder.mHomeTwoTitle.setText("" + datum.getName());
        // The status text set below overwrites this heat value, so the counts view ends up showing
        // status.
        holder.mHomeTwoCounts.setText("" + datum.getHeatValue());


        holder.itemView.setTag(i);
        holder.mHomeTwoName.setText("" + datum.getIntroduce());

        // A true updateStatus shows the finished text; false shows the latest episode, e.g. a
        // total of 12 gives "更新至12集".
        if (datum.isUpdateStatus()) {
            holder.mHomeTwoCounts.setText("已完结");
        } else {
            holder.mHomeTwoCounts.setText("更新至" + datum.getTotalEpisodeNum() + "集");

        }

        // 显示标签
        String labelStyleStr = "" + datum.getLabelStyle();
        // A null style becomes "null", which is 4 characters and fails the check, so a missing or
        // very short style hides the label. A longer string must parse as Tagbean JSON, or Gson
        // throws JsonSyntaxException.
        if (labelStyleStr.length() > 4) {
            holder.label.setVisibility(View.VISIBLE);
            Gson gson = new Gson();
            Tagbean tagbean = gson.fromJson(datum.getLabelStyle(), Tagbean.class);
            holder.label.setText("" + tagbean.getName());

            // The tag's background color list is copied into an array and passed with the label
            // view to Radius.Rradius.
            Radius.Rradius(tagbean.getBgColor().toArray(new String[0]), holder.label);
        } else {
            // Hiding the label here also clears it from rows recycled from an item that had one.
            holder.label.setVisibility(View.GONE);
        }

        // 设置点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (finishClick != null) {
                    // Reports the bind-time index i, not the holder's current position.
                    finishClick.FinishClick(i);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private RoundCircelImageView mHomeTwoImg;
        private TextView mHomeTwoTitle,mHomeTwoName,mHomeTwoCounts,label;


        public Holder(@NonNull View view) {
            super(view);
            mHomeTwoImg = view.findViewById(R.id.mHome_two_img);
            mHomeTwoTitle = view.findViewById(R.id.mHome_two_title);
            mHomeTwoName = view.findViewById(R.id.mHome_two_name);
            mHomeTwoCounts = view.findViewById(R.id.mHome_two_counts);

            label = view.findViewById(R.id.label);
        }
    }

    public interface FinishClick {
        void FinishClick(int position);
    }
}
