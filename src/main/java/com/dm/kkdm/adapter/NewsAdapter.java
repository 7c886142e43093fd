/*
 * Fills hot_item rows for a ranking list with a cover image, name, plot, heat figures and a
 * horizontal strip of tags, showing at most the first 30 entries of the supplied list. Each row's
 * tag strip gets a new RankTagAdapter on bind, while the holder sets up the strip's horizontal
 * layout only once. A tap first reports a ranking click event. It then opens the video player for
 * that series when SysUtils.isToken() is true, and the login screen otherwise.
 */
package com.dm.kkdm.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dm.kkdm.R;
import com.dm.kkdm.activity.login.LoginActivity;
import com.dm.kkdm.activity.video.VideoPlayActivity;
import com.dm.kkdm.bean.NewsBean;
import com.dm.kkdm.model.Eventreport;
import com.dm.kkdm.model.RetrofitUrl;
import com.dm.kkdm.utils.RoundCircelImageView;
import com.dm.kkdm.utils.SysUtils;

import java.util.ArrayList;
import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.Holder> {
    private ArrayList<NewsBean.DataBean> arrayList;
    private RankTagAdapter rankTagAdapter;
    private Context context;
    public NewsAdapter(ArrayList<NewsBean.DataBean> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }
    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.hot_item,viewGroup,false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int position) {
        final NewsBean.DataBean bean=arrayList.get(position);
        // Glide caches the vertical cover on disk with DiskCacheStrategy.ALL, so returning to the
        // list can reuse both the source and the transformed images.
        Glide.with(context).load(bean.getVerticalCoverUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.mHotImg);
        holder. mHotName.setText(""+bean.getName());
        holder.mHotDesc.setText(""+bean.getPlot());
        // A null heat value concatenates to "null" and is shown as 0. Any other value, for example
        // 12.5, is shown as 12.5w.
        String s=""+bean.getHeatValue();
        if (s.contains("null")){
            holder.mHotPlayCounts.setText("0");
        }else {
            holder.mHotPlayCounts.setText(bean.getHeatValue()+"w");
        }
        // Both rank-number views are hidden for every row in this list.
        holder.mHotXh.setVisibility(View.GONE);
        holder.mHotXhOne.setVisibility(View.GONE);
        holder.mHotHot.setText(bean.getHeatValue()+"w");
        // A null tag list prints as "null" and hides the strip. Otherwise a new RankTagAdapter is
        // attached on every bind, replacing the previous row's tags in a recycled holder.
        String tag=""+bean.getTagList();
        if (tag.contains("null")){
            holder.mHotCls.setVisibility(View.GONE);
        }else {
            holder.mHotCls.setVisibility(View.VISIBLE);
            List<String> tagList=bean.getTagList();
            RankTagAdapter adapter=new RankTagAdapter(tagList,context);
            holder.mHotCls.setAdapter(adapter);

        }
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ranking click is reported before the login check, so it is sent whether or
                // not the user is signed in.
                Eventreport.rank(context, RetrofitUrl.ranking_item_click,"","",""+bean.getId(),""+bean.getName());
                if (SysUtils.isToken()) {
                    Intent intent = new Intent(context, VideoPlayActivity.class);
                    // VideoPlayActivity receives the series id and the source type "hot".
                    intent.putExtra("seriesId",bean.getId());
                    intent.putExtra("type","hot");
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, LoginActivity.class);

                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Show at most 30 entries
        if (arrayList.size() >= 30) {
            // For example, 45 items give 30 rows and positions 30 to 44 are never bound, while 12
            // items give 12 rows.
            return 30;
        }
        return arrayList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        private RoundCircelImageView mHotImg;
        private TextView mHotName;
        private TextView mHotPlayCounts;
        private RecyclerView mHotCls;
        private TextView mHotXh,mHotXhOne;
        private TextView mHotDesc,mHotHot;

        public Holder(@NonNull View itemView) {
            super(itemView);

            mHotImg = (RoundCircelImageView)itemView. findViewById(R.id.mHot_img);
            mHotName = (TextView)itemView. findViewById(R.id.mHot_name);
            mHotPlayCounts = (TextView)itemView. findViewById(R.id.mHot_play_counts);
            mHotCls = (RecyclerView)itemView. findViewById(R.id.mHot_cls);
            // The holder uses the adapter's context and installs a horizontal layout manager once,
            // so each bind only swaps the tag adapter.
            LinearLayoutManager layoutManager=new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mHotCls.setLayoutManager(layoutManager);
            mHotXh = (TextView)itemView. findViewById(R.id.mHot_xh);
            mHotXhOne = (TextView)itemView. findViewById(R.id.mHot_xh_four);
            mHotDesc = (TextView)itemView. findViewById(R.id.mHot_desc);
            mHotHot = (TextView)itemView. findViewById(R.id.mHot_hot);

        }
    }
}
