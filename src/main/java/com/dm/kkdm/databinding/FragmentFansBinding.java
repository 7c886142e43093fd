/*
 * Keeps typed handles to the fragment_fans layout's LinearLayout and PullRecyclerView beneath a
 * RelativeLayout root. inflate creates the tree and defers to bind, which resolves mFans_null
 * before mFans_recy. A missing view makes bind throw with the resource name of the first id that
 * failed, so a returned binding always has both fields set.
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

public final class FragmentFansBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout mFansNull;

  @NonNull
  public final PullRecyclerView mFansRecy;

  private FragmentFansBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout mFansNull,
      @NonNull PullRecyclerView mFansRecy) {
    this.rootView = rootView;
    this.mFansNull = mFansNull;
    this.mFansRecy = mFansRecy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches the root itself; when attachToParent is true it is added through
   * parent.addView, which needs a non-null parent. A non-null parent also supplies the root's
   * layout parameters.
   */
  @NonNull
  public static FragmentFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFansBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception naming its id.
    int id;
    missingId: {
      id = R.id.mFans_null;
      LinearLayout mFansNull = rootView.findViewById(id);
      if (mFansNull == null) {
        break missingId;
      }

      id = R.id.mFans_recy;
      PullRecyclerView mFansRecy = rootView.findViewById(id);
      if (mFansRecy == null) {
        break missingId;
      }

      // Only reached when both views were found; a root that is not a RelativeLayout fails here
      // with ClassCastException.
      return new FragmentFansBinding((RelativeLayout) rootView, mFansNull, mFansRecy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
