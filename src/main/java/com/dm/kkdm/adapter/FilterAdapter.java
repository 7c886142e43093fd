/*
 * Shows one filter group's classes as selectable text rows and reports the chosen class, with the
 * group's filterTypeId, to OnFilterItemClickListener. The selection starts at index 0, and the
 * constructor already reports the first item, so the listener must be ready before the adapter is
 * built. Tapping another row moves the selection, redraws the old and new rows, and reports the
 * new class. Tapping the selected row does nothing. Class id 999 is reported with a null id and
 * name in both places.
 */
package com.dm.kkdm.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dm.kkdm.R;
import com.dm.kkdm.bean.SiftBean;

import java.util.List;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.Holder> {
    private Context context;
    private List<SiftBean.DataBean.FilterClassListBean> list;
    /**
     * Index of the highlighted row; it starts at 0 before any tap, matching the constructor's
     * initial callback.
     */
    private Integer selectedPosition = 0;

    /**
     * Passed back unchanged with every callback so one listener can tell several filter groups
     * apart.
     */
    private int filterTypeId;
    private OnFilterItemClickListener listener;

    public interface OnFilterItemClickListener {
        void onItemClick(int filterTypeId, Integer classId, String className);
    }

    public FilterAdapter(List<SiftBean.DataBean.FilterClassListBean> list, Context context, int filterTypeId, OnFilterItemClickListener listener) {
        this.list = list;
        this.context = context;
        this.filterTypeId = filterTypeId;
        this.listener = listener;

        // 默认选中第一项并触发回调
        if (list != null && !list.isEmpty()) {
            SiftBean.DataBean.FilterClassListBean firstItem = list.get(0);
            int classId = firstItem.getClassId();

            if (listener != null) {
                // 对于"全部"选项，不传递任何筛选条件
                Integer filterClassId = (classId == 999) ? null : classId;
                String filterClassName = (classId == 999) ? null : firstItem.getClassName();
                // This runs during construction, before the adapter is attached, e.g. a first item
                // with class id 5 and name "A" calls onItemClick(filterTypeId, 5, "A") at once.
                // With a null or empty list nothing is reported.
                listener.onItemClick(filterTypeId, filterClassId, filterClassName);
            }
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_class_two, viewGroup, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int i) {
        SiftBean.DataBean.FilterClassListBean datum = list.get(i);
        holder.mSiftClassTxt.setText(datum.getClassName());

        // 高亮当前选中项
        if (selectedPosition != null && selectedPosition == i) {
            // Both branches set the background and the text color, because a recycled row may
            // still carry the highlight from another position.
            holder.mSiftClassTxt.setBackgroundResource(R.drawable.rank_back);
            holder.mSiftClassTxt.setTextColor(Color.parseColor("#ff07b3ac"));
        } else {
            holder.mSiftClassTxt.setBackgroundResource(0);
            holder.mSiftClassTxt.setTextColor(Color.parseColor("#333333"));
        }

        // The lambda captures the bind-time index i and datum, so it relies on rows being rebound
        // when positions change.
        holder.itemView.setOnClickListener(v -> {
            int classId = datum.getClassId();

            // 点击当前选中项时不重复触发
            if (selectedPosition != null && selectedPosition == i) {
                return;
            }

            // 保存旧的选中位置
            Integer oldPosition = selectedPosition;

            // 更新选中位置
            selectedPosition = i;

            // 通知旧位置取消选中
            if (oldPosition != null) {
                // Without this, the old row would keep its highlight until it was next rebound.
                notifyItemChanged(oldPosition);
            }

            // 通知新选中位置更新UI
            notifyItemChanged(i);

            // 触发回调
            if (listener != null) {
                // 对于"全部"分类，不传递分类ID和名称，使用null
                if (classId == 999) {
                    listener.onItemClick(filterTypeId, null, null);
                } else {
                    listener.onItemClick(filterTypeId, classId, datum.getClassName());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException for a null list, although the constructor itself accepts
        // one.
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private TextView mSiftClassTxt;

        public Holder(View view) {
            super(view);
            mSiftClassTxt = view.findViewById(R.id.mSift_Class_txt);
        }
    }
}
