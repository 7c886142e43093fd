/*
 * Gives the base activity a view binding inflated from activity_tag plus the layout id, stores the
 * binding returned by getBinding, and leaves view setup and data loading empty.
 */
package com.dm.kkdm.activity.user.tag;

import com.dm.kkdm.R;
import com.dm.kkdm.base.BaseActivity;
import com.dm.kkdm.databinding.ActivityTagBinding;

public class TagActivity extends BaseActivity<ActivityTagBinding> {

    private ActivityTagBinding binding;
    @Override
    protected void initPresenter() {
        binding = getBinding();
    }

    @Override
    protected ActivityTagBinding setBinding() {
        return ActivityTagBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_tag;
    }
}
