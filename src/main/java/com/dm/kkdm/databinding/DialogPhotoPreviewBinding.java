/*
 * Wraps the inflated dialog_photo_preview tree: a RelativeLayout root containing an ImageView and
 * a PhotoView. bind resolves both children by id and builds the instance only when both exist, so
 * ivClose and ivPreview are never null on a constructed object.
 */
package com.dm.kkdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dm.kkdm.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class DialogPhotoPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final PhotoView ivPreview;

  private DialogPhotoPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull PhotoView ivPreview) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivPreview = ivPreview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This false is separate from attachToParent: inflation only borrows the parent's layout
    // params, and attaching is done by the addView below.
    View root = inflater.inflate(R.layout.dialog_photo_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoPreviewBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      // findViewById is generic, so the result is typed as PhotoView without an explicit cast; a
      // view with this id of another class fails with ClassCastException at this assignment.
      PhotoView ivPreview = rootView.findViewById(id);
      if (ivPreview == null) {
        break missingId;
      }

      return new DialogPhotoPreviewBinding((RelativeLayout) rootView, ivClose, ivPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
