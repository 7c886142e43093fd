/*
 * Binds a list of payment-plan rows into vip_item_layout cards, showing a name, a second line of
 * text, an optional badge and a price, and can style one chosen row as selected. The caller calls
 * setDefSelect to mark a row and setMyqClick to receive taps. Each tap only reports the row's
 * index, so the caller decides whether to pass it back through setDefSelect. Until a row is
 * chosen, rows keep whatever styling their inflated layout gives them.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dm.kkdm.R;
import com.dm.kkdm.bean.Vipbean;
import com.dm.kkdm.utils.AppUtils;

import java.util.ArrayList;

public class MyqAdapter extends RecyclerView.Adapter<MyqAdapter.Holder> {
    private ArrayList<Vipbean.DataBean.PaymentListBean> arrayList,day_array;
    private Context context;
    /**
     * Index of the highlighted row. -1 means no row has been chosen yet, so onBindViewHolder
     * leaves colors and backgrounds untouched.
     */
    private int defItem=-1;

    public MyqClick myqClick;

    public void setMyqClick(MyqClick myqClick) {
        this.myqClick = myqClick;
    }


    /**
     * Stores the index and rebinds every row, because both the old and the new highlighted rows
     * must be redrawn. No range check is made on the index.
     */
    public void setDefSelect(int position){
        defItem=position;
        notifyDataSetChanged();
    }
    public MyqAdapter(ArrayList<Vipbean.DataBean.PaymentListBean> arrayList, ArrayList<Vipbean.DataBean.PaymentListBean> day_array, Context context) {
        this.arrayList = arrayList;
        this.day_array=day_array;
        this.context = context;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view=LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.vip_item_layout,viewGroup,false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int position) {
        Vipbean.DataBean.PaymentListBean vipbean=arrayList.get(position);
        // String concatenation turns a null field into the text "null" instead of throwing.
        holder.mVipMyqCounts.setText(""+vipbean.getPaymentName());
        holder.mVipMyqZs.setText(""+vipbean.getPaymentTag());
        holder.mVipMyqTag.setText(""+vipbean.getTag());
        // The badge shows only for non-empty text that does not contain "null". A null tag becomes
        // "null" and is hidden, and so is any real tag that contains that word.
        String mark=""+vipbean.getTag();
        if (mark.length()>0&&!mark.contains("null")){
            holder.mVipMyqTag.setVisibility(View.VISIBLE);
        }else {
            holder.mVipMyqTag.setVisibility(View.GONE);
        }
        // The raw price is passed through AppUtils.scoreToYuan and shown after the yuan sign.
        holder.mVipMyqPrice.setText("￥ "+AppUtils.scoreToYuan(vipbean.getPrice()));
        // With defItem 2, row 2 gets the select drawable and teal text, and every other bound row
        // is reset to the unselect drawable and default colors. Recycled holders rely on this else
        // branch to drop an earlier highlight.
        if (defItem!=-1){
            if (defItem==position){
                holder.mVipMyqRela.setBackgroundResource(R.drawable.vip_myq_one_select);
                holder.mVipMyqPrice.setTextColor(Color.parseColor("#076661"));
                holder.mVipMyqZs.setTextColor(Color.parseColor("#076661"));
                holder.mVipMyqCounts.setTextColor(Color.parseColor("#076661"));
                holder.mVipMyqPriceBack.setBackgroundResource(R.drawable.price_back);
            }else {
                holder.mVipMyqRela.setBackgroundResource(R.drawable.vip_myq_one_unselect);
                holder.mVipMyqPrice.setTextColor(Color.parseColor("#000000"));
                holder.mVipMyqZs.setTextColor(Color.parseColor("#45B9AC"));
                holder.mVipMyqCounts.setTextColor(Color.parseColor("#333333"));
                holder.mVipMyqPriceBack.setBackgroundResource(R.drawable.price_back_f);
            }
        }
        holder.itemView.setTag(position);
        // The listener captures the position from this bind, so it reports the index the row had
        // when it was last bound. It does nothing while no MyqClick is set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myqClick!=null){
                    myqClick.MyqClick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        private LinearLayout mVipMyqRela;
        private TextView mVipMyqCounts;
        private TextView mVipMyqZs;
        private TextView mVipMyqPrice;
        private TextView  mVipMyqTag;
        private RelativeLayout mVipMyqPriceBack;

        public Holder(@NonNull View itemView) {
            super(itemView);
            mVipMyqRela = itemView.findViewById(R.id.mVip_myq_rela);
            mVipMyqCounts = (TextView)itemView. findViewById(R.id.mVip_myq_counts);
            mVipMyqZs = (TextView)itemView. findViewById(R.id.mVip_myq_zs);
            mVipMyqPrice = (TextView)itemView. findViewById(R.id.mVip_myq_price);
            mVipMyqTag = (TextView)itemView. findViewById(R.id.mVip_myq_tag);
            mVipMyqPriceBack=(RelativeLayout)itemView. findViewById(R.id.mVip_myq_price_back);

        }
    }

    private void initView() {


    }

    /**
     * Callback for row taps; it receives the adapter position of the tapped row.
     */
    public interface MyqClick{
        void MyqClick(int position);
    }
}
