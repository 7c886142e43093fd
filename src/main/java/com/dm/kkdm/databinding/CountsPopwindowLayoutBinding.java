/*
 * Binds counts_popwindow_layout: a close ImageView, a TextView and a RecyclerView under a
 * LinearLayout root. The inflate overloads pass the root to bind, which requires all three
 * children and throws naming the first one absent. The RecyclerView is returned exactly as found;
 * no adapter or layout manager is set here, so the caller must supply them.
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

public final class CountsPopwindowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mCountsClose;

  @NonNull
  public final TextView mCountsJj;

  @NonNull
  public final RecyclerView mCountsRecy;

  private CountsPopwindowLayoutBinding(@NonNull LinearLayout rootView,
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
  public static CountsPopwindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params; the caller attaches the root, for example
    // as popup content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountsPopwindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params. The returned View is always this
    // layout's root.
    View root = inflater.inflate(R.layout.counts_popwindow_layout, parent, false);
    // Requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountsPopwindowLayoutBinding bind(@NonNull View rootView) {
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
      // Assignment casts to RecyclerView, so a view with this ID of another class throws
      // ClassCastException instead of reporting a missing ID.
      RecyclerView mCountsRecy = rootView.findViewById(id);
      if (mCountsRecy == null) {
        break missingId;
      }

      // The root is cast, not looked up, and must be a LinearLayout.
      return new CountsPopwindowLayoutBinding((LinearLayout) rootView, mCountsClose, mCountsJj,
          mCountsRecy);
    }
    // id names the first child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
