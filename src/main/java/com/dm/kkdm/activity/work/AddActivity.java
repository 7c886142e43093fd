/*
 * A screen whose only behavior is closing itself from its close button, using a custom exit
 * animation.
 */
package com.dm.kkdm.activity.work;

import android.view.View;

import com.dm.kkdm.R;
import com.dm.kkdm.base.BaseActivity;
import com.dm.kkdm.databinding.ActivityAddBinding;

public class AddActivity extends BaseActivity<ActivityAddBinding> {

    private ActivityAddBinding binding;

    @Override
    protected void initPresenter() {
        binding = getBinding();
    }

    @Override
    protected ActivityAddBinding setBinding() {
        return ActivityAddBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        binding.mAddClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void loadData() {

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sets no enter animation and dialog_out_anim for the screen being left; this runs during
        // onDestroy, after finish has been called.
        overridePendingTransition(0,R.anim.dialog_out_anim);
    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_add;
    }
}
