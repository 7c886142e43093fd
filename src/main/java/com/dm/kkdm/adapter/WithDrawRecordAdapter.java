/*
 * Lists withdrawal records on top of BaseRecyclerAdapter, one row per WithdrawRecordBean.DataBean.
 * Every amount is passed through IntegerDivisionUtils.divideBy100ToTwoDecimalString before it is
 * shown. convert binds the views via initView and builds a title naming the destination from
 * withdrawType. It also colors the status message by withdrawStatus and shows the withdrawal time
 * only for status 1. Each row opens WithDetailsActivity with the transaction id as the "id" extra.
 */
package com.dm.kkdm.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.dm.kkdm.R;
import com.dm.kkdm.activity.user.vip.withdraw.WithDetailsActivity;
import com.dm.kkdm.bean.WithdrawRecordBean;
import com.dm.kkdm.recycleview.BaseRecyclerAdapter;
import com.dm.kkdm.recycleview.BaseViewHolder;
import com.dm.kkdm.utils.AppUtils;
import com.dm.kkdm.utils.IntegerDivisionUtils;

import java.util.List;

public class WithDrawRecordAdapter extends BaseRecyclerAdapter<WithdrawRecordBean.DataBean> {

    /**
     * Shared by every row and reassigned in initView on each convert call, so they only refer to
     * the row currently being bound.
     */
    private TextView mrWithrecordTitle;
    private TextView mrWithrecordOrder;
    private TextView mrWithrecordPrice;
    private TextView mrWithrecordStatus;
    private TextView mrWithrecordDate;

    public WithDrawRecordAdapter(Context context, List<WithdrawRecordBean.DataBean> list) {
        super(context, R.layout.withdraw_layout, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, WithdrawRecordBean.DataBean item) {
        initView(holder);
        // Types 3, 1 and 2 choose one of three destination labels; any other type leaves the title
        // unset in this call, so the recycled row's earlier text remains.
        if (item.getWithdrawType() == 3) {
            mrWithrecordTitle.setText("提现" + IntegerDivisionUtils.divideBy100ToTwoDecimalString(item.getWithdrawAmount()) + "元至银行卡");
        } else if (item.getWithdrawType() == 1) {
            mrWithrecordTitle.setText("提现" + IntegerDivisionUtils.divideBy100ToTwoDecimalString(item.getWithdrawAmount()) + "元至微信");
        } else if (item.getWithdrawType() == 2) {
            mrWithrecordTitle.setText("提现" + IntegerDivisionUtils.divideBy100ToTwoDecimalString(item.getWithdrawAmount()) + "元至支付宝");
        }

        mrWithrecordOrder.setText("" + item.getTransactionId());
        mrWithrecordStatus.setText("" + item.getWithdrawStatusMsg());

        // Statuses 1 and 2 share green, 0 is blue and -1 is red; other values keep whatever color
        // the recycled view had.
        if (item.getWithdrawStatus() == 1 || item.getWithdrawStatus() == 2) {
            mrWithrecordStatus.setTextColor(Color.parseColor("#3DCA19"));
        } else if (item.getWithdrawStatus() == 0) {
            mrWithrecordStatus.setTextColor(Color.parseColor("#3E8BFE"));
        } else if (item.getWithdrawStatus() == -1) {
            mrWithrecordStatus.setTextColor(Color.parseColor("#CA1919"));
        }

        // Only status 1 gets a date. Status 2, though also green, shows "-".
        if (item.getWithdrawStatus() == 1) {
            mrWithrecordDate.setText("" + AppUtils.timestampToDate(item.getWithdrawTime()));
        } else {
            mrWithrecordDate.setText("-");
        }

        mrWithrecordPrice.setText("￥" + IntegerDivisionUtils.divideBy100ToTwoDecimalString(item.getWithdrawAmount()));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is concatenated into a String, so the receiving activity has to read it
                // with getStringExtra.
                Intent ii = new Intent(mContext, WithDetailsActivity.class);
                ii.putExtra("id", item.getTransactionId() + "");
                mContext.startActivity(ii);
            }
        });
    }

    private void initView(BaseViewHolder holder) {
        mrWithrecordTitle = holder.itemView.findViewById(R.id.mrWithrecord_title);
        mrWithrecordOrder = holder.itemView.findViewById(R.id.mrWithrecord_order);
        mrWithrecordDate = holder.itemView.findViewById(R.id.mrWithrecord_date);
        mrWithrecordPrice = holder.itemView.findViewById(R.id.mrWithrecord_price);
        mrWithrecordStatus = holder.itemView.findViewById(R.id.mrWithrecord_status);
    }
}
