/*
 * Binds the fragment_news_sub layout without any child references. inflate creates the view tree,
 * and bind checks the root and wraps it as a FrameLayout, which getRoot returns to the caller.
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

public final class FragmentNewsSubBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentNewsSubBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_news_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsSubBinding bind(@NonNull View rootView) {
    // A null root is rejected with the message "rootView". A root of a type other than FrameLayout
    // passes this check but throws ClassCastException at the cast that follows.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentNewsSubBinding((FrameLayout) rootView);
  }
}
