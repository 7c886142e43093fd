/*
 * Placeholder page with its own layout that inflates its binding but loads no data and sets up no
 * views, since initView and loadData are empty.
 */
package com.dm.kkdm.fragment.fans;

import com.dm.kkdm.R;
import com.dm.kkdm.base.BaseFragment;
import com.dm.kkdm.databinding.FragmentOtherBinding;

public class OtherFragment extends BaseFragment<FragmentOtherBinding> {

    private FragmentOtherBinding binding;

    @Override
    protected FragmentOtherBinding setBinding() {
        return FragmentOtherBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initPresenter() {
        // The binding is stored here but no other method reads it.
        binding = getBinding();
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_other;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData() {

    }
}
