/*
 * Channel chip list: each item shows a channel name in a text chip, with at most one chip
 * highlighted at the index held in defItem. Clicks only report the position through ChannelClick,
 * and the caller decides whether to highlight it by calling setDefSelect or DeleteDefSelect.
 */
package com.dm.kkdm.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dm.kkdm.R;
import com.dm.kkdm.bean.HomeBean;

import java.util.ArrayList;

public class ChannelAdapter extends RecyclerView.Adapter<ChannelAdapter.Holder> {

    private ArrayList<HomeBean.DataBean.ComicChannelListBean> arrayList;
    private Context context;
    /**
     * Index of the highlighted item, or -1 for none. setDefSelect and DeleteDefSelect both rebind
     * every row, because any row's styling may change.
     */
    private int defItem = -1;
    public ChannelClick channelClick;

    public interface ChannelClick {
        public void ChannelClick(int id);
    }

    public void setDefSelect(int id) {
        defItem = id;
        notifyDataSetChanged();
    }
    public void DeleteDefSelect() {
        defItem = -1;
        notifyDataSetChanged();
    }

    public void setDomainClick(ChannelClick dayClick) {
        this.channelClick = dayClick;
    }

    public ChannelAdapter(ArrayList<HomeBean.DataBean.ComicChannelListBean> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_class_item, parent, false);
        return new Holder(view);
    }


    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final HomeBean.DataBean.ComicChannelListBean comicChannelListBean = arrayList.get(position);
        // Every bind first applies the unselected look, so a recycled holder never keeps an
        // earlier highlight. Only the row at defItem is then switched to the selected background
        // and #6F993C text.
        holder.mHomeClassTxt.setBackgroundResource(R.drawable.home_class_unselect_back);
        holder.mHomeClassTxt.setTextColor(Color.parseColor("#383838"));
        holder.mHomeClassTxt.setText("" + comicChannelListBean.getChannelName());
        if (defItem != -1) {
            if (defItem == position) {
                holder.mHomeClassTxt.setBackgroundResource(R.drawable.home_class_select_back);
                holder.mHomeClassTxt.setTextColor(Color.parseColor("#6F993C"));
            } else {
                holder.mHomeClassTxt.setBackgroundResource(R.drawable.home_class_unselect_back);
                holder.mHomeClassTxt.setTextColor(Color.parseColor("#383838"));
            }
        }
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (channelClick != null) {
                    // Passes the adapter position captured at bind time, not a channel id. Callers
                    // index their own list with it.
                    channelClick.ChannelClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        private TextView mHomeClassTxt;

        public Holder(View itemView) {
            super(itemView);
            mHomeClassTxt = itemView.findViewById(R.id.mHome_class_txt);
        }


    }

}
