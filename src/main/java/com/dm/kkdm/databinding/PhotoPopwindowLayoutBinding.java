/*
 * Holds the views of the inflated photo_popwindow_layout tree: its RelativeLayout root and three
 * TextViews, each as a final field. Both inflate overloads go through bind, which finds every
 * child by ID once and builds the instance. Callers then read the fields instead of repeating
 * findViewById.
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

public final class PhotoPopwindowLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mPhotoAlbum;

  @NonNull
  public final TextView mPhotoCamera;

  @NonNull
  public final TextView mPhotoCancel;

  private PhotoPopwindowLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mPhotoAlbum, @NonNull TextView mPhotoCamera,
      @NonNull TextView mPhotoCancel) {
    this.rootView = rootView;
    this.mPhotoAlbum = mPhotoAlbum;
    this.mPhotoCamera = mPhotoCamera;
    this.mPhotoCancel = mPhotoCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoPopwindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoPopwindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done separately below, so
    // attachToParent may be true only with a non-null parent.
    View root = inflater.inflate(R.layout.photo_popwindow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoPopwindowLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the view just tried, so a break carries the first missing ID out of the
    // block; if mPhoto_camera is absent, mPhoto_cancel is never searched.
    missingId: {
      id = R.id.mPhoto_album;
      TextView mPhotoAlbum = rootView.findViewById(id);
      if (mPhotoAlbum == null) {
        break missingId;
      }

      id = R.id.mPhoto_camera;
      TextView mPhotoCamera = rootView.findViewById(id);
      if (mPhotoCamera == null) {
        break missingId;
      }

      id = R.id.mPhoto_cancel;
      TextView mPhotoCancel = rootView.findViewById(id);
      if (mPhotoCancel == null) {
        break missingId;
      }

      // The root is cast unchecked, so a layout whose root isn't a RelativeLayout throws
      // ClassCastException here.
      return new PhotoPopwindowLayoutBinding((RelativeLayout) rootView, mPhotoAlbum, mPhotoCamera,
          mPhotoCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
