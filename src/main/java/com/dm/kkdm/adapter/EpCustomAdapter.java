/*
 * Shows episodes as RecyclerView rows, each with a vertical cover image, an episode-number label,
 * and like and comment counts. onCreateViewHolder inflates a row, and Holder looks up its four
 * views once. onBindViewHolder then fills them from the episode at that index. A row tap goes to
 * the EpCustomClick given through setEpCustomClick; it can be set at any time because it is read
 * only when a click happens.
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
import com.dm.kkdm.R;
import com.dm.kkdm.bean.EpisoDetailsBean;
import com.dm.kkdm.utils.RoundCircelImageView;
import com.dm.kkdm.utils.SysUtils;

import java.util.List;

public class EpCustomAdapter extends RecyclerView.Adapter<EpCustomAdapter.Holder> {
    private Context context;
    private List<EpisoDetailsBean.DataBean.EpisodesBean> list;
    /**
     * Optional callback; while it is null, row taps do nothing.
     */
    public EpCustomClick epCustomClick;
    private String string;

    public void setEpCustomClick(EpCustomClick epCustomClick) {
        this.epCustomClick = epCustomClick;
    }

    public EpCustomAdapter(List<EpisoDetailsBean.DataBean.EpisodesBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.epcustom_layout, viewGroup, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int i) {
        // The list is read by index with no copy, so changes to it must be followed by notify
        // calls or this can throw IndexOutOfBoundsException.
        EpisoDetailsBean.DataBean.EpisodesBean datum = list.get(i);
        Glide.with(context).load(datum.getVerticalCoverUrl()).into(holder.mCustomImg);
        holder.mCustomCounts.setText("第" + datum.getEpisodeNum() + "集");
        // Counts are turned into strings by concatenation before formatting, e.g. a like count of
        // 12345 becomes "12345" and that string goes to SysUtils.formatBigNum.
        String s = "" + datum.getLikeCount();
        holder.mCustomLike.setText(SysUtils.formatBigNum(s));
        String s1 = "" + datum.getCommentCount();
        holder.mCustomPl.setText(SysUtils.formatBigNum(s1));


        holder.itemView.setTag(i);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (epCustomClick != null) {
                    // The position is read from the holder at tap time, not taken from the
                    // bind-time index i, so it follows the row's current layout position.
                    epCustomClick.EpCustomClick(holder.getPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException if the constructor was given a null list.
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private RoundCircelImageView mCustomImg;
        private TextView mCustomCounts,mCustomLike,mCustomPl;

        public Holder(View view) {
            super(view);
            mCustomImg = view.findViewById(R.id.mCustom_img);
            mCustomCounts = view.findViewById(R.id.mCustom_counts);
            mCustomLike = view.findViewById(R.id.mCustom_like);
            mCustomPl = view.findViewById(R.id.mCustom_pl);

        }
    }

    public interface EpCustomClick {
        void EpCustomClick(int position);
    }

}
