/*
 * Renders each filter group as a row holding a horizontal list of its choices, with a
 * FilterAdapter built for that row on each bind. Choices reported by the FilterAdapters are
 * gathered in two sparse arrays keyed by the callback's filterPosition. After each change the
 * listener receives the full id and name lists, in ascending key order.
 */
package com.dm.kkdm.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dm.kkdm.R;
import com.dm.kkdm.bean.SiftBean;

import java.util.ArrayList;
import java.util.List;

public class ClassAdapter extends RecyclerView.Adapter<ClassAdapter.ViewHolder> {


    public interface  OnSelectedChangeListener {
        void onSelectedChanged(List<Integer> selectedIds, List<String> selectedNames);
    }
    private ArrayList<SiftBean.DataBean> arrayList;
    private Context context;
    /**
     * Parallel maps: each put and delete touches both together, so the same keys are always
     * present in each.
     */
    private SparseIntArray selectedClassIds = new SparseIntArray();
    private SparseArray<String> selectedClassNames = new SparseArray<>();

    private OnSelectedChangeListener listener;
    public void setOnSelectedChangeListener(OnSelectedChangeListener l) {
        this.listener = l;
    }

    public ClassAdapter(ArrayList<SiftBean.DataBean> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_class, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SiftBean.DataBean item = arrayList.get(position);
        int defaultId = item.getFilterTypeId();
        // A new FilterAdapter is created on every bind, with the group's filterTypeId as its
        // default id.
        FilterAdapter filterAdapter = new FilterAdapter(item.getFilterClassList(), context, defaultId,
                (filterPosition, classId, className) -> {
                    // A null classId removes that key, so the lists handed to the listener shrink.
                    // Otherwise the key's entry is replaced, so one key holds at most one choice.
                    // For example, keys 0→12 and 2→40 give ids [12, 40].
                    if (classId == null) {
                        selectedClassIds.delete(filterPosition);
                        selectedClassNames.delete(filterPosition);
                    } else {
                        selectedClassIds.put(filterPosition, classId);
                        selectedClassNames.put(filterPosition, className);
                    }
                    if (listener != null) {
                        listener.onSelectedChanged(getSelectedClassIds(), getSelectedClassNames());
                    }
                }
        );
        holder.mItemRecy.setAdapter(filterAdapter);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Returns a new list on each call. SparseIntArray keeps its keys sorted, so the values come
     * out by ascending key.
     */
    public List<Integer> getSelectedClassIds() {
        List<Integer> ids = new ArrayList<>();
        for (int i=0;i<selectedClassIds.size();i++){
            ids.add(selectedClassIds.valueAt(i));
        }
        return ids;
    }
    public List<String> getSelectedClassNames() {
        List<String> list = new ArrayList<>();
        for (int i=0;i<selectedClassNames.size();i++){
            list.add(selectedClassNames.valueAt(i));
        }
        return list;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private RecyclerView mItemRecy;

        public ViewHolder(View itemView) {

            super(itemView);
            mItemRecy = itemView.findViewById(R.id.mItem_recy);
            // The horizontal layout manager is set once per holder, so rebinding only swaps the
            // adapter.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mItemRecy.setLayoutManager(layoutManager);
        }

    }


}
