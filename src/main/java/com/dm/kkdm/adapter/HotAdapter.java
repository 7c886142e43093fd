/*
 * Renders a ranked list of HotBean.DataBean entries, showing at most 30 rows. The first three
 * places get a medal image and the rest get a printed rank number. Each bind loads the cover
 * through Glide with full disk caching, then fills the name, plot, heat and a horizontal tag
 * strip. A tap first reports a ranking click event. It then opens VideoPlayActivity for the series
 * when SysUtils.isToken() is true, and LoginActivity otherwise.
 */
package com.dm.kkdm.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dm.kkdm.R;
import com.dm.kkdm.activity.login.LoginActivity;
import com.dm.kkdm.activity.video.VideoPlayActivity;
import com.dm.kkdm.bean.HotBean;
import com.dm.kkdm.model.Eventreport;
import com.dm.kkdm.model.RetrofitUrl;
import com.dm.kkdm.utils.RoundCircelImageView;
import com.dm.kkdm.utils.SysUtils;

import java.util.ArrayList;
import java.util.List;

public class HotAdapter  extends RecyclerView.Adapter<HotAdapter.Holder> {
    private ArrayList<HotBean.DataBean> arrayList;
    private Context context;
    private RankTagAdapter rankTagAdapter;
    public HotAdapter(ArrayList<HotBean.DataBean> dataBeans , Context context) {
        this.arrayList=dataBeans;
        this.context=context;
    }
    @Override
    public HotAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.hot_item,parent,false);
        return new HotAdapter.Holder(view);
    }

    @Override
    public void onBindViewHolder(HotAdapter.Holder holder, int position) {
        final HotBean.DataBean dataBean=arrayList.get(position);
        Glide.with(context)
                .load(dataBean.getVerticalCoverUrl())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.mHotImg);
        holder.mHotName.setText(""+dataBean.getName());
        holder.mHotDesc.setText(""+dataBean.getPlot());

        // A null heat value concatenates to "null", so the play count shows "0". Otherwise the
        // value gets a "w" suffix, e.g. 35 becomes "35w".
        if((""+dataBean.getHeatValue()).contains("null")){
            holder.mHotPlayCounts.setText("0");
        }else{
            holder.mHotPlayCounts.setText(dataBean.getHeatValue()+"w");
        }

        // Ranks count from 1 while positions count from 0. Positions 0 to 2 set the first, second
        // and third place images and hide the number view.
        if(position==0){
            holder.mHotXh.setVisibility(View.VISIBLE);
            holder.mHotXh.setBackgroundResource(R.mipmap.hot_one);
            holder.mHotXhOne.setVisibility(View.GONE);
        }else if(position==1){
            holder.mHotXh.setVisibility(View.VISIBLE);
            holder.mHotXh.setBackgroundResource(R.mipmap.hot_two);
            holder.mHotXhOne.setVisibility(View.GONE);
        }else if(position==2){
            holder.mHotXh.setVisibility(View.VISIBLE);
            holder.mHotXh.setBackgroundResource(R.mipmap.hot_three);
            holder.mHotXhOne.setVisibility(View.GONE);
        }else{
            // From position 3 on, the number view shows position+1, e.g. position 3 shows "4".
            // Both views have their visibility set each time because holders are recycled between
            // ranks.
            holder.mHotXhOne.setText(""+(position+1));
            holder.mHotXhOne.setVisibility(View.VISIBLE);
            holder.mHotXh.setVisibility(View.GONE);
        }
        holder.mHotHot.setText(""+dataBean.getHeatValue()+"w");

        // A null tag list hides the tag strip. Otherwise a new RankTagAdapter, built on each bind,
        // replaces whatever the recycled holder showed before.
        if((""+dataBean.getTagList()).contains("null")){
            holder.mHotCls.setVisibility(View.GONE);
        }else{
            holder.mHotCls.setVisibility(View.VISIBLE);
            List<String> list =dataBean.getTagList();
            RankTagAdapter tagAdapter=new RankTagAdapter(list,context);
            holder.mHotCls.setAdapter(tagAdapter);
        }
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The event goes out before the login check, so it is sent whether or not the user
                // is signed in. Empty strings fill the two slots before the series id and name.
                Eventreport.rank(context,RetrofitUrl.ranking_item_click,"","",""+dataBean.getId(),""+dataBean.getName());
                if(SysUtils.isToken()) {
                    Intent intent = new Intent(context, VideoPlayActivity.class);
                    intent.putExtra("seriesId",dataBean.getId());
                    intent.putExtra("type","hot");
                    context.startActivity(intent);
                }else{
                    Intent intent=new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list may hold more than 30 entries, but only the first 30 are shown. For example, 45
        // entries give 30 rows and 12 entries give 12.
        if(arrayList.size() >= 30)
        {
            return 30;
        }
        return arrayList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private RoundCircelImageView mHotImg;
        private TextView mHotName, mHotPlayCounts;
        private RecyclerView mHotCls;
        private TextView mHotXh, mHotXhOne;
        private TextView mHotDesc, mHotHot;

        public Holder(View view) {
            super(view);
            mHotImg=view.findViewById(R.id.mHot_img);
            mHotName=view.findViewById(R.id.mHot_name);
            mHotPlayCounts=view.findViewById(R.id.mHot_play_counts);
            mHotCls=view.findViewById(R.id.mHot_cls);
            // The tag strip gets its horizontal layout manager once, when the holder is created,
            // using the adapter's context.
            LinearLayoutManager linearLayoutManager=new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayout.HORIZONTAL);
            mHotCls.setLayoutManager(linearLayoutManager);
            mHotXh=view.findViewById(R.id.mHot_xh);
            mHotXhOne=view.findViewById(R.id.mHot_xh_four);
            mHotDesc=view.findViewById(R.id.mHot_desc);
            mHotHot=view.findViewById(R.id.mHot_hot);
        }
    }
}
