/*
 * Binds the two required views of follow_popwindow_layout, a TextView and a LinearLayout, to final
 * fields on a LinearLayout root. inflate builds the tree and passes it to bind, which returns a
 * binding only when both IDs are found and otherwise throws with the missing ID's name.
 */
package com.dm.kkdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dm.kkdm.R;

public final class FollowPopwindowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mFollowCancel;

  @NonNull
  public final LinearLayout mFollowConfram;

  private FollowPopwindowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mFollowCancel, @NonNull LinearLayout mFollowConfram) {
    this.rootView = rootView;
    this.mFollowCancel = mFollowCancel;
    this.mFollowConfram = mFollowConfram;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowPopwindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowPopwindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attachment is done separately below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.follow_popwindow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowPopwindowLayoutBinding bind(@NonNull View rootView) {
    int id;
    // mFollow_cancel is checked first, so if both views are missing the error names
    // mFollow_cancel.
    missingId: {
      id = R.id.mFollow_cancel;
      TextView mFollowCancel = rootView.findViewById(id);
      if (mFollowCancel == null) {
        break missingId;
      }

      id = R.id.mFollow_confram;
      LinearLayout mFollowConfram = rootView.findViewById(id);
      if (mFollowConfram == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when both views
      // were found.
      return new FollowPopwindowLayoutBinding((LinearLayout) rootView, mFollowCancel,
          mFollowConfram);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
