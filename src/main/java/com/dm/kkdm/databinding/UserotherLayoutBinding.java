/*
 * Gives typed access to the userother_layout view tree, which is a LinearLayout root with three
 * TextViews and a RoundCircelImageView. Callers either inflate the layout, optionally adding it to
 * a parent, or pass an already inflated root to bind. bind checks the four children in a fixed
 * order. It stores them only if all exist; otherwise it throws a NullPointerException naming the
 * missing resource.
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
import com.dm.kkdm.utils.RoundCircelImageView;

public final class UserotherLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mOtherHot;

  @NonNull
  public final RoundCircelImageView mOtherImg;

  @NonNull
  public final TextView mOtherName;

  @NonNull
  public final TextView mOtherStatus;

  private UserotherLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView mOtherHot,
      @NonNull RoundCircelImageView mOtherImg, @NonNull TextView mOtherName,
      @NonNull TextView mOtherStatus) {
    this.rootView = rootView;
    this.mOtherHot = mOtherHot;
    this.mOtherImg = mOtherImg;
    this.mOtherName = mOtherName;
    this.mOtherStatus = mOtherStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserotherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserotherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching here instead of inside inflate keeps root pointing at the inflated view and not at
    // parent, which bind then searches and casts.
    View root = inflater.inflate(R.layout.userother_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserotherLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each missing view sets id and breaks out of this labeled block to the shared throw. For
    // example, with mOther_hot and mOther_img present but mOther_name absent, id is
    // R.id.mOther_name and mOther_status is never looked up.
    missingId: {
      TextView mOtherHot = rootView.findViewById(R.id.mOther_hot);
      if (mOtherHot == null) {
        id = R.id.mOther_hot;
        break missingId;
      }

      RoundCircelImageView mOtherImg = rootView.findViewById(R.id.mOther_img);
      if (mOtherImg == null) {
        id = R.id.mOther_img;
        break missingId;
      }

      TextView mOtherName = rootView.findViewById(R.id.mOther_name);
      if (mOtherName == null) {
        id = R.id.mOther_name;
        break missingId;
      }

      TextView mOtherStatus = rootView.findViewById(R.id.mOther_status);
      if (mOtherStatus == null) {
        id = R.id.mOther_status;
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise ClassCastException is
      // thrown after all lookups have passed.
      return new UserotherLayoutBinding((LinearLayout) rootView, mOtherHot, mOtherImg, mOtherName,
          mOtherStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
