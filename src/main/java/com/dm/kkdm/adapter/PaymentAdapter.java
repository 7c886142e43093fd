/*
 * Lists pay types as pay_item_layout rows, each with a label, an icon and a check mark, and
 * reports taps through PayClick. Row 0 is checked by default. Once setDefSelect picks a row, only
 * that row is checked.
 */
package com.dm.kkdm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dm.kkdm.R;
import com.dm.kkdm.bean.Vipbean;

import java.util.ArrayList;

public class PaymentAdapter extends RecyclerView.Adapter<PaymentAdapter.Holder> {
    private ArrayList<Vipbean.DataBean.PayTypeListBean> arrayList;
    private Context context;
    /**
     * -1 means no explicit choice has been made yet, which leaves row 0 checked by default.
     */
    private int defItem = -1;

    public PaymentAdapter(ArrayList<Vipbean.DataBean.PayTypeListBean> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    /**
     * Rebinds all rows so the old and the new check marks both update.
     */
    public void setDefSelect(int position) {
        defItem = position;
        notifyDataSetChanged();
    }

    public PayClick payClick;

    public void setPayClick(PayClick payClick) {
        this.payClick = payClick;
    }


    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pay_item_layout, viewGroup, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int position) {
        Vipbean.DataBean.PayTypeListBean vipbean = arrayList.get(position);
        // Sets the default mark first, and the defItem block below then overrides it. With defItem
        // -1, row 0 is checked. After setDefSelect(1), row 0 becomes unchecked and row 1 is
        // checked.
        if (position == 0) {
            holder.mVipSelectImg.setImageResource(R.mipmap.check);
        } else {
            holder.mVipSelectImg.setImageResource(R.mipmap.uncheck);
        }
        // Only type ids 5001 and 5002 get a label and an icon. For any other id, these views keep
        // whatever a recycled holder showed before.
        if (vipbean.getPayTypeId() == 5001) {
            holder. mVipName.setText("微信");
            holder.mVipImg.setImageResource(R.mipmap.we_pay);
        } else if (vipbean.getPayTypeId() == 5002) {
            holder.mVipName.setText("支付宝");
            holder.mVipImg.setImageResource(R.mipmap.zfb_pay);
        }
        if (defItem != -1) {
            if (defItem == position) {

                holder.mVipSelectImg.setImageResource(R.mipmap.check);
            } else {

                holder.mVipSelectImg.setImageResource(R.mipmap.uncheck);

            }
        }
        holder.itemView.setTag(position);
        // Reports the position captured at bind time. Taps are ignored while no PayClick is set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (payClick != null) {
                    payClick.PayClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        private RelativeLayout mVipBack;
        private ImageView mVipImg;
        private TextView mVipName;
        private ImageView mVipSelectImg;

        public Holder(@NonNull View itemView) {
            super(itemView);

            mVipImg = itemView.findViewById(R.id.mVip_img);
            mVipName = itemView.findViewById(R.id.mVip_name);
            mVipSelectImg = itemView.findViewById(R.id.mVip_select);

        }
    }


    public interface PayClick {
        void PayClick(int position);
    }
}
