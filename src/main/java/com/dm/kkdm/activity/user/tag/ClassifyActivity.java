/*
 * Supplies the base activity with a view binding inflated from activity_classify and with that
 * layout's id, keeps the binding from getBinding in a field, and does no view setup or data
 * loading.
 */
package com.dm.kkdm.activity.user.tag;

import com.dm.kkdm.R;
import com.dm.kkdm.base.BaseActivity;
import com.dm.kkdm.databinding.ActivityClassifyBinding;

public class ClassifyActivity extends BaseActivity<ActivityClassifyBinding> {

    private ActivityClassifyBinding binding;

    @Override
    protected void initPresenter() {
        binding = getBinding();
    }

    @Override
    protected ActivityClassifyBinding setBinding() {
        return ActivityClassifyBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_classify;
    }
}
