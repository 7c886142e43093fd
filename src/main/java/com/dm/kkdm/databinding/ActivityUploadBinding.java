/*
 * Gives typed access to the views of the activity_upload layout, a LinearLayout root containing
 * three ImageViews, a TextView, a Spinner and a WebView. The inflate overloads build the tree and
 * pass the root to bind. bind looks up the six children by ID. It either returns a binding that
 * also exposes the root as main, or throws naming the first missing child.
 */
package com.dm.kkdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dm.kkdm.R;

public final class ActivityUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mUploadClose;

  @NonNull
  public final TextView mUploadConfirm;

  @NonNull
  public final ImageView mUploadCz;

  @NonNull
  public final ImageView mUploadImg;

  @NonNull
  public final Spinner mUploadSpinner;

  @NonNull
  public final WebView mUploadWa;

  @NonNull
  public final LinearLayout main;

  private ActivityUploadBinding(@NonNull LinearLayout rootView, @NonNull ImageView mUploadClose,
      @NonNull TextView mUploadConfirm, @NonNull ImageView mUploadCz, @NonNull ImageView mUploadImg,
      @NonNull Spinner mUploadSpinner, @NonNull WebView mUploadWa, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.mUploadClose = mUploadClose;
    this.mUploadConfirm = mUploadConfirm;
    this.mUploadCz = mUploadCz;
    this.mUploadImg = mUploadImg;
    this.mUploadSpinner = mUploadSpinner;
    this.mUploadWa = mUploadWa;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. When attachToParent is true the
    // root is added here, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the ID of the lookup in progress, so a break leaves the missing view's ID in it.
    // Lookups run top to bottom and stop at the first absence.
    missingId: {
      id = R.id.mUpload_close;
      ImageView mUploadClose = rootView.findViewById(id);
      if (mUploadClose == null) {
        break missingId;
      }

      id = R.id.mUpload_confirm;
      TextView mUploadConfirm = rootView.findViewById(id);
      if (mUploadConfirm == null) {
        break missingId;
      }

      id = R.id.mUpload_cz;
      ImageView mUploadCz = rootView.findViewById(id);
      if (mUploadCz == null) {
        break missingId;
      }

      id = R.id.mUpload_img;
      ImageView mUploadImg = rootView.findViewById(id);
      if (mUploadImg == null) {
        break missingId;
      }

      id = R.id.mUpload_spinner;
      Spinner mUploadSpinner = rootView.findViewById(id);
      if (mUploadSpinner == null) {
        break missingId;
      }

      id = R.id.mUpload_wa;
      // A view with this ID that is not a WebView makes this assignment throw ClassCastException,
      // since findViewById casts to the declared type.
      WebView mUploadWa = rootView.findViewById(id);
      if (mUploadWa == null) {
        break missingId;
      }

      // main is the same object as rootView, and the cast fails for a root that is not a
      // LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityUploadBinding((LinearLayout) rootView, mUploadClose, mUploadConfirm,
          mUploadCz, mUploadImg, mUploadSpinner, mUploadWa, main);
    }
    // The numeric ID is turned into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
