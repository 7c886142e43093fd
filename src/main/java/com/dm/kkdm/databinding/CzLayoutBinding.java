/*
 * Wraps the inflated cz_layout tree in typed fields: a LinearLayout root, four TextViews and one
 * ImageView. The inflate overloads end in bind, which resolves each child by id in a fixed order
 * and returns an instance only when none is missing; getRoot then hands back the same root that
 * was bound.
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

public final class CzLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mRecordDate;

  @NonNull
  public final ImageView mRecordImg;

  @NonNull
  public final TextView mRecordName;

  @NonNull
  public final TextView mRecordOrder;

  @NonNull
  public final TextView mRecordPrice;

  /**
   * Private so the only way in is bind, which has already checked all five view arguments for
   * null.
   */
  private CzLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView mRecordDate,
      @NonNull ImageView mRecordImg, @NonNull TextView mRecordName,
      @NonNull TextView mRecordOrder, @NonNull TextView mRecordPrice) {
    this.rootView = rootView;
    this.mRecordDate = mRecordDate;
    this.mRecordImg = mRecordImg;
    this.mRecordName = mRecordName;
    this.mRecordOrder = mRecordOrder;
    this.mRecordPrice = mRecordPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CzLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root, so none come from
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CzLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false because inflating with attach set returns the parent instead
    // of the layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.cz_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CzLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.mRecord_date;
      TextView mRecordDate = rootView.findViewById(id);
      if (mRecordDate == null) {
        break missingId;
      }

      id = R.id.mRecord_img;
      ImageView mRecordImg = rootView.findViewById(id);
      if (mRecordImg == null) {
        break missingId;
      }

      id = R.id.mRecord_name;
      TextView mRecordName = rootView.findViewById(id);
      if (mRecordName == null) {
        break missingId;
      }

      id = R.id.mRecord_order;
      TextView mRecordOrder = rootView.findViewById(id);
      if (mRecordOrder == null) {
        break missingId;
      }

      id = R.id.mRecord_price;
      TextView mRecordPrice = rootView.findViewById(id);
      if (mRecordPrice == null) {
        break missingId;
      }

      return new CzLayoutBinding((LinearLayout) rootView, mRecordDate, mRecordImg, mRecordName,
          mRecordOrder, mRecordPrice);
    }
    // Only a break reaches here; id then holds the first missing id, checked in the order
    // mRecord_date, mRecord_img, mRecord_name, mRecord_order, mRecord_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
