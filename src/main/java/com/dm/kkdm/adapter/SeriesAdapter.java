/*
 * Draws the episode picker as numbered cells, one per EpisodesBean. The pos value given to the
 * constructor marks the current episode: its cell gets the play background, #26CDD3 text and the
 * animated GIF. Other cells show the price icon with the check background when isPay is true, and
 * a plain style otherwise. Cell taps go to the optional SeriesClick listener with the bind-time
 * position.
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
import com.dm.kkdm.bean.EpisoDetailsBean;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 *
 *剧集列表
 */

public class SeriesAdapter extends RecyclerView.Adapter<SeriesAdapter.Holder>{
    private List<EpisoDetailsBean.DataBean.EpisodesBean> list;
    private Context context;
    /**
     * Zero-based index of the highlighted episode, matching adapter positions; a value outside
     * 0..size-1 leaves every cell unhighlighted.
     */
    private int pos;
    public SeriesClick seriesClick;
    public void setSeriesClick(SeriesClick seriesClick) {
        this.seriesClick = seriesClick;
    }
    public SeriesAdapter(List<EpisoDetailsBean.DataBean.EpisodesBean> list, Context context, int pos) {
        this.list = list;
        this.context = context;
        this.pos = pos;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.series_layout, parent, false);
        return new Holder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
        EpisoDetailsBean.DataBean.EpisodesBean dataBean = list.get(position);
        // Labels are one-based, so position 0 shows "1" and position 9 shows "10". The "" suffix
        // makes the label a String so setText does not treat the int as a resource id.
        holder.mVideoListTxt.setText((position+1)+"");
        // Every branch sets the background, the text color and both icons, so a recycled cell
        // never keeps the look of the episode it showed before.
        if(pos==position){
            holder.mVideoListTxt.setBackgroundResource(R.drawable.videotitle_play_back);
            holder.mVideoListTxt.setTextColor(Color.parseColor("#26CDD3"));
            holder.mVideoListRmb.setVisibility(View.GONE);
            holder.mVideoListGif.setVisibility(View.VISIBLE);

        }else {
            if(dataBean.isPay()){
                holder.mVideoListTxt.setBackgroundResource(R.drawable.videotitle_check_back);
                holder.mVideoListRmb.setVisibility(View.VISIBLE);
                holder.mVideoListGif.setVisibility(View.GONE);
                holder.mVideoListTxt.setTextColor(Color.parseColor("#FF954A"));
            }else {
                holder.mVideoListTxt.setBackgroundResource(R.drawable.videotitle_uncheck_back);
                holder.mVideoListRmb.setVisibility(View.GONE);
                holder.mVideoListGif.setVisibility(View.GONE);
                holder.mVideoListTxt.setTextColor(Color.parseColor("#333333"));
            }
        }
        // The position is fixed at bind time, and a null listener ignores the tap.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (seriesClick != null) {
                    seriesClick.SeriesClick(position);

                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    public class Holder extends RecyclerView.ViewHolder {
        private TextView mVideoListTxt;
        private ImageView mVideoListRmb;
        private GifImageView mVideoListGif;

        public Holder(@NonNull View itemView) {
            super(itemView);
            mVideoListTxt = itemView.findViewById(R.id.mVideo_List_txt);
            mVideoListRmb = itemView.findViewById(R.id.mVideo_List_rmb);
            mVideoListGif = itemView.findViewById(R.id.mVideo_list_gif);

        }
    }
    public interface SeriesClick{
        void SeriesClick(int position);
    }
}
