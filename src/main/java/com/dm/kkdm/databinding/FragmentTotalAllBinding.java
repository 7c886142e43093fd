/*
 * Wraps the fragment_total_all layout in an object with three final fields, reached through a
 * LinearLayout root. Both inflate paths end in bind, which searches the tree for mTotal_add,
 * mTotal_null and mTotal_recy in that order. bind returns only when all three exist, and otherwise
 * reports the missing id by name in a NullPointerException.
 */
package com.dm.kkdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dm.kkdm.R;
import com.dm.kkdm.recycleview.PullRecyclerView;

public final class FragmentTotalAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout mTotalAdd;

  @NonNull
  public final LinearLayout mTotalNull;

  @NonNull
  public final PullRecyclerView mTotalRecy;

  private FragmentTotalAllBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout mTotalAdd,
      @NonNull LinearLayout mTotalNull, @NonNull PullRecyclerView mTotalRecy) {
    this.rootView = rootView;
    this.mTotalAdd = mTotalAdd;
    this.mTotalNull = mTotalNull;
    this.mTotalRecy = mTotalRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTotalAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTotalAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root parent-compatible layout
    // params while keeping it detached until the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_total_all, parent, false);
    // This path needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTotalAllBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight past the return with id still set to the view
    // that was absent.
    missingId: {
      id = R.id.mTotal_add;
      RelativeLayout mTotalAdd = rootView.findViewById(id);
      if (mTotalAdd == null) {
        break missingId;
      }

      id = R.id.mTotal_null;
      LinearLayout mTotalNull = rootView.findViewById(id);
      if (mTotalNull == null) {
        break missingId;
      }

      id = R.id.mTotal_recy;
      PullRecyclerView mTotalRecy = rootView.findViewById(id);
      if (mTotalRecy == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails before any binding is built.
      return new FragmentTotalAllBinding((LinearLayout) rootView, mTotalAdd, mTotalNull,
          mTotalRecy);
    }
    // The message reports the resource name rather than the integer, for example the mTotal_recy
    // entry when only the list was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
