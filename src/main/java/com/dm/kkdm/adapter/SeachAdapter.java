/*
 * Binds search results into home_recy_item cards with a cover, name, heat value, an optional
 * styled mark and a horizontal list of tags. The mark is built from a JSON label style parsed by
 * Gson and given its colors through Radius.Rradius. The tags are shown by a ClassTitleAdapter
 * created on each bind. Taps report the position through SeachClick.
 */
package com.dm.kkdm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dm.kkdm.R;
import com.dm.kkdm.bean.Seachbean;
import com.dm.kkdm.bean.Tagbean;
import com.dm.kkdm.utils.Radius;
import com.dm.kkdm.utils.RoundCircelImageView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class SeachAdapter extends RecyclerView.Adapter<SeachAdapter.Holder> {
    private ArrayList<Seachbean.DataBean> arrayList;
    private Context context;
    private SeachClick seachClick;

    public void setSeachClick(SeachClick seachClick) {
        this.seachClick = seachClick;
    }

    public SeachAdapter(ArrayList<Seachbean.DataBean> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }
    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.home_recy_item,viewGroup,false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int position) {
        final Seachbean.DataBean bean=arrayList.get(position);
        Glide.with(context).load(bean.getVerticalCoverUrl()).into(holder. mChannelImg);
        holder.mChannelName.setText(""+bean.getName());
        String mark=""+bean.getLabelStyle();
        // A null style prints as "null" and an empty one has length 0, and both hide the mark. Any
        // other text is parsed as Tagbean JSON, so malformed JSON makes Gson throw while binding.
        if (mark.contains("null")||mark.length()==0){
            holder.  mChannelMark.setVisibility(View.GONE);
        }else {

            holder.  mChannelMark.setVisibility(View.VISIBLE);
            Tagbean tagbean=new Gson().fromJson(bean.getLabelStyle(),Tagbean.class);
            holder. mChannelMark.setText(""+tagbean.getName());
            // With an empty color list the Radius call is skipped, and the mark keeps its current
            // background.
            if (tagbean.getBgColor().size()>0){
                Radius.Rradius(tagbean.getBgColor().toArray(new String[]{}),holder. mChannelMark);
            }
        }
        String tag=""+bean.getTagList();
        // Uses the same null and empty test as the mark. A non-null tag list gets a new
        // ClassTitleAdapter on each bind.
        if (tag.contains("null")||tag.length()==0){
            holder. mChannelTag.setVisibility(View.GONE);
        }else {
            holder. mChannelTag.setVisibility(View.VISIBLE);
            List<String> channelTag=bean.getTagList();
            ClassTitleAdapter classTitleAdapter=new ClassTitleAdapter(channelTag,context);
            holder.mChannelTag.setAdapter(classTitleAdapter);

        }
        // The heat value is printed followed by "w" and a fixed label.
        holder. mChannelHot.setText(bean.getHeatValue()+"w热度值");

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until setSeachClick is called, and each tap reports the index
                // from this bind.
                if (seachClick!=null){
                    seachClick.SeachClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        private RoundCircelImageView mChannelImg;
        private TextView mChannelMark;
        private TextView mChannelHot;
        private TextView mChannelName;
        private RecyclerView mChannelTag;

        public Holder(@NonNull View itemView) {
            super(itemView);
            mChannelImg = (RoundCircelImageView)itemView. findViewById(R.id.mChannel_img);
            mChannelMark = (TextView)itemView. findViewById(R.id.mChannel_mark);
            mChannelHot = (TextView)itemView. findViewById(R.id.mChannel_hot);
            mChannelName = (TextView)itemView. findViewById(R.id.mChannel_name);
            mChannelTag = (RecyclerView)itemView. findViewById(R.id.mChannel_tag);
            // The tag list's horizontal layout manager is installed once per holder, using the
            // adapter's context.
            LinearLayoutManager linearLayoutManager=new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mChannelTag.setLayoutManager(linearLayoutManager);
        }
    }
    public interface SeachClick{
        void SeachClick(int position);
    }
}
