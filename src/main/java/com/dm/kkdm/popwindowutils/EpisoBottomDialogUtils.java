package com.dm.kkdm.popwindowutils;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dm.kkdm.adapter.EpCustomAdapter;
import com.dm.kkdm.bean.EpisoDetailsBean;
import com.dm.kkdm.databinding.EpisoLayoutBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Bottom sheet listing a series' episodes (EpCustomAdapter cards) with its update status and an
 * ascending/descending switch; picking an episode reports it through the VideoNotifyListener and
 * closes the sheet.
 */
public class EpisoBottomDialogUtils extends BottomSheetDialogFragment {

    public interface VideoNotifyListener {
        /**
         * pos is the index in list, the list in the order shown.
         */
        void onNotify(int pos, java.util.List<EpisoDetailsBean.DataBean.EpisodesBean> list);
    }

    private Activity activity;
    private EpisoDetailsBean bean;
    private VideoNotifyListener videoNotifyListener;
    private EpisoLayoutBinding binding;
    private final ArrayList<EpisoDetailsBean.DataBean.EpisodesBean> list = new ArrayList<>();
    private EpCustomAdapter adapter;
    /**
     * true while the episodes are shown first to last.
     */
    private boolean ascending = true;

    /**
     * The system re-creates the sheet with this constructor (rotation, process death); onCreate
     * then closes it.
     */
    public EpisoBottomDialogUtils() {
    }

    public EpisoBottomDialogUtils(Activity activity, EpisoDetailsBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A re-created sheet has lost its opener's activity, bean and listener, so it closes.
        if (activity == null) {
            dismiss();
        }
    }

    public void setVideoNotifyListener(VideoNotifyListener videoNotifyListener) {
        this.videoNotifyListener = videoNotifyListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = EpisoLayoutBinding.inflate(inflater, container, false);

        // The opener may pass a null bean when its details have not arrived yet; the sheet is then
        // empty.
        if (bean != null && bean.getData() != null) {
            if (bean.getData().isUpdateStatus()) {
                binding.mEpCustomStatus.setText("已完结");
            } else {
                binding.mEpCustomStatus.setText("连载中·已更" + bean.getData().getSeriesEpisodeNumNew() + "集");
            }
            if (bean.getData().getEpisodes() != null) {
                list.addAll(bean.getData().getEpisodes());
            }
        }

        binding.mEpCustomRecy.setLayoutManager(new GridLayoutManager(activity, 3));
        adapter = new EpCustomAdapter(list, activity);
        binding.mEpCustomRecy.setAdapter(adapter);
        adapter.setEpCustomClick(new EpCustomAdapter.EpCustomClick() {
            @Override
            public void EpCustomClick(int position) {
                if (videoNotifyListener != null) {
                    videoNotifyListener.onNotify(position, list);
                }
                dismiss();
            }
        });

        binding.mEpCustomZxdx.setText("正序");
        binding.mEpCustomZxdx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ascending = !ascending;
                Collections.reverse(list);
                binding.mEpCustomZxdx.setText(ascending ? "正序" : "倒序");
                adapter.notifyDataSetChanged();
            }
        });
        return binding.getRoot();
    }
}
