/*
 * Binds SubBean.DataBean entries into sub_item rows that show a cover, a name, a horizontal tag
 * strip and a reservation button. BaseRecyclerAdapter calls convert for each row. Convert looks up
 * that row's views, fills them, and wires the button to the SubClick listener set through
 * setSubClick. The listener gets the row's position and that row's button.
 */
package com.dm.kkdm.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dm.kkdm.R;
import com.dm.kkdm.bean.SubBean;
import com.dm.kkdm.recycleview.BaseRecyclerAdapter;
import com.dm.kkdm.recycleview.BaseViewHolder;
import com.dm.kkdm.utils.AppUtils;
import com.dm.kkdm.utils.RoundCircelImageView;

import java.util.List;

public class SubAdapter extends BaseRecyclerAdapter<SubBean.DataBean> {

    /**
     * These fields are shared by all rows and are overwritten on every convert, so they refer only
     * to the row bound last.
     */
    private RoundCircelImageView mSubImg;
    private TextView mSubName;
    private TextView mSubYy;
    private LinearLayout mSubLin;
    private RecyclerView mSubTag;

    private SubTagAdapter subTagAdapter;

    public SubAdapter(Context context, List<SubBean.DataBean> data) {
        super(context, R.layout.sub_item, data);
    }

    /**
     * Returns true for non-negative values whose remainder by 4 is 0 or 3. For example, 0, 3, 4, 7
     * and 8 pass, while 1, 2, 5 and any negative value fail.
     */
    public static boolean isInSequence(int value) {
        return value >= 0 && (value % 4 == 0 || value % 4 == 3);
    }

    public SubClick subClick;

    public void setSubClick(SubClick h) {
        subClick = h;
    }

    @Override
    protected void convert(final BaseViewHolder holder, SubBean.DataBean item) {

        mSubImg = holder.itemView.findViewById(R.id.mSub_img);
        mSubName = holder.itemView.findViewById(R.id.mSub_name);
        mSubTag = holder.itemView.findViewById(R.id.mSub_tag);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mSubTag.setLayoutManager(linearLayoutManager);

        mSubYy = holder.itemView.findViewById(R.id.mSub_yy);
        mSubLin = holder.itemView.findViewById(R.id.mSub_lin);

        Glide.with(mContext).load(item.getVerticalCoverUrl()).into(mSubImg);
        mSubName.setText("" + item.getName());
        // Status 0 shows the booking prompt with the date built from getOnlineTime. Any other
        // status shows the booked text.
        if (item.getReservationStatus() == 0) {
            mSubYy.setText("立即预约\n" + AppUtils.timestampToDateyueRi(item.getOnlineTime()) + "上线");
        }else {
            mSubYy.setText("已预约");
        }

        String str = item.getTagList() + "";
        // Appending an empty string turns a null tag list into the text null, which hides the
        // strip. Any list whose printed form contains null, such as a tag with that text, is
        // hidden as well.
        if (str.contains("null")) {
            mSubTag.setVisibility(View.GONE);
        } else {
            mSubTag.setVisibility(View.VISIBLE);
            List<String> list = item.getTagList();
            // A new SubTagAdapter is built on every bind for that row's tags.
            SubTagAdapter adapter = new SubTagAdapter(list, mContext);
            mSubTag.setAdapter(adapter);
        }

        // the button of this row, not the last one bound
        final TextView subYy = mSubYy;
        mSubYy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getPosition is read when the tap happens, so the listener gets the row's current
                // position.
                if (subClick != null) {
                    subClick.SubClick(holder.getPosition(), subYy);
                }
            }
        });

    }

    public interface SubClick {
        void SubClick(int item, TextView tv);
    }
}
