/*
 * Binds the fragment_mine_sub layout, which exposes no child views. inflate creates the view tree,
 * and bind only checks the root and wraps it as the FrameLayout returned by getRoot.
 */
package com.dm.kkdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dm.kkdm.R;

public final class FragmentMineSubBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentMineSubBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineSubBinding bind(@NonNull View rootView) {
    // This is the only check bind makes. A null root throws with the message "rootView", and a
    // root that is not a FrameLayout throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentMineSubBinding((FrameLayout) rootView);
  }
}
