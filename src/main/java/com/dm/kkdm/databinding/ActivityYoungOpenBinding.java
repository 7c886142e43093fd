/*
 * Binds the activity_young_open layout, a RelativeLayout root holding an ImageView, a TextView and
 * an EditText found by id. It follows the same inflate-then-bind path as the other bindings. bind
 * checks mOn_close, mOn_sure and mYoung_edit in order and stops with a NullPointerException naming
 * the first one absent.
 */
package com.dm.kkdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dm.kkdm.R;

public final class ActivityYoungOpenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mOnClose;

  @NonNull
  public final TextView mOnSure;

  @NonNull
  public final EditText mYoungEdit;

  /**
   * Called only by bind after all three lookups return non-null views, so the public fields are
   * never null.
   */
  private ActivityYoungOpenBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mOnClose,
      @NonNull TextView mOnSure, @NonNull EditText mYoungEdit) {
    this.rootView = rootView;
    this.mOnClose = mOnClose;
    this.mOnSure = mOnSure;
    this.mYoungEdit = mYoungEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYoungOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoungOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater create layout params for the root without
    // adding it; adding is done once below.
    View root = inflater.inflate(R.layout.activity_young_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYoungOpenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mOn_close;
      ImageView mOnClose = rootView.findViewById(id);
      if (mOnClose == null) {
        break missingId;
      }

      id = R.id.mOn_sure;
      TextView mOnSure = rootView.findViewById(id);
      if (mOnSure == null) {
        break missingId;
      }

      id = R.id.mYoung_edit;
      EditText mYoungEdit = rootView.findViewById(id);
      if (mYoungEdit == null) {
        break missingId;
      }

      // The root is cast, not looked up: calling bind on a view that is not a RelativeLayout
      // throws ClassCastException after the three lookups succeed.
      return new ActivityYoungOpenBinding((RelativeLayout) rootView, mOnClose, mOnSure, mYoungEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
