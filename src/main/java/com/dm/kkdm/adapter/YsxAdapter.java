package com.dm.kkdm.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dm.kkdm.R;
import com.dm.kkdm.activity.video.VideoPlayActivity;
import com.dm.kkdm.bean.YsxBean;
import com.dm.kkdm.databinding.YsxItemBinding;
import com.dm.kkdm.recycleview.BaseRecyclerAdapter;
import com.dm.kkdm.recycleview.BaseViewHolder;

import java.util.List;

/**
 * Reserved series that are already online, one card each. In edit mode (editor set on the items)
 * the check icon shows and its taps go to ysxClick; otherwise a tap on the card opens the series.
 */
public class YsxAdapter extends BaseRecyclerAdapter<YsxBean.DataBean> {
    /**
     * Set through YsxClick(YsxClick); when it is null, taps on the check icon do nothing.
     */
    public YsxClick ysxClick;

    public interface YsxClick {
        void YsxClick(int position, ImageView imageView);
    }

    public void YsxClick(YsxClick ysxClick) {
        this.ysxClick = ysxClick;
    }

    public YsxAdapter(Context context, List<YsxBean.DataBean> list) {
        super(context, R.layout.ysx_item, list);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final YsxBean.DataBean item) {
        // Bound again on every convert because holders are reused. Each bind also replaces both
        // click listeners with ones for the current item.
        final YsxItemBinding itemBinding = YsxItemBinding.bind(holder.itemView);

        Glide.with(mContext).load(item.getVerticalCoverUrl()).into(itemBinding.mWsxImg);
        // String concatenation turns a null name into the text "null" rather than throwing.
        itemBinding.mWsxName.setText("" + item.getName());
        itemBinding.mWsxContent.setText("" + item.getPlot());

        if (item.isEditor()) {
            itemBinding.mWsxCheck.setVisibility(View.VISIBLE);
        } else {
            itemBinding.mWsxCheck.setVisibility(View.GONE);
        }
        // The icon follows the check flag even while hidden, as in WsxMineAdapter.
        if (item.isCheck()) {
            itemBinding.mWsxCheck.setImageResource(R.mipmap.check);
        } else {
            itemBinding.mWsxCheck.setImageResource(R.mipmap.uncheck);
        }

        itemBinding.mWsxCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ysxClick != null) {
                    // The position is read at tap time, so it follows later inserts and removals.
                    // It is NO_POSITION (-1) once the item is gone.
                    ysxClick.YsxClick(holder.getAdapterPosition(), itemBinding.mWsxCheck);
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While editing, a tap on the card does nothing; only the check icon toggles.
                if (item.isEditor()) {
                    return;
                }
                Intent intent = new Intent(mContext, VideoPlayActivity.class);
                // VideoPlayActivity reads the id with getLongExtra.
                intent.putExtra("seriesId", (long) item.getId());
                intent.putExtra("type", "sub");
                mContext.startActivity(intent);
            }
        });
    }
}
