/*
 * Displays the activity_recharge layout through its view binding, with no view setup, presenter or
 * data loading.
 */
package com.dm.kkdm.activity.record;

import com.dm.kkdm.R;
import com.dm.kkdm.base.BaseActivity;
import com.dm.kkdm.databinding.ActivityRechargeBinding;

public class RechargeActivity extends BaseActivity<ActivityRechargeBinding> {
    private ActivityRechargeBinding binding;

    @Override
    protected void initPresenter() {
        binding=getBinding();

    }

    @Override
    protected ActivityRechargeBinding setBinding() {
        return ActivityRechargeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_recharge;
    }
}
