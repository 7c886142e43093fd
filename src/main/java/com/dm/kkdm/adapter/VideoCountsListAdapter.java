/*
 * Draws a list of numbered episode cells in one of three styles. The entry at the index given to
 * the constructor gets the playing look, with the GIF shown and the price icon hidden. Other
 * entries with isIsPay set get an orange style with the price icon, and the rest get a plain grey
 * style. onCreateViewHolder inflates one cell per holder and onBindViewHolder restyles it for each
 * position. Taps are passed by position to the listener registered through setVideoListClick. No
 * method here changes the highlighted index after construction.
 */
package com.dm.kkdm.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dm.kkdm.R;
import com.dm.kkdm.bean.ListVideoBean;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class VideoCountsListAdapter extends RecyclerView.Adapter<VideoCountsListAdapter.Holder> {
    private List<ListVideoBean.DataBean.EpisodeListBean> arrayList;
    /**
     * Index of the entry drawn in the playing style. onBindViewHolder compares it against the
     * adapter position, so a value outside 0..size-1, such as -1, leaves every cell in the paid or
     * plain style.
     */
    private int pos;
    private Context context;

    /**
     * Null until setVideoListClick is called; taps made while it is null are dropped.
     */
    private VideoListClick videoListClick;

    public void setVideoListClick(VideoListClick videoListClick) {
        this.videoListClick = videoListClick;
    }

    public VideoCountsListAdapter(List<ListVideoBean.DataBean.EpisodeListBean> arrayList, Context context, final int pos) {
        this.arrayList = arrayList;
        this.context = context;
        this.pos = pos;
    }

    public interface VideoListClick {
        void VideoListClick(int position);
    }


    public class Holder extends RecyclerView.ViewHolder {

        private TextView mVideoListTxt;
        private ImageView mVideoListRmb;
        private GifImageView mVideoListGif;


        public Holder(View itemView) {
            super(itemView);
            mVideoListTxt = itemView.findViewById(R.id.mVideo_List_txt);
            mVideoListRmb = itemView.findViewById(R.id.mVideo_List_rmb);
            mVideoListGif = itemView.findViewById(R.id.mVideo_list_gif);
        }
    }


    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.videolist_layout, parent, false);

        Holder holder = new Holder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {

        final ListVideoBean.DataBean.EpisodeListBean lvb = arrayList.get(position);

        // Concatenating with "" turns the value into text, so the CharSequence overload of setText
        // is used; an int passed directly would be looked up as a string resource id.
        holder.mVideoListTxt.setText("" + lvb.getEpisodeNum());

        // Every branch sets the background, text color and both icon visibilities, because a
        // recycled holder keeps whatever the previous cell set.
        if (pos == position) {
            holder.mVideoListTxt.setBackgroundResource(R.drawable.videotitle_play_back);
            holder.mVideoListTxt.setTextColor(Color.parseColor("#26CDD3"));
            holder.mVideoListRmb.setVisibility(View.GONE);
            holder.mVideoListGif.setVisibility(View.VISIBLE);
        } else {
            if (lvb.isIsPay()==true) {
                holder.mVideoListTxt.setBackgroundResource(R.drawable.videotitle_check_back);
                holder.mVideoListRmb.setVisibility(View.VISIBLE);
                holder.mVideoListGif.setVisibility(View.GONE);
                holder.mVideoListTxt.setTextColor(Color.parseColor("#FF954A"));
            } else {
                holder.mVideoListTxt.setBackgroundResource(R.drawable.videotitle_uncheck_back);
                holder.mVideoListRmb.setVisibility(View.GONE);
                holder.mVideoListGif.setVisibility(View.GONE);
                holder.mVideoListTxt.setTextColor(Color.parseColor("#333333"));
            }
        }

        holder.itemView.setTag(position);

        // The listener reports the position captured at this bind, so it matches the list only
        // while the adapter is rebound after items are added or removed.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (videoListClick != null) {
                    videoListClick.VideoListClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }
}
