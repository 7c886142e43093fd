/*
 * Binds the sub_popwindow_layout tree, a LinearLayout root with the TextViews mSubQr and mSubQx.
 * inflate inflates the layout and passes the root to bind. bind looks up both IDs in order and
 * constructs the instance only if both exist.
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

public final class SubPopwindowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mSubQr;

  @NonNull
  public final TextView mSubQx;

  private SubPopwindowLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView mSubQr,
      @NonNull TextView mSubQx) {
    this.rootView = rootView;
    this.mSubQr = mSubQr;
    this.mSubQx = mSubQx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout on every call, because the field is final and set once in the
    // constructor.
    return rootView;
  }

  @NonNull
  public static SubPopwindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubPopwindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sub_popwindow_layout, parent, false);
    if (attachToParent) {
      // If parent is null and attachToParent is true, this fails with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubPopwindowLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.mSub_qr;
      TextView mSubQr = rootView.findViewById(id);
      if (mSubQr == null) {
        break missingId;
      }

      id = R.id.mSub_qx;
      // This is reached only after mSub_qr was found, so a failure here reports mSub_qx.
      TextView mSubQx = rootView.findViewById(id);
      if (mSubQx == null) {
        break missingId;
      }

      return new SubPopwindowLayoutBinding((LinearLayout) rootView, mSubQr, mSubQx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
