/*
 * Wraps activity_expend: a LinearLayout root holding an ImageView, a nested LinearLayout and a
 * PullRecyclerView. bind looks the three children up by ID in that order and throws a
 * NullPointerException naming the first missing one. On success main and getRoot return the same
 * root object, and every field is non-null.
 */
package com.dm.kkdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dm.kkdm.R;
import com.dm.kkdm.recycleview.PullRecyclerView;

public final class ActivityExpendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mExpendClose;

  @NonNull
  public final LinearLayout mExpendNull;

  @NonNull
  public final PullRecyclerView mExpendRecy;

  @NonNull
  public final LinearLayout main;

  private ActivityExpendBinding(@NonNull LinearLayout rootView, @NonNull ImageView mExpendClose,
      @NonNull LinearLayout mExpendNull, @NonNull PullRecyclerView mExpendRecy,
      @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.mExpendClose = mExpendClose;
    this.mExpendNull = mExpendNull;
    this.mExpendRecy = mExpendRecy;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root for bind; parent only supplies layout
    // parameters, and attachToParent true requires a non-null parent since addView is then called
    // on it.
    View root = inflater.inflate(R.layout.activity_expend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpendBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    // For example, if only mExpend_recy is missing, the first two lookups succeed, id ends at
    // R.id.mExpend_recy and that name is the one reported.
    missingId: {
      id = R.id.mExpend_close;
      ImageView mExpendClose = rootView.findViewById(id);
      if (mExpendClose == null) {
        break missingId;
      }

      id = R.id.mExpend_null;
      LinearLayout mExpendNull = rootView.findViewById(id);
      if (mExpendNull == null) {
        break missingId;
      }

      id = R.id.mExpend_recy;
      // The variable type makes findViewById expect a PullRecyclerView; a different view class
      // with this ID throws ClassCastException here.
      PullRecyclerView mExpendRecy = rootView.findViewById(id);
      if (mExpendRecy == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a LinearLayout; main is then
      // just a second reference to the root.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityExpendBinding((LinearLayout) rootView, mExpendClose, mExpendNull,
          mExpendRecy, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
