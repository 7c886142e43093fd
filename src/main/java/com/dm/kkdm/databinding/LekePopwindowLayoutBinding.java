/*
 * Binds the leke_popwindow_layout view, a RelativeLayout root with two TextViews, to typed fields.
 * inflate creates the view, optionally attaches it, and calls bind. bind resolves mLike_konw first
 * and mLike_zan_counts second, and the first absent id is named in the thrown
 * NullPointerException.
 */
package com.dm.kkdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dm.kkdm.R;

public final class LekePopwindowLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mLikeKonw;

  @NonNull
  public final TextView mLikeZanCounts;

  private LekePopwindowLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView mLikeKonw,
      @NonNull TextView mLikeZanCounts) {
    this.rootView = rootView;
    this.mLikeKonw = mLikeKonw;
    this.mLikeZanCounts = mLikeZanCounts;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LekePopwindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LekePopwindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach set to false lets the root take parent-specific layout params,
    // while attachment stays under the caller's flag.
    View root = inflater.inflate(R.layout.leke_popwindow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LekePopwindowLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.mLike_konw;
      TextView mLikeKonw = rootView.findViewById(id);
      if (mLikeKonw == null) {
        break missingId;
      }

      // Reassigning id before each lookup lets the shared error path report the right view. If
      // mLike_konw is found but mLike_zan_counts is not, id still holds mLike_zan_counts when the
      // break occurs.
      id = R.id.mLike_zan_counts;
      TextView mLikeZanCounts = rootView.findViewById(id);
      if (mLikeZanCounts == null) {
        break missingId;
      }

      return new LekePopwindowLayoutBinding((RelativeLayout) rootView, mLikeKonw, mLikeZanCounts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
