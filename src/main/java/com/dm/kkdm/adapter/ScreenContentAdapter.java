/*
 * Lays out a series' episodes as numbered cells in videolist_layout and marks one of them, chosen
 * at construction, as playing. Every other cell is styled by whether its episode is paid, and taps
 * report the cell's position through CountsClick.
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
import com.dm.kkdm.bean.ListVideoBean;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class ScreenContentAdapter extends RecyclerView.Adapter<ScreenContentAdapter.Holder> {
    private List<ListVideoBean.DataBean.EpisodeListBean> arrayList;
    private Context context;
    /**
     * Index of the playing episode. It is set only in the constructor, so moving the highlight
     * needs a new adapter.
     */
    private int pos;

    public CountsClick countsClick;

    public void setCountsClick(CountsClick countsClick) {
        this.countsClick = countsClick;
    }

    public ScreenContentAdapter(List<ListVideoBean.DataBean.EpisodeListBean> arrayList, Context context,int pos) {
        this.arrayList = arrayList;
        this.context = context;
        this.pos=pos;
    }
    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.videolist_layout,viewGroup,false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int position) {
        ListVideoBean.DataBean.EpisodeListBean bean=arrayList.get(position);
        // The episode number is shown as text; a null number would print as "null".
        holder.mVideoListTxt.setText(""+bean.getEpisodeNum());
        // Every branch sets the text color, background and both indicators, so a recycled cell
        // never keeps another state. With pos 3, cell 3 shows the gif and teal text. Cells whose
        // isIsPay() is true show mVideoListRmb with orange text, and the rest are plain dark grey.
        if (pos==position){
            holder.mVideoListTxt.setBackgroundResource(R.drawable.videotitle_play_back);
            holder. mVideoListTxt.setTextColor(Color.parseColor("#26CDD3"));
            holder.mVideoListRmb.setVisibility(View.GONE);
            holder.mVideoListGif.setVisibility(View.VISIBLE);
        }else {
            if (bean.isIsPay()){
                holder.mVideoListTxt.setBackgroundResource(R.drawable.videotitle_check_back);
                holder.mVideoListRmb.setVisibility(View.VISIBLE);
                holder.mVideoListGif.setVisibility(View.GONE);
                holder. mVideoListTxt.setTextColor(Color.parseColor("#FF954A"));
            }else {
                holder.mVideoListTxt.setBackgroundResource(R.drawable.videotitle_uncheck_back);
                holder.mVideoListRmb.setVisibility(View.GONE);
                holder.mVideoListGif.setVisibility(View.GONE);
                holder. mVideoListTxt.setTextColor(Color.parseColor("#333333"));
            }
        }
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Taps are ignored until setCountsClick is called, and the listener reports the
                // position from this bind.
                if (countsClick!=null){
                    countsClick.CountsClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        private TextView mVideoListTxt;
        private ImageView mVideoListRmb;
        private GifImageView mVideoListGif;

        public Holder(@NonNull View itemView) {
            super(itemView);

            mVideoListTxt = (TextView)itemView. findViewById(R.id.mVideo_List_txt);
            mVideoListRmb = (ImageView)itemView. findViewById(R.id.mVideo_List_rmb);
            mVideoListGif = (GifImageView)itemView. findViewById(R.id.mVideo_list_gif);

        }
    }
    public interface CountsClick{
        void CountsClick(int position);
    }
}
