/*
 * Keeps typed references to the PullRecyclerView and LinearLayout of the fragment_like layout
 * under a RelativeLayout root. inflate builds the tree and passes the root to bind. bind fetches
 * mAll_recy, then mMg_null, and throws naming the first id it cannot resolve. Every returned
 * binding has both fields non-null.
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

public final class FragmentLikeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PullRecyclerView mAllRecy;

  @NonNull
  public final LinearLayout mMgNull;

  private FragmentLikeBinding(@NonNull RelativeLayout rootView, @NonNull PullRecyclerView mAllRecy,
      @NonNull LinearLayout mMgNull) {
    this.rootView = rootView;
    this.mAllRecy = mAllRecy;
    this.mMgNull = mMgNull;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and added to parent only if attachToParent is true. In that
   * case parent must not be null, or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLikeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception naming its id.
    int id;
    missingId: {
      id = R.id.mAll_recy;
      PullRecyclerView mAllRecy = rootView.findViewById(id);
      if (mAllRecy == null) {
        break missingId;
      }

      id = R.id.mMg_null;
      LinearLayout mMgNull = rootView.findViewById(id);
      if (mMgNull == null) {
        break missingId;
      }

      // Both views were found by this point; the cast throws ClassCastException unless the root is
      // a RelativeLayout.
      return new FragmentLikeBinding((RelativeLayout) rootView, mAllRecy, mMgNull);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
