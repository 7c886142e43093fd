/*
 * Binds the toast_layout_item layout: a RelativeLayout root and the TextView mToastTxt. mToastTxt
 * is resolved in bind, which both inflate overloads call after inflating.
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

public final class ToastLayoutItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mToastTxt;

  private ToastLayoutItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView mToastTxt) {
    this.rootView = rootView;
    this.mToastTxt = mToastTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the new root because attachToRoot is false. Attaching then goes through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.toast_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastLayoutItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If mToast_txt is absent, id keeps this value for the error message below.
      id = R.id.mToast_txt;
      TextView mToastTxt = rootView.findViewById(id);
      if (mToastTxt == null) {
        break missingId;
      }

      return new ToastLayoutItemBinding((RelativeLayout) rootView, mToastTxt);
    }
    // A null rootView would already have failed at findViewById, so this line runs only for a real
    // root that lacks mToast_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
