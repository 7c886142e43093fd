/*
 * Binds the withdraw_layout view tree and keeps direct references to its five required TextViews.
 * inflate creates the tree from the layout resource and hands it to bind. bind resolves the date,
 * order, price, status and title views in that order and fails at the first one that is missing.
 * The resulting object is immutable: getRoot returns the LinearLayout passed to bind, and the text
 * views are exposed as final fields.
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

/**
 * View binding for the withdraw_layout layout.
 */
public final class WithdrawLayoutBinding implements ViewBinding {
  /**
   * Holds the root passed to bind, cast to LinearLayout. A layout whose top element is another
   * type makes bind throw ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mrWithrecordDate;

  @NonNull
  public final TextView mrWithrecordOrder;

  @NonNull
  public final TextView mrWithrecordPrice;

  @NonNull
  public final TextView mrWithrecordStatus;

  @NonNull
  public final TextView mrWithrecordTitle;

  private WithdrawLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView mrWithrecordDate,
      @NonNull TextView mrWithrecordOrder, @NonNull TextView mrWithrecordPrice,
      @NonNull TextView mrWithrecordStatus, @NonNull TextView mrWithrecordTitle) {
    this.rootView = rootView;
    this.mrWithrecordDate = mrWithrecordDate;
    this.mrWithrecordOrder = mrWithrecordOrder;
    this.mrWithrecordPrice = mrWithrecordPrice;
    this.mrWithrecordStatus = mrWithrecordStatus;
    this.mrWithrecordTitle = mrWithrecordTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with a null parent and no attaching. The root then keeps only the layout
    // parameters that inflation can build without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for its layout parameters but never lets the inflater attach.
    // The caller's flag alone decides whether addView runs.
    View root = inflater.inflate(R.layout.withdraw_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawLayoutBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a break leaves the block early it still holds the ID
    // that findViewById could not resolve.
    int id;
    missingId: {
      id = R.id.mrWithrecord_date;
      TextView mrWithrecordDate = rootView.findViewById(id);
      if (mrWithrecordDate == null) {
        break missingId;
      }

      id = R.id.mrWithrecord_order;
      TextView mrWithrecordOrder = rootView.findViewById(id);
      if (mrWithrecordOrder == null) {
        break missingId;
      }

      id = R.id.mrWithrecord_price;
      TextView mrWithrecordPrice = rootView.findViewById(id);
      if (mrWithrecordPrice == null) {
        break missingId;
      }

      id = R.id.mrWithrecord_status;
      TextView mrWithrecordStatus = rootView.findViewById(id);
      if (mrWithrecordStatus == null) {
        break missingId;
      }

      id = R.id.mrWithrecord_title;
      TextView mrWithrecordTitle = rootView.findViewById(id);
      if (mrWithrecordTitle == null) {
        break missingId;
      }

      // All five children were found, so the constructor receives only non-null references, which
      // matches its @NonNull parameters.
      return new WithdrawLayoutBinding((LinearLayout) rootView, mrWithrecordDate, mrWithrecordOrder,
          mrWithrecordPrice, mrWithrecordStatus, mrWithrecordTitle);
    }
    // Builds the error text from the resource name of the failed ID. For example, a layout lacking
    // only mrWithrecord_status passes the first three checks and reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
