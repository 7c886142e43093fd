/*
 * Shows search results as cover cards, each with a title, a heat-or-tag line and an optional
 * colored label parsed from JSON. Stable ids taken from each item's id let RecyclerView match
 * items across updates. refreshData swaps in a whole new list and redraws everything, while
 * addData appends a page and announces only the inserted range. Card taps report the holder's
 * current adapter position to the optional AllClick listener.
 */
package com.dm.kkdm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dm.kkdm.R;
import com.dm.kkdm.bean.SiftSeachBean;
import com.dm.kkdm.bean.Tagbean;
import com.dm.kkdm.utils.PlayRadius;
import com.dm.kkdm.utils.RoundCircelImageView;
import com.dm.kkdm.utils.SysUtils;
import com.google.gson.Gson;

import java.util.List;

public class SiftAdapter extends RecyclerView.Adapter<SiftAdapter.ViewHolder> {

    private Context context;
    private List<SiftSeachBean.DataBean> dataList;

    private AllClick allClick;

    public void setAllClick(AllClick allClick) {
        this.allClick = allClick;
    }

    public SiftAdapter(Context context, List<SiftSeachBean.DataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        setHasStableIds(true);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.home_two_item_layout1, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SiftSeachBean.DataBean data = dataList.get(position);

        // 设置数据
        holder.mHomeTwoTitle.setText(data.getName());
        //标签数据
        String temp = "" + data.getTagList();
        // "" + a null tag list gives "null", so isEmpty after the || is reached only with a
        // non-null list. With no tags, the line shows the heat value through
        // SysUtils.formatBigNum. Otherwise it shows the raw heat value, then w·, then the first
        // tag: heat 12 with tags [X] gives "12w·X".
        if (temp.contains("null") || temp.length() <= 0 || data.getTagList().isEmpty()) {
            holder.tag.setText(SysUtils.formatBigNum("" + data.getHeatValue()));
        } else {
            List<String> tagList = data.getTagList();
            holder.tag.setText(data.getHeatValue() + "w·" + tagList.get(0));
        }
        // 加载图片，不使用内存缓存
        Glide.with(context)
                .load(data.getVerticalCoverUrl())
                .apply(new RequestOptions()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(holder.mHomeTwoImg);
        //设置标签
        String res = "" + data.getLabelStyle();
        // A labelStyle longer than four characters is parsed as a Tagbean JSON object. A null
        // style becomes "null", exactly four characters, and hides the label.
        if (res.length() > 4) {
            holder.label.setVisibility(View.VISIBLE);
            Gson gson = new Gson();
            Tagbean tagbean = gson.fromJson(data.getLabelStyle(), Tagbean.class);
            holder.label.setText(tagbean.getName());
            List<String> bgColor = tagbean.getBgColor();
            // The background color list is turned into a String array and passed to
            // PlayRadius.Rradius together with the label view.
            PlayRadius.Rradius(bgColor.toArray(new String[0]) ,holder.label);
        } else {
            holder.label.setVisibility(View.GONE);
        }
        // 设置点击事件
        holder.itemView.setOnClickListener(v -> {
            if (allClick != null) {
                // The position is read at tap time rather than at bind time, so it reflects later
                // inserts. It can be RecyclerView.NO_POSITION while a layout update is pending.
                allClick.AllClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public long getItemId(int position) {
        // 根据ID判断是否是同一个数据项，提高RecyclerView的更新效率
        if (dataList != null && position >= 0 && position < dataList.size()) {
            // Ids must be unique within the list, because with stable ids on, RecyclerView treats
            // equal ids as the same item.
            return dataList.get(position).getId();
        }
        return RecyclerView.NO_ID;
    }

    // 刷新数据，供外部调用
    public void refreshData(List<SiftSeachBean.DataBean> newDataList) {
        // The new list is kept by reference, and later addData calls append into it.
        this.dataList = newDataList;
        notifyDataSetChanged();
    }

    // 添加数据，供外部调用，用于分页加载
    public void addData(List<SiftSeachBean.DataBean> newItems) {
        if (newItems != null && !newItems.isEmpty()) {
            // Example: with 20 items shown and a page of 10, the new items land at 20..29 and
            // notifyItemRangeInserted(20, 10) redraws only those. A null or empty page does
            // nothing.
            int startPosition = dataList.size();
            dataList.addAll(newItems);
            notifyItemRangeInserted(startPosition, newItems.size());
        }
    }

    public interface AllClick {
        void AllClick(int pos);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        RoundCircelImageView mHomeTwoImg;
        TextView mHomeTwoTitle;
        TextView tag;
        TextView label;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            //初始化控件
            mHomeTwoImg = itemView.findViewById(R.id.mHome_two_img);
            mHomeTwoTitle = itemView.findViewById(R.id.mHome_two_title);
            label = itemView.findViewById(R.id.label);
            tag = itemView.findViewById(R.id.mHome_tag);
        }
    }
}
