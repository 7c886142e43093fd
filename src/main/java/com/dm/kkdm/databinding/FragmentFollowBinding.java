/*
 * Exposes the fragment_follow layout's LinearLayout and PullRecyclerView as typed fields over a
 * RelativeLayout root. Both inflate overloads inflate the layout and delegate to bind. bind looks
 * up mFollow_null and then mFollow_recy and stops at the first one it cannot find, throwing with
 * that id's resource name. No instance is built with a null field.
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

public final class FragmentFollowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout mFollowNull;

  @NonNull
  public final PullRecyclerView mFollowRecy;

  private FragmentFollowBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout mFollowNull,
      @NonNull PullRecyclerView mFollowRecy) {
    this.rootView = rootView;
    this.mFollowNull = mFollowNull;
    this.mFollowRecy = mFollowRecy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated without attaching and only added to parent afterwards if attachToParent
   * is true. Calling with true and a null parent throws NullPointerException from addView.
   */
  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception naming its id.
    int id;
    missingId: {
      id = R.id.mFollow_null;
      LinearLayout mFollowNull = rootView.findViewById(id);
      if (mFollowNull == null) {
        break missingId;
      }

      id = R.id.mFollow_recy;
      PullRecyclerView mFollowRecy = rootView.findViewById(id);
      if (mFollowRecy == null) {
        break missingId;
      }

      // Both children are known to be non-null here; the root must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new FragmentFollowBinding((RelativeLayout) rootView, mFollowNull, mFollowRecy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
