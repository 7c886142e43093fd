/*
 * Binds watch-history entries to history_layout rows with a cover, a title, a progress percentage
 * and an episode status line. A row tap first sends a tracking event through Eventreport. If
 * SysUtils.isToken() is true, it then opens VideoPlayActivity with the series id, the "message"
 * type and the viewed episode count; otherwise it opens LoginActivity. getPercentage computes the
 * progress text from viewed and total episodes.
 */
package com.dm.kkdm.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dm.kkdm.R;
import com.dm.kkdm.activity.login.LoginActivity;
import com.dm.kkdm.activity.video.VideoPlayActivity;
import com.dm.kkdm.bean.HistoryBean;
import com.dm.kkdm.model.Eventreport;
import com.dm.kkdm.model.RetrofitUrl;
import com.dm.kkdm.recycleview.BaseRecyclerAdapter;
import com.dm.kkdm.recycleview.BaseViewHolder;
import com.dm.kkdm.utils.RoundCircelImageView;
import com.dm.kkdm.utils.SysUtils;

import java.util.List;

public class HistoryAdapter extends BaseRecyclerAdapter<HistoryBean.DataBean> {
    public AllClick allClick;
    private TextView mHistoryName,mHistoryJd,mHistoryStatus;
    private RoundCircelImageView mHomeImg;
    public void setAllClick(AllClick allClick) {
        this.allClick = allClick;
    }

    public HistoryAdapter(Context context, List<HistoryBean.DataBean> list) {
        super(context, R.layout.history_layout, list);
    }

    private void initView() {

    }

    @Override
    protected void convert(BaseViewHolder holder, HistoryBean.DataBean item) {
        mHomeImg = holder.itemView.findViewById(R.id.mHome_img);
        mHistoryName = holder.itemView.findViewById(R.id.mHistory_name);
        mHistoryJd = holder.itemView.findViewById(R.id.mHistory_jd);
        mHistoryStatus = holder.itemView.findViewById(R.id.mHistory_status);
        Glide.with(mContext).load(item.getVerticalCover()).into(mHomeImg);
        mHistoryName.setText(""+item.getTitle()); // 设置漫画名称
        // Progress is the viewed episode count over the total, e.g. 3 of 10 gives "已看30%".
        mHistoryJd.setText("已看"+getPercentage(item.getViewEpisodeNum(),item.getTotalEpisodeNum()));//设置观看进度百分比
        // A true updateStatus shows the total episode count, e.g. 20 gives "全20集"; false shows the
        // newest episode number instead.
        if(item.isUpdateStatus()){
            mHistoryStatus.setText("全"+item.getTotalEpisodeNum()+"集");
        }else{
            mHistoryStatus.setText("更新至"+item.getNewEpisodeNum()+"集");
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 添加埋点事件
                Eventreport.mine_collection(mContext,RetrofitUrl.collection_item_click,item.getSeriesId()+"",item.getTitle()+"", holder.getPosition()+"");
                
                // The tracking call above runs before this check, so it is sent whether or not the
                // user is logged in.
                if(SysUtils.isToken()){
                    Intent intent=new Intent(mContext, VideoPlayActivity.class);
                    intent.putExtra("seriesId",item.getSeriesId());
                    intent.putExtra("type","message");
                    // The "total" extra carries the viewed episode count, not the total episode
                    // count.
                    intent.putExtra("total",item.getViewEpisodeNum());
                    mContext.startActivity(intent);
                }
                else{
                    Intent intent=new Intent(mContext,LoginActivity.class);
                    mContext.startActivity(intent);
                }
            }
        });
    }

    /**
     * A zero total returns "0%" without dividing. Otherwise the ratio is scaled to 100 and rounded
     * to the nearest integer, e.g. 1 of 3 gives 33.33, so "33%", and 2 of 3 gives 66.67, so "67%".
     * A viewed count above the total goes past 100, e.g. 5 of 4 gives "125%".
     */
    public static String getPercentage(int viewNum, int totalNum) {
        if (totalNum == 0) {
            return "0%";
        }
        double percentage = (double) viewNum / totalNum * 100;
        // 四舍五入取整
        int result = (int) Math.round(percentage);
        return result + "%";
    }


    public interface AllClick {
        void AllClick(int position);
    }
}
