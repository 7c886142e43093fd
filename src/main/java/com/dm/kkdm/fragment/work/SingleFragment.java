/*
 * Shows the fragment_single layout and opens AddActivity when its add control is tapped. The
 * binding is cached in initPresenter and read in initView, so initPresenter has to run first or
 * initView will hit a null field.
 */
package com.dm.kkdm.fragment.work;

import android.content.Intent;
import android.view.View;

import com.dm.kkdm.R;
import com.dm.kkdm.activity.work.AddActivity;
import com.dm.kkdm.base.BaseFragment;
import com.dm.kkdm.databinding.FragmentSingleBinding;

public class SingleFragment extends BaseFragment<FragmentSingleBinding> {
    private FragmentSingleBinding binding;
    @Override
    protected FragmentSingleBinding setBinding() {
        return FragmentSingleBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initPresenter() {
        binding = getBinding();
    }

    @Override
    protected void initView() {
        // Each tap starts a new AddActivity from this fragment's context; no result is awaited.
        binding.mSingleAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), AddActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_single;
    }

    @Override
    protected void loadData() {

    }
}
