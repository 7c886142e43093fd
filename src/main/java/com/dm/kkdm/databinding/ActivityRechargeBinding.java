/*
 * Binds the activity_recharge layout, which needs only a PullRecyclerView and a close ImageView
 * under a LinearLayout root. inflate hands the new view to bind, which checks both ids in order
 * and throws a NullPointerException naming the first one that is absent. Otherwise the private
 * constructor stores both views plus the root, once as rootView for getRoot and once as main.
 */
package com.dm.kkdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dm.kkdm.R;
import com.dm.kkdm.recycleview.PullRecyclerView;

public final class ActivityRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullRecyclerView mExpendRecy;

  @NonNull
  public final ImageView mRgClose;

  @NonNull
  public final LinearLayout main;

  private ActivityRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull PullRecyclerView mExpendRecy, @NonNull ImageView mRgClose,
      @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.mExpendRecy = mExpendRecy;
    this.mRgClose = mRgClose;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.mExpend_recy;
      // findViewById is generic, so its result is assigned as a PullRecyclerView without an
      // explicit cast. If the view at this id has another type, the assignment throws
      // ClassCastException.
      PullRecyclerView mExpendRecy = rootView.findViewById(id);
      if (mExpendRecy == null) {
        break missingId;
      }

      id = R.id.mRg_close;
      ImageView mRgClose = rootView.findViewById(id);
      if (mRgClose == null) {
        break missingId;
      }

      LinearLayout main = (LinearLayout) rootView;

      return new ActivityRechargeBinding((LinearLayout) rootView, mExpendRecy, mRgClose, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
