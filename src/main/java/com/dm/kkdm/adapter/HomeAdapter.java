/*
 * Binds a list of comic series records to home-screen cards in a RecyclerView. onCreateViewHolder
 * inflates home_recy_item. The inner Holder finds the card's views and gives the tag row its own
 * horizontal layout manager. onBindViewHolder fills the cover, name, label badge, tags and heat
 * for one position, and wires a tap that opens VideoPlayActivity. The constructor keeps the
 * caller's list by reference and reads it on every bind, so the caller must notify the adapter
 * after changing it.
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
import com.dm.kkdm.R;
import com.dm.kkdm.activity.video.VideoPlayActivity;
import com.dm.kkdm.bean.HomeBean;
import com.dm.kkdm.bean.Tagbean;
import com.dm.kkdm.utils.Radius;
import com.dm.kkdm.utils.RoundCircelImageView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.Holder> {

    private ArrayList<HomeBean.DataBean.ComicSeriesListBean> arrayList;
    private Context context;
    public HomeClick homeClick;

    public void  HomeClick (HomeClick click){
        homeClick=click;
    }
    public HomeAdapter(ArrayList<HomeBean.DataBean.ComicSeriesListBean> dataBeans , Context context) {
        this.arrayList=dataBeans;
        this.context=context;
    }

    @Override
    public HomeAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.home_recy_item,parent,false);
        return new HomeAdapter.Holder(view);
    }

    @Override
    public void onBindViewHolder(final HomeAdapter.Holder holder, final int position) {
        // Items are read by position, so position must stay below arrayList.size(), which
        // getItemCount returns.
        final HomeBean.DataBean.ComicSeriesListBean comicSeriesListBean = arrayList.get(position);
        Glide.with(context)
                .load(comicSeriesListBean.getVerticalCoverUrl())
                .into(holder.mChannelImg);
        holder.mChannelName.setText(""+comicSeriesListBean.getName());
        // Prefixing an empty string turns a null label into the text "null", so the contains check
        // hides the badge for a null label as well as an empty one.
        String lable=""+comicSeriesListBean.getLabelStyle();
        if(lable.contains("null")||lable.length()<=0){
            holder.mChannelMark.setVisibility(View.GONE);
        }else{
            holder.mChannelMark.setVisibility(View.VISIBLE);
            // The label is a JSON string that Gson parses into a Tagbean. Its name fills the
            // badge, and its background colours, when there are any, go to Radius.Rradius as a
            // String array to style the badge.
            Tagbean  tagbean=new Gson().fromJson(comicSeriesListBean.getLabelStyle(), Tagbean.class);
            holder.mChannelMark.setText(""+tagbean.getName());
            if(tagbean.getBgColor().size()>0) {
                Radius.Rradius(tagbean.getBgColor().toArray(new String[]{}),holder.mChannelMark);
            }
        }

        // The tag list becomes text only to test for null. A null list prints as "null" and hides
        // the row; a non-null list, even an empty one printed as "[]", shows it.
        String tag=""+comicSeriesListBean.getTagList();
        if(tag.contains("null")||tag.length()<=0){
            holder.mChannelTag.setVisibility(View.GONE);
        }else{
            holder.mChannelTag.setVisibility(View.VISIBLE);
            List<String> list =comicSeriesListBean.getTagList();
            // A new ClassTitleAdapter is built on every bind, so a recycled holder never keeps the
            // previous item's tags.
            ClassTitleAdapter classTitleAdapter=new ClassTitleAdapter(list,context);
            holder.mChannelTag.setAdapter(classTitleAdapter);
        }
        // Heat is shown with a fixed suffix, e.g. a heat value of 12 reads "12w热度值".
        holder.mChannelHot.setText(""+comicSeriesListBean.getHeatValue()+"w热度值");
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tapped item is captured at bind time, so the Intent carries that item's
                // series id plus the fixed type extra "home". Unlike the ranking list, no login
                // check runs first.
                Intent intent=new Intent(context,VideoPlayActivity.class);
                intent.putExtra("seriesId",comicSeriesListBean.getId());
                intent.putExtra("type","home");
                context.startActivity(intent);
            }
        });
    }



    @Override
    public int getItemCount() {
        return arrayList.size();
    }
    public class Holder extends RecyclerView.ViewHolder{
        private RoundCircelImageView mChannelImg;
        private TextView mChannelMark, mChannelHot;
        private TextView mChannelName;
        private RecyclerView mChannelTag;
        public Holder(View itemView) {
            super(itemView);
            mChannelImg=itemView.findViewById(R.id.mChannel_img);
            mChannelMark=itemView.findViewById(R.id.mChannel_mark);
            mChannelHot=itemView.findViewById(R.id.mChannel_hot);
            mChannelName=itemView.findViewById(R.id.mChannel_name);
            mChannelTag =itemView.findViewById(R.id.mChannel_tag);
            // Holder is an inner class, so it can use the adapter's context. The horizontal layout
            // manager is set once per holder here, not on every bind.
            LinearLayoutManager linearLayoutManager=new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayout.HORIZONTAL);
            mChannelTag.setLayoutManager(linearLayoutManager);
        }
    }
    public interface HomeClick{
        void HomeClick();
    }
}
