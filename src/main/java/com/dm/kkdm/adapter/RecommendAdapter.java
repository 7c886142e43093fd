/*
 * Binds recommended series into recommend_item rows, each with a title, a cover loaded by Glide
 * and an optional label. The label's text and background colors come from a JSON label style. Taps
 * report the row's position through RecommendClick, if one is set.
 */
package com.dm.kkdm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dm.kkdm.R;
import com.dm.kkdm.bean.Recommendbean;
import com.dm.kkdm.bean.Tagbean;
import com.dm.kkdm.utils.Radius;
import com.google.gson.Gson;

import java.util.ArrayList;

public class RecommendAdapter extends RecyclerView.Adapter<RecommendAdapter.Holder> {
    private ArrayList<Recommendbean.DataBean> arrayList;
    private Context context;
    private RecommendClick recommendClick;

    public void setRecommendClick(RecommendClick recommendClick) {
        this.recommendClick = recommendClick;
    }

    public RecommendAdapter(ArrayList<Recommendbean.DataBean> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }
    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recommend_item,viewGroup,false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int position) {
        final Recommendbean.DataBean bean=arrayList.get(position);
        holder.title.setText(""+bean.getName());
        Glide.with(context).load(bean.getVerticalCoverUrl()).into(holder.img);
        holder.itemView.setTag(position);
        String ss=""+bean.getLabelStyle();

        // A missing label style prints as "null" (4 characters), so only longer values are parsed
        if (ss.length()>4){
            holder.label.setVisibility(View.VISIBLE);

            // Gson parses the label style into a Tagbean. A style that is not valid JSON for that
            // type makes Gson throw during binding. The bgColor list must be present, because it
            // is converted to an array without a check.
            Tagbean tagbean=new Gson().fromJson(bean.getLabelStyle(),Tagbean.class);
            holder.label.setText(""+tagbean.getName());
            // Radius.Rradius receives the color strings as an array, together with the label view.
            Radius.Rradius(tagbean.getBgColor().toArray(new String[]{}),holder.label);


        }
        else {
            // The label is hidden for rows without a style, so a recycled holder does not keep the
            // previous row's label.
            holder.label.setVisibility(View.GONE);

        }



        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before setRecommendClick is called are ignored. The reported index is the
                // one from the last bind.
                if (recommendClick!=null){
                    recommendClick.RecommendClick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        private ImageView img;
        private TextView title;
        private TextView label;

        public Holder(@NonNull View itemView) {
            super(itemView);
            img = (ImageView)itemView. findViewById(R.id.mRecommend_img);
            title = (TextView)itemView. findViewById(R.id.mRecommend_name);
            label = (TextView)itemView. findViewById(R.id.label);

        }
    }

    public interface RecommendClick{
        void RecommendClick(int position);
    }
}
