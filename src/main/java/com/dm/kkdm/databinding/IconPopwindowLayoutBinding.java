/*
 * Binds the icon_popwindow_layout layout's RelativeLayout root and its four TextViews, found by id
 * in bind and stored in final fields. Both inflate overloads end in bind, so every instance holds
 * views that were present when it was made.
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

public final class IconPopwindowLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accelerate;

  @NonNull
  public final TextView mReadQx;

  @NonNull
  public final TextView mReadSure;

  @NonNull
  public final TextView mXieyiTxt;

  /**
   * Private so that bind, after its null checks, is the only caller.
   */
  private IconPopwindowLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView accelerate, @NonNull TextView mReadQx, @NonNull TextView mReadSure,
      @NonNull TextView mXieyiTxt) {
    this.rootView = rootView;
    this.accelerate = accelerate;
    this.mReadQx = mReadQx;
    this.mReadSure = mReadSure;
    this.mXieyiTxt = mXieyiTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconPopwindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconPopwindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used for layout params only. The returned view is always the layout
    // root, which bind requires.
    View root = inflater.inflate(R.layout.icon_popwindow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconPopwindowLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order accelerate, mRead_qx, mRead_sure, mXieyi_txt. The first that
    // returns null breaks out with id still set, so a tree with only accelerate present fails
    // naming mRead_qx.
    missingId: {
      id = R.id.accelerate;
      TextView accelerate = rootView.findViewById(id);
      if (accelerate == null) {
        break missingId;
      }

      id = R.id.mRead_qx;
      TextView mReadQx = rootView.findViewById(id);
      if (mReadQx == null) {
        break missingId;
      }

      id = R.id.mRead_sure;
      TextView mReadSure = rootView.findViewById(id);
      if (mReadSure == null) {
        break missingId;
      }

      id = R.id.mXieyi_txt;
      TextView mXieyiTxt = rootView.findViewById(id);
      if (mXieyiTxt == null) {
        break missingId;
      }

      // ClassCastException results if the root passed in is not a RelativeLayout.
      return new IconPopwindowLayoutBinding((RelativeLayout) rootView, accelerate, mReadQx,
          mReadSure, mXieyiTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
