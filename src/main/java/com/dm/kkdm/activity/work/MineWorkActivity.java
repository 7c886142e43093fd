/*
 * Switches a container between two fragment tabs, TotalAllFragment and SingleFragment, using
 * setCreateView on mWork_fly, and starts on the first tab. updateTabUI restyles the two tab
 * headers so that only the active one has the indicator background and black text.
 */
package com.dm.kkdm.activity.work;

import android.graphics.Color;
import android.view.View;

import com.dm.kkdm.R;
import com.dm.kkdm.base.BaseActivity;
import com.dm.kkdm.databinding.ActivityMineWorkBinding;
import com.dm.kkdm.fragment.work.SingleFragment;
import com.dm.kkdm.fragment.work.TotalAllFragment;

public class MineWorkActivity extends BaseActivity<ActivityMineWorkBinding> {

    private ActivityMineWorkBinding binding;

    @Override
    protected void initPresenter() {
        binding = getBinding();
    }

    @Override
    protected ActivityMineWorkBinding setBinding() {
        return ActivityMineWorkBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        initFragments();
        binding.mWorkClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initFragments() {
        fly();
    }
    private void fly(){
        // The screen starts in the same state as tapping the first tab.
        setCreateView(TotalAllFragment.class, R.id.mWork_fly);
        updateTabUI(0);
        // Tapping the tab that is already shown calls setCreateView again, so the result depends
        // on how BaseActivity handles a fragment that is already shown.
        binding.mWorkTotal.setOnClickListener(v -> {
            setCreateView(TotalAllFragment.class, R.id.mWork_fly);
            updateTabUI(0);
        });
        binding.mWorkSingle.setOnClickListener(v -> {
            setCreateView(SingleFragment.class, R.id.mWork_fly);
            updateTabUI(1);
        });
    }
    /**
     * Both backgrounds are cleared first, so only the chosen header keeps the indicator. Index 0
     * highlights the mSubNews views for TotalAllFragment and index 1 the mSubMine views for
     * SingleFragment. Any other index leaves both backgrounds cleared and the text colors
     * unchanged.
     */
    private void updateTabUI(int index){
        binding.mSubNewsImg.setBackgroundResource(0);
        binding.mSubMineImg.setBackgroundResource(0);
        switch (index){
            case 0:
                binding.mSubNewsImg.setBackgroundResource(R.drawable.sub_back_zs);
                binding.mSubNewsTxt.setTextColor(Color.parseColor("#000000"));
                binding.mSubMineTxt.setTextColor(Color.parseColor("#999999"));
                break;

            case 1:
                binding.mSubMineImg.setBackgroundResource(R.drawable.sub_back_zs);
                binding.mSubMineTxt.setTextColor(Color.parseColor("#000000"));
                binding.mSubNewsTxt.setTextColor(Color.parseColor("#999999"));
                break;
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_mine_work;
    }
}
