/*
 * Screen shell with no behaviour of its own: it supplies only a layout resource id, returns null
 * for its binding, and leaves presenter setup, view setup and data loading empty.
 */
package com.dm.kkdm.activity.work;

import com.dm.kkdm.R;
import com.dm.kkdm.base.BaseActivity;
import com.dm.kkdm.databinding.ActivityUpdataBinding;

public class UpdataActivity extends BaseActivity<ActivityUpdataBinding> {

    @Override
    protected ActivityUpdataBinding setBinding() {
        return null;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_updata;
    }

    @Override
    protected void initView() {
    }
    @Override
    protected void loadData() {

    }
}
