/*
 * Holds typed references into the second_item layout: a LinearLayout root, four TextViews
 * (mTwoContent, mTwoDate, mTwoName, mTwoZanCounts), the CircleImageView mTwoIcon and the ImageView
 * mTwoZan. Callers get an instance from inflate, which inflates and forwards to bind, or from bind
 * called directly on an existing view. bind checks the six IDs in a fixed order and stops at the
 * first one that is absent. The fields are final and set once, so a binding keeps pointing at the
 * same views.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class SecondItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTwoContent;

  @NonNull
  public final TextView mTwoDate;

  @NonNull
  public final CircleImageView mTwoIcon;

  @NonNull
  public final TextView mTwoName;

  @NonNull
  public final ImageView mTwoZan;

  @NonNull
  public final TextView mTwoZanCounts;

  private SecondItemBinding(@NonNull LinearLayout rootView, @NonNull TextView mTwoContent,
      @NonNull TextView mTwoDate, @NonNull CircleImageView mTwoIcon, @NonNull TextView mTwoName,
      @NonNull ImageView mTwoZan, @NonNull TextView mTwoZanCounts) {
    this.rootView = rootView;
    this.mTwoContent = mTwoContent;
    this.mTwoDate = mTwoDate;
    this.mTwoIcon = mTwoIcon;
    this.mTwoName = mTwoName;
    this.mTwoZan = mTwoZan;
    this.mTwoZanCounts = mTwoZanCounts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is used only for layout params. Attaching is done by addView so that bind
    // receives the inflated root, not the parent that inflate would return with attachToRoot true.
    View root = inflater.inflate(R.layout.second_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The order sets which ID the error reports. If mTwo_content and mTwo_zan are both missing,
      // this first check fails and the message names mTwo_content.
      id = R.id.mTwo_content;
      TextView mTwoContent = rootView.findViewById(id);
      if (mTwoContent == null) {
        break missingId;
      }

      id = R.id.mTwo_date;
      TextView mTwoDate = rootView.findViewById(id);
      if (mTwoDate == null) {
        break missingId;
      }

      id = R.id.mTwo_icon;
      // The view under mTwo_icon must be a CircleImageView or a subclass, or the implicit cast on
      // assignment throws ClassCastException.
      CircleImageView mTwoIcon = rootView.findViewById(id);
      if (mTwoIcon == null) {
        break missingId;
      }

      id = R.id.mTwo_name;
      TextView mTwoName = rootView.findViewById(id);
      if (mTwoName == null) {
        break missingId;
      }

      id = R.id.mTwo_zan;
      ImageView mTwoZan = rootView.findViewById(id);
      if (mTwoZan == null) {
        break missingId;
      }

      id = R.id.mTwo_zan_counts;
      TextView mTwoZanCounts = rootView.findViewById(id);
      if (mTwoZanCounts == null) {
        break missingId;
      }

      return new SecondItemBinding((LinearLayout) rootView, mTwoContent, mTwoDate, mTwoIcon,
          mTwoName, mTwoZan, mTwoZanCounts);
    }
    // Every exit from the block other than the return is a break, so id still holds the value set
    // just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
