/*
 * Shows the activity_wirter_h5 layout through view binding only. It wires no views, creates no
 * presenter and loads no data; initPresenter just keeps the binding.
 */
package com.dm.kkdm.activity.user.vip.writer;

import com.dm.kkdm.R;
import com.dm.kkdm.base.BaseActivity;
import com.dm.kkdm.databinding.ActivityWirterH5Binding;

public class WirterH5Activity extends BaseActivity<ActivityWirterH5Binding> {
    private ActivityWirterH5Binding binding;

    @Override
    protected void initPresenter() {
        binding = getBinding();
    }

    @Override
    protected ActivityWirterH5Binding setBinding() {
        return ActivityWirterH5Binding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_wirter_h5;
    }

    @Override
    protected void loadData() {

    }
}
