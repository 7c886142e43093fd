/*
 * Shows the activity_card layout through the shared base activity lifecycle. It loads no data and
 * wires no click handlers, so the screen is static layout only.
 */
package com.dm.kkdm.activity.user.system;

import com.dm.kkdm.R;
import com.dm.kkdm.base.BaseActivity;
import com.dm.kkdm.databinding.ActivityCardBinding;

public class CardActivity extends BaseActivity<ActivityCardBinding> {

    private ActivityCardBinding binding;

    @Override
    protected void initPresenter() {
        binding = getBinding();
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_card;
    }

    @Override
    protected ActivityCardBinding setBinding() {
        return ActivityCardBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {

    }
}
