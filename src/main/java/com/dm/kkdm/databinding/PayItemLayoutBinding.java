/*
 * Binds pay_item_layout, a LinearLayout root with an ImageView, a TextView and a second ImageView,
 * to typed fields. bind looks up mVip_img, mVip_name and mVip_select in that order, reusing one id
 * variable so the failure path can name the id that was missing. inflate only creates and
 * optionally attaches the view before calling bind.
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

public final class PayItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mVipImg;

  @NonNull
  public final TextView mVipName;

  /**
   * This field has the same type as mVipImg, so the two ImageViews are told apart only by their
   * ids.
   */
  @NonNull
  public final ImageView mVipSelect;

  private PayItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView mVipImg,
      @NonNull TextView mVipName, @NonNull ImageView mVipSelect) {
    this.rootView = rootView;
    this.mVipImg = mVipImg;
    this.mVipName = mVipName;
    this.mVipSelect = mVipSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pay_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayItemLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.mVip_img;
      ImageView mVipImg = rootView.findViewById(id);
      if (mVipImg == null) {
        break missingId;
      }

      id = R.id.mVip_name;
      TextView mVipName = rootView.findViewById(id);
      if (mVipName == null) {
        break missingId;
      }

      // Example: with mVip_img and mVip_name present but mVip_select absent, control breaks here
      // with id set to mVip_select, and the message names that resource.
      id = R.id.mVip_select;
      ImageView mVipSelect = rootView.findViewById(id);
      if (mVipSelect == null) {
        break missingId;
      }

      return new PayItemLayoutBinding((LinearLayout) rootView, mVipImg, mVipName, mVipSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
