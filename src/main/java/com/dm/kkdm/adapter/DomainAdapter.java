/*
 * Shows home shortcut tiles, one per channel, each with the channel name and an icon picked by the
 * keyword the name contains. Tapping a tile opens a screen chosen by the same keywords, read back
 * from the tile's text. "排行" opens RankActivity, "预约" SubscribeActivity, "新剧推荐" NewsActivity and
 * "筛选" SiftActivity.
 */
package com.dm.kkdm.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dm.kkdm.R;
import com.dm.kkdm.activity.video.RankActivity;
import com.dm.kkdm.activity.work.SiftActivity;
import com.dm.kkdm.activity.work.SubscribeActivity;
import com.dm.kkdm.bean.HomeBean;
import com.dm.kkdm.create.NewsActivity;

import java.util.ArrayList;

public class DomainAdapter extends RecyclerView.Adapter<DomainAdapter.Holder> {

    private ArrayList<HomeBean.DataBean.ComicChannelListBean> arrayList;
    private Context context;

    public DomainAdapter(ArrayList<HomeBean.DataBean.ComicChannelListBean> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_domain_item, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final HomeBean.DataBean.ComicChannelListBean comicChannelListBean = arrayList.get(position);
        holder.mClassTxt.setText(""+comicChannelListBean.getChannelName());
        // Checks run in order and the first match wins, so a name containing two keywords takes
        // the first one's icon. A name with none of them sets no icon and leaves the image the
        // view already shows.
        if (comicChannelListBean.getChannelName().contains("排行")){
            holder.mClassImg.setImageResource(R.mipmap.phb);
        } else if (comicChannelListBean.getChannelName().contains("新剧推荐")){
            holder.mClassImg.setImageResource(R.mipmap.xjtj);
        } else if (comicChannelListBean.getChannelName().contains("筛选")){
            holder.mClassImg.setImageResource(R.mipmap.sx);
        } else if (comicChannelListBean.getChannelName().contains("预约")){
            holder.mClassImg.setImageResource(R.mipmap.yy);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The target is chosen from the text set at bind, so it follows the same channel
                // name. This chain tests "预约" before "新剧推荐" and "筛选", unlike the icon chain, so a
                // name with several keywords can get its icon and its target from different
                // keywords. With no keyword the tap does nothing.
                if (holder.mClassTxt.getText().toString().contains("排行")) {
                    Intent intent = new Intent(context, RankActivity.class);
                    context.startActivity(intent);
                } else if (holder.mClassTxt.getText().toString().contains("预约")) {
                    Intent intent = new Intent(context, SubscribeActivity.class);
                    context.startActivity(intent);
                } else if (holder.mClassTxt.getText().toString().contains("新剧推荐")) {
                    Intent intent = new Intent(context, NewsActivity.class);
                    context.startActivity(intent);
                } else if (holder.mClassTxt.getText().toString().contains("筛选")) {
                    Intent intent = new Intent(context, SiftActivity.class);
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private ImageView mClassImg;
        private TextView mClassTxt;

        public Holder(View itemView) {
            super(itemView);
            mClassImg = itemView.findViewById(R.id.mClass_img);
            mClassTxt = itemView.findViewById(R.id.mClass_txt);
        }
    }

}
