package com.dm.kkdm.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

/**
 * Base of every tab and page fragment. The view comes from setBinding (or, when it gives null, from
 * the layout of initLayoutId); once it exists initPresenter, initView and loadData run in that
 * order.
 */
public abstract class BaseFragment<B extends ViewBinding> extends Fragment {

    protected B binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // A new binding for each created view. A fragment coming back from the back stack gets
        // fresh views, and the three init steps run again.
        binding = setBinding();
        if (binding != null) {
            return binding.getRoot();
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(initLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initPresenter();
        initView();
        loadData();
    }

    protected abstract int initLayoutId();

    protected abstract B setBinding();

    protected abstract void initPresenter();

    protected abstract void initView();

    protected abstract void loadData();

    public B getBinding() {
        return binding;
    }

    /**
     * The activity this fragment is attached to.
     */
    public FragmentActivity getLifecycleActivity() {
        // Null while the fragment is not attached.
        return getActivity();
    }
}
