/*
 * Shows a ranking screen with three tabs: hot, click and news. Each tab loads its own fragment
 * into the mRank_fly container through setCreateView. The hot tab is shown first, and tapping a
 * tab swaps the fragment and restyles the tab labels so only the chosen one is bold and black.
 * initView and fly use the binding assigned in initPresenter, so they rely on initPresenter
 * running first.
 */
package com.dm.kkdm.activity.video;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;

import com.dm.kkdm.R;
import com.dm.kkdm.base.BaseActivity;
import com.dm.kkdm.databinding.ActivityRankBinding;
import com.dm.kkdm.fragment.rank.ClickFragment;
import com.dm.kkdm.fragment.rank.HotPlayFragment;
import com.dm.kkdm.fragment.rank.NewsFragment;

public class RankActivity extends BaseActivity<ActivityRankBinding> {
    private ActivityRankBinding binding;

    @Override
    protected void initPresenter() {
        // The binding is stored here, not in initView, so the close listener below depends on this
        // call running earlier.
        binding = getBinding();
    }

    @Override
    protected ActivityRankBinding setBinding() {
        return ActivityRankBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        binding.mRankClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void loadData() {
        initFragments();
    }

    private void initFragments() {
        fly();
    }

    private void fly() {
        // The initial state repeats what a tap on the hot tab does, keeping the first screen and a
        // later hot-tab tap identical.
        setCreateView(HotPlayFragment.class, R.id.mRank_fly);
        updateTabUI(0);
        binding.mRankHot.setOnClickListener(view -> {
            setCreateView(HotPlayFragment.class, R.id.mRank_fly);
            updateTabUI(0);
        });
        binding.mRankClick.setOnClickListener(view -> {
            setCreateView(ClickFragment.class, R.id.mRank_fly);
            updateTabUI(1);
        });
        binding.mRankNews.setOnClickListener(view -> {
            setCreateView(NewsFragment.class, R.id.mRank_fly);
            updateTabUI(2);
        });
    }

    /**
     * Resets all three labels to regular grey, then highlights the one at index, where 0 is hot, 1
     * is click and 2 is news; any other index leaves every label grey.
     */
    private void updateTabUI(int index) {
        binding.mRankClickTxt.setTypeface(Typeface.DEFAULT);
        binding.mRankHotTxt.setTypeface(Typeface.DEFAULT);
        binding.mRankNewsTxt.setTypeface(Typeface.DEFAULT);
        binding.mRankHotTxt.setTextColor(Color.parseColor("#7B7B7B"));
        binding.mRankClickTxt.setTextColor(Color.parseColor("#7B7B7B"));
        binding.mRankNewsTxt.setTextColor(Color.parseColor("#7B7B7B"));
        // Setting all three labels first means a switch never has to know which tab was selected
        // before.
        switch (index) {
            case 0:
                binding.mRankHotTxt.setTypeface(Typeface.DEFAULT_BOLD);
                binding.mRankHotTxt.setTextColor(Color.parseColor("#000000"));
                break;
            case 1:
                binding.mRankClickTxt.setTypeface(Typeface.DEFAULT_BOLD);
                binding.mRankClickTxt.setTextColor(Color.parseColor("#000000"));
                break;
            case 2:
                binding.mRankNewsTxt.setTypeface(Typeface.DEFAULT_BOLD);
                binding.mRankNewsTxt.setTextColor(Color.parseColor("#000000"));
                break;
        }
    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_rank;
    }
}
