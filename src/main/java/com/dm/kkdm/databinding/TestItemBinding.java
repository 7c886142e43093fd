/*
 * Binds the test_item layout, whose ConstraintLayout root holds the TextView mTestTxt. bind
 * resolves mTestTxt by ID after inflate has built the tree.
 */
package com.dm.kkdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dm.kkdm.R;

public final class TestItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mTestTxt;

  private TestItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mTestTxt) {
    this.rootView = rootView;
    this.mTestTxt = mTestTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Typed as ConstraintLayout, which matches the cast in bind.
    return rootView;
  }

  @NonNull
  public static TestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this root, which bind needs. When a parent
    // is given, it still shapes the layout params.
    View root = inflater.inflate(R.layout.test_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mTest_txt;
      // If no view in the tree has mTest_txt, findViewById returns null. That null leads to the
      // NullPointerException below rather than a later crash in callers.
      TextView mTestTxt = rootView.findViewById(id);
      if (mTestTxt == null) {
        break missingId;
      }

      return new TestItemBinding((ConstraintLayout) rootView, mTestTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
