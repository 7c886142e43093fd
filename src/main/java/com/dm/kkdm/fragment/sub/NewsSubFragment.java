/*
 * Hands its base fragment an inflated FragmentNewsSubBinding and the fragment_news_sub layout id,
 * and keeps a copy of the binding in a field.
 */
package com.dm.kkdm.fragment.sub;

import com.dm.kkdm.R;
import com.dm.kkdm.base.BaseFragment;
import com.dm.kkdm.databinding.FragmentNewsSubBinding;

public class NewsSubFragment extends BaseFragment<FragmentNewsSubBinding> {
    private FragmentNewsSubBinding binding;
    @Override
    protected FragmentNewsSubBinding setBinding() {
        return FragmentNewsSubBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initPresenter() {
        // Until this assignment runs the field is null, so any code added to later hooks relies on
        // this call coming first.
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
        return R.layout.fragment_news_sub;
    }
}
