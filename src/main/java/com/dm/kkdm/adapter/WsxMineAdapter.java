/*
 * Shows series entries with a cover, name and plot, plus a check icon. The icon's visibility
 * follows isVisiable and its image follows isCheck. The adapter only displays state: taps on the
 * icon go by position to the WsxClick listener. In WsxAdapter that listener flips the flag and
 * calls notifyDataSetChanged, so the icon changes only after that rebind.
 */
package com.dm.kkdm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dm.kkdm.R;
import com.dm.kkdm.bean.WsxBean;
import com.dm.kkdm.utils.RoundCircelImageView;

import java.util.List;

public class WsxMineAdapter extends RecyclerView.Adapter<WsxMineAdapter.Holder> {
    private List<WsxBean.DataBean.SeriesListBean> list;
    private Context context;
    /**
     * Public and null until set; icon taps are dropped while it is null.
     */
    public WsxClick wsxClick;

    public void setWsxClick(WsxClick wsxClick) {
        this.wsxClick = wsxClick;
    }

    public WsxMineAdapter(List<WsxBean.DataBean.SeriesListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public class Holder extends RecyclerView.ViewHolder {

        private RoundCircelImageView mWsxImg;
        private TextView mWsxName;
        private TextView mWsxContent;
        private ImageView mWsxCheck;

        public Holder(View itemView) {
            super(itemView);

            mWsxImg = itemView.findViewById(R.id.mWsx_img);

            mWsxName = itemView.findViewById(R.id.mWsx_name);

            mWsxContent = itemView.findViewById(R.id.mWsx_content);

            mWsxCheck = itemView.findViewById(R.id.mWsx_check);

        }
    }

    public interface WsxClick {
        void WsxClick(int position);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wsx_item, parent, false);

        Holder holder = new Holder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {

        final WsxBean.DataBean.SeriesListBean lls = list.get(position);

        // Glide ties the load to context and replaces any pending load on this recycled image
        // view, so a reused row never ends up showing an earlier cover.
        Glide.with(context).load(lls.getVerticalCoverUrl()).into(holder.mWsxImg);

        holder.mWsxName.setText("" + lls.getName());

        holder.mWsxContent.setText("" + lls.getPlot());

        // A GONE view receives no clicks, so entries with isVisiable false cannot be toggled from
        // this list.
        if (lls.isVisiable() == true) {
            holder.mWsxCheck.setVisibility(View.VISIBLE);

        } else {
            holder.mWsxCheck.setVisibility(View.GONE);

        }

        if (lls.isVisiable() == true) {
            holder.mWsxCheck.setVisibility(View.VISIBLE);

        } else {
            holder.mWsxCheck.setVisibility(View.GONE);

        }


        // The image is set even when the icon is hidden, so it already matches isCheck if the
        // entry later becomes visible.
        if (lls.isCheck() == true) {
            holder.mWsxCheck.setImageResource(R.mipmap.check);
        } else {
            holder.mWsxCheck.setImageResource(R.mipmap.uncheck);
        }

        holder.itemView.setTag(position);
        // Only the check icon is clickable; taps elsewhere on the row do nothing here.
        holder.mWsxCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (wsxClick != null) {
                    wsxClick.WsxClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
