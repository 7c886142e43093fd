/*
 * Wraps the sub_delete_popwindow_layout tree: a LinearLayout root, the TextViews mSubCloseSh and
 * mSubDeleteSh, and the ImageView mSubDeleteClose. An instance is built only through bind, called
 * directly or from inflate. It succeeds only when all three IDs resolve under the root with the
 * expected view types and the root is a LinearLayout.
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
import androidx.viewbinding.ViewBinding;

import com.dm.kkdm.R;

public final class SubDeletePopwindowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mSubCloseSh;

  @NonNull
  public final ImageView mSubDeleteClose;

  @NonNull
  public final TextView mSubDeleteSh;

  private SubDeletePopwindowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mSubCloseSh, @NonNull ImageView mSubDeleteClose,
      @NonNull TextView mSubDeleteSh) {
    this.rootView = rootView;
    this.mSubCloseSh = mSubCloseSh;
    this.mSubDeleteClose = mSubDeleteClose;
    this.mSubDeleteSh = mSubDeleteSh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubDeletePopwindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent, so callers must attach it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubDeletePopwindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding the view gives the root layout params from
    // parent while still returning the root itself.
    View root = inflater.inflate(R.layout.sub_delete_popwindow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubDeletePopwindowLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.mSub_close_sh;
      // After a lookup fails, the later IDs are not checked. With mSub_close_sh missing,
      // mSub_delete_close and mSub_delete_sh are never looked up.
      TextView mSubCloseSh = rootView.findViewById(id);
      if (mSubCloseSh == null) {
        break missingId;
      }

      id = R.id.mSub_delete_close;
      ImageView mSubDeleteClose = rootView.findViewById(id);
      if (mSubDeleteClose == null) {
        break missingId;
      }

      id = R.id.mSub_delete_sh;
      TextView mSubDeleteSh = rootView.findViewById(id);
      if (mSubDeleteSh == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout is the last check, and a root of a different type throws
      // ClassCastException here.
      return new SubDeletePopwindowLayoutBinding((LinearLayout) rootView, mSubCloseSh,
          mSubDeleteClose, mSubDeleteSh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
