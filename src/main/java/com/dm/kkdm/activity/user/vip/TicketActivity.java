/*
 * Supplies the base activity with a binding inflated from activity_ticket and with its layout id,
 * keeps the binding from getBinding in a field, and performs no view setup or data loading.
 */
package com.dm.kkdm.activity.user.vip;

import com.dm.kkdm.R;
import com.dm.kkdm.base.BaseActivity;
import com.dm.kkdm.databinding.ActivityTicketBinding;

public class TicketActivity extends BaseActivity<ActivityTicketBinding> {

    private ActivityTicketBinding binding;
    @Override
    protected void initPresenter() {
        binding = getBinding();
    }

    @Override
    protected ActivityTicketBinding setBinding() {
        return ActivityTicketBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_ticket;
    }
}
