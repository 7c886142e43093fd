/*
 * Provides its base fragment with an inflated FragmentTotalAllBinding and the fragment_total_all
 * layout id, and stores the binding in a field.
 */
package com.dm.kkdm.fragment.work;

import com.dm.kkdm.R;
import com.dm.kkdm.base.BaseFragment;
import com.dm.kkdm.databinding.FragmentTotalAllBinding;

public class TotalAllFragment extends BaseFragment<FragmentTotalAllBinding> {
    private FragmentTotalAllBinding binding;
    @Override
    protected FragmentTotalAllBinding setBinding() {
        return FragmentTotalAllBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initPresenter() {
        // The field is only filled here, so anything that reads it must run after this hook.
        binding = getBinding();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_total_all;
    }
}
