/*
 * Builds a two-level list. Each outer row, bound by BaseRecyclerAdapter's convert, shows a date
 * heading from onlineTime and a nested RecyclerView of that entry's series, drawn by a new
 * WsxMineAdapter. Tapping a series' check icon flips its check flag in the bean list and reports a
 * select or delect event through Eventreport. It then redraws the nested list and calls
 * WsxAllClick with no arguments, leaving the listener to read the check flags from the beans
 * itself.
 */
package com.dm.kkdm.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dm.kkdm.R;
import com.dm.kkdm.bean.WsxBean;
import com.dm.kkdm.model.Eventreport;
import com.dm.kkdm.model.RetrofitUrl;
import com.dm.kkdm.recycleview.BaseRecyclerAdapter;
import com.dm.kkdm.recycleview.BaseViewHolder;
import com.dm.kkdm.utils.AppUtils;

import java.util.List;

public class WsxAdapter extends BaseRecyclerAdapter<WsxBean.DataBean> {
    /**
     * Shared across rows and reassigned on each convert call, so it only refers to the row being
     * bound.
     */
    private RecyclerView mWsxRecyRecond;
    private TextView mWsxData;
    public WsxAllClick wsxAllClick;

    public void setWsxAllClick(WsxAllClick wsxAllClick) {
        this.wsxAllClick = wsxAllClick;
    }

    public interface WsxAllClick {
        void WsxAllClick();
    }

    public WsxAdapter(Context context, List<WsxBean.DataBean> list) {
        super(context, R.layout.wsx_first_item, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, final WsxBean.DataBean item) {

        mWsxData = holder.itemView.findViewById(R.id.mWsx_data);

        mWsxData.setText(AppUtils.timestampToDateyueRi(item.getOnlineTime()));

        mWsxRecyRecond = holder.itemView.findViewById(R.id.mWsx_recy_recond);

        // A new layout manager and inner adapter are created on every bind, so a recycled outer
        // row never keeps the previous entry's series or click handler.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);

        mWsxRecyRecond.setLayoutManager(mLayoutManager);

        // The toggle below writes into the beans from ltList, the same list the inner adapter
        // draws from, which is why notifyDataSetChanged is enough to show the new state.
        final List<WsxBean.DataBean.SeriesListBean> ltList = item.getSeriesList();

        final WsxMineAdapter wxsMineAdapter = new WsxMineAdapter(ltList, mContext);

        mWsxRecyRecond.setAdapter(wxsMineAdapter);

        wxsMineAdapter.setWsxClick(new WsxMineAdapter.WsxClick() {
            @Override
            public void WsxClick(int position) {
                if (ltList.get(position).isCheck() == true) {
                    ltList.get(position).setCheck(false);

                    // Unchecking sends the action "delect" and checking sends "select". The
                    // position sent is the index within this entry's series, not within the outer
                    // list.
                    Eventreport.sub(mContext, RetrofitUrl.reservation_item_select, ""
                            , ltList.get(position).getId() + ""
                            , ltList.get(position).getName(), position + "", "delect", "", "", "", "", "");

                } else {
                    ltList.get(position).setCheck(true);

                    Eventreport.sub(mContext, RetrofitUrl.reservation_item_select, ""
                            , ltList.get(position).getId() + ""
                            , ltList.get(position).getName(), position + "", "select", "", "", "", "", "");

                }
                // The whole inner list is redrawn rather than one item, and only after the flag
                // has been flipped, so the icon reflects the new value.
                wxsMineAdapter.notifyDataSetChanged();

                // Called after every toggle, whether it checked or unchecked, and ignored while no
                // listener is set.
                if (wsxAllClick != null) {
                    wsxAllClick.WsxAllClick();
                }
            }
        });

    }
}
