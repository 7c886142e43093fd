/*
 * Gives typed access to the vip_layout view tree, which is a RelativeLayout root with the
 * TextViews mVip_false1, mVip_sure1 and mVip_txt1. Callers either inflate the layout, optionally
 * adding it to a parent, or pass an existing root to bind. bind resolves the three TextViews in
 * order, and only a complete set reaches the private constructor. A missing view ends in a
 * NullPointerException carrying its resource name.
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

public final class VipLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mVipFalse1;

  @NonNull
  public final TextView mVipSure1;

  @NonNull
  public final TextView mVipTxt1;

  private VipLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView mVipFalse1,
      @NonNull TextView mVipSure1, @NonNull TextView mVipTxt1) {
    this.rootView = rootView;
    this.mVipFalse1 = mVipFalse1;
    this.mVipSure1 = mVipSure1;
    this.mVipTxt1 = mVipTxt1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-based layout params but
    // returns the root itself for bind.
    View root = inflater.inflate(R.layout.vip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that comes back null sets id and breaks out of the block. For example, if
    // mVip_sure1 is absent, mVip_txt1 is not searched and the message names mVip_sure1.
    missingId: {
      TextView mVipFalse1 = rootView.findViewById(R.id.mVip_false1);
      if (mVipFalse1 == null) {
        id = R.id.mVip_false1;
        break missingId;
      }

      TextView mVipSure1 = rootView.findViewById(R.id.mVip_sure1);
      if (mVipSure1 == null) {
        id = R.id.mVip_sure1;
        break missingId;
      }

      TextView mVipTxt1 = rootView.findViewById(R.id.mVip_txt1);
      if (mVipTxt1 == null) {
        id = R.id.mVip_txt1;
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new VipLayoutBinding((RelativeLayout) rootView, mVipFalse1, mVipSure1, mVipTxt1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
