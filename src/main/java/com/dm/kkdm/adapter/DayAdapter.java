/*
 * Lists payment options, each showing its payment tag, its price formatted by AppUtils.scoreToYuan
 * after a "￥ " prefix, an optional badge and a payment name. One row at a time can be highlighted
 * through setDefSelect, which rebinds all rows. Clicks only report the position through DayClick,
 * so the caller picks the selection.
 */
package com.dm.kkdm.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dm.kkdm.R;
import com.dm.kkdm.bean.Vipbean;
import com.dm.kkdm.utils.AppUtils;

import java.util.ArrayList;

public class DayAdapter extends RecyclerView.Adapter<DayAdapter.Holder> {

    public interface DayClick {
        public void DayClick(int id);
    }

    private ArrayList<Vipbean.DataBean.PaymentListBean> arrayList;
    private ArrayList<Vipbean.DataBean.PaymentListBean> myq_array;
    private Context context;
    /**
     * Highlighted index, or -1 while nothing has been chosen.
     */
    private int defItem = -1;
    public DayClick dayClick;

    public void setDefSelect(int id) {
        defItem = id;
        notifyDataSetChanged();
    }

    public void setDayClick(DayClick dayClick) {
        this.dayClick = dayClick;
    }

    public DayAdapter(ArrayList<Vipbean.DataBean.PaymentListBean> arrayList, ArrayList<Vipbean.DataBean.PaymentListBean> arrayM, Context context) {
        this.arrayList = arrayList;
        this.myq_array = arrayM;
        this.context = context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vip_day_layout, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final Vipbean.DataBean.PaymentListBean paymentListBean = arrayList.get(position);
        holder.mVipDayDate.setText("" + paymentListBean.getPaymentTag());
        holder.mVipDayPrice.setText("￥ " + AppUtils.scoreToYuan(paymentListBean.getPrice()));
        holder.mVipDayTag.setText("" + paymentListBean.getTag());
        holder.mVip_day_type.setText("" + paymentListBean.getPaymentName());
        // The tag becomes a string first, so a null tag turns into "null" and the contains check
        // hides it, while an empty tag is hidden by the length check. For example, null gives
        // "null" and GONE, and "Hot" gives VISIBLE. Any tag containing the text null is hidden as
        // well.
        String str22 = "" + paymentListBean.getTag();
        if (str22.length() > 0  && !str22.contains("null")) {
            holder.mVipDayTag.setVisibility(View.VISIBLE);
        } else {
            holder.mVipDayTag.setVisibility(View.GONE);
        }
        holder.itemView.setTag(position);
        // Styling is only touched once a selection exists. The chosen row gets the select
        // backgrounds and #076661 text. Every other row gets the unselect backgrounds, black price
        // and type, and a #45B9AC date. With defItem at -1 neither branch runs, and the row keeps
        // the look it already has.
        if (defItem != -1) {
            if (defItem == position) {
                holder.mVipDayRela.setBackgroundResource(R.drawable.vip_myq_one_select);
                holder.mVipMyqPriceBack.setBackgroundResource(R.drawable.price_back);
                holder.mVipDayPrice.setTextColor(Color.parseColor("#076661"));
                holder.mVipDayDate.setTextColor(Color.parseColor("#076661"));
                holder.mVip_day_type.setTextColor(Color.parseColor("#076661"));
            } else {
                holder.mVipDayRela.setBackgroundResource(R.drawable.vip_myq_one_unselect);
                holder.mVipMyqPriceBack.setBackgroundResource(R.drawable.price_back_f);
                holder.mVipDayPrice.setTextColor(Color.parseColor("#000000"));
                holder.mVipDayDate.setTextColor(Color.parseColor("#45B9AC"));
                holder.mVip_day_type.setTextColor(Color.parseColor("#000000"));
            }
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dayClick != null) {
                    // Reports the adapter position captured at bind time, not an id.
                    dayClick.DayClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private LinearLayout mVipDayRela;
        private TextView mVipDayDate, mVipDayTag, mVip_day_type;
        private TextView mVipDayPrice;
        private RelativeLayout mVipMyqPriceBack;


        public Holder(View itemView) {
            super(itemView);
            mVipDayRela = itemView.findViewById(R.id.mVip_day_rela);
            mVipDayPrice = itemView.findViewById(R.id.mVip_day_price);
            mVipDayDate = itemView.findViewById(R.id.mVip_day_date);
            mVipDayTag = itemView.findViewById(R.id.mVip_day_tag);
            mVip_day_type = itemView.findViewById(R.id.mVip_day_type);
            mVipMyqPriceBack = itemView.findViewById(R.id.mVip_day_price_back);
        }
    }

}
