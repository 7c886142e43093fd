/*
 * Binds counts_popwindow_screen_layout, which is looked up by the same three ID names as
 * counts_popwindow_layout: a close ImageView, a TextView and a RecyclerView under a LinearLayout
 * root. bind finds each child in order, throws for the first one missing, and otherwise stores
 * them. The RecyclerView is left without an adapter or layout manager.
 */
package com.dm.kkdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dm.kkdm.R;

public final class CountsPopwindowScreenLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mCountsClose;

  @NonNull
  public final TextView mCountsJj;

  @NonNull
  public final RecyclerView mCountsRecy;

  private CountsPopwindowScreenLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mCountsClose, @NonNull TextView mCountsJj,
      @NonNull RecyclerView mCountsRecy) {
    this.rootView = rootView;
    this.mCountsClose = mCountsClose;
    this.mCountsJj = mCountsJj;
    this.mCountsRecy = mCountsRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountsPopwindowScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached, without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountsPopwindowScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This layout file is separate from counts_popwindow_layout, but bind expects the same ID
    // names. Both layouts must declare all three, or this binding throws.
    View root = inflater.inflate(R.layout.counts_popwindow_screen_layout, parent, false);
    // attachToParent set to true needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountsPopwindowScreenLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mCounts_close;
      ImageView mCountsClose = rootView.findViewById(id);
      if (mCountsClose == null) {
        break missingId;
      }

      id = R.id.mCounts_jj;
      TextView mCountsJj = rootView.findViewById(id);
      if (mCountsJj == null) {
        break missingId;
      }

      id = R.id.mCounts_recy;
      // A view with this ID that is not a RecyclerView throws ClassCastException at the
      // assignment.
      RecyclerView mCountsRecy = rootView.findViewById(id);
      if (mCountsRecy == null) {
        break missingId;
      }

      // A top element that is not a LinearLayout fails at this cast.
      return new CountsPopwindowScreenLayoutBinding((LinearLayout) rootView, mCountsClose, mCountsJj,
          mCountsRecy);
    }
    // id still holds the ID of the lookup that returned null, so the message names that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
