/*
 * Shows a row of page titles from HomeBean.DataBean records and highlights one selected tab. The
 * selected index is held in defItem and changed through setDefSelect, which rebinds every row so
 * the old and new tabs both restyle. Taps do not change the selection here; they are only
 * forwarded as positions to the TitleClick listener. A caller that wants the highlight to follow
 * taps must call setDefSelect itself.
 */
package com.dm.kkdm.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dm.kkdm.R;
import com.dm.kkdm.bean.HomeBean;

import java.util.ArrayList;

public class HomeTitleAdapter extends RecyclerView.Adapter<HomeTitleAdapter.Holder>{
    private ArrayList<HomeBean.DataBean> arrayList;
    private Context context;
    /**
     * -1 means no tab is selected. In that state onBindViewHolder leaves every title in the
     * layout's own style.
     */
    private int defItem=-1;
    public HomeTitleAdapter(ArrayList<HomeBean.DataBean> dataBeans , Context context) {
        this.arrayList=dataBeans;
        this.context=context;
    }
    public void setDefSelect(int defItem){
        this.defItem=defItem;
        // A full rebind is needed because two rows change: the previously selected one and the
        // newly selected one.
        notifyDataSetChanged();
    }
    public interface TitleClick{
        public void TitleClick(int position);
    }
    public TitleClick titleClick;
    public void setTitleClick(TitleClick titleClick) {
        this.titleClick = titleClick;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.home_title_item,parent,false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        HomeBean.DataBean dataBean=arrayList.get(position);
        holder.mHomeTitleTxt.setText(""+dataBean.getPageName());

        // Once a selection exists, every row is styled explicitly, selected or not, so a recycled
        // view never keeps another row's highlight.
        if(defItem!=-1) {
            if (defItem == position) {
                //选中tab
                holder.mHomeTitleTxt.setTextColor(Color.parseColor("#000000"));
                holder.mHomeTitleTxt.setTextSize(TypedValue.COMPLEX_UNIT_DIP,18);
                holder.mHomeTitleTxt.setTypeface(Typeface.DEFAULT_BOLD);
                holder.mHomeTitleImg.setVisibility(View.VISIBLE);
            } else {
                // Unselected rows are grey, 16dip and normal weight, with the indicator view
                // hidden.
                holder.mHomeTitleTxt.setTextColor(Color.parseColor("#797979"));
                holder.mHomeTitleTxt.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
                holder.mHomeTitleTxt.setTypeface(Typeface.DEFAULT);
                holder.mHomeTitleImg.setVisibility(View.GONE);
            }
        }
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, taps do nothing. The position passed is the one captured
                // when this row was bound.
                if(titleClick!=null){
                    titleClick.TitleClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }
    public class Holder extends RecyclerView.ViewHolder{
        private TextView mHomeTitleTxt;
        private View mHomeTitleImg;
        public Holder(View itemView) {
            super(itemView);
            mHomeTitleTxt=itemView.findViewById(R.id.mHome_title_txt);
            mHomeTitleImg=itemView.findViewById(R.id.mHome_title_img);
        }
    }
}
