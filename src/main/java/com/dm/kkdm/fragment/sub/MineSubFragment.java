/*
 * Supplies its base fragment with an inflated FragmentMineSubBinding and the fragment_mine_sub
 * layout id, and keeps the binding in a field for later use.
 */
package com.dm.kkdm.fragment.sub;

import com.dm.kkdm.R;
import com.dm.kkdm.base.BaseFragment;
import com.dm.kkdm.databinding.FragmentMineSubBinding;

public class MineSubFragment extends BaseFragment<FragmentMineSubBinding> {
    private FragmentMineSubBinding binding;

    @Override
    protected FragmentMineSubBinding setBinding() {
        return FragmentMineSubBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initPresenter() {
        // The field stays null until this runs, so later hooks depend on it having been called
        // first.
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
        return R.layout.fragment_mine_sub;
    }
}
