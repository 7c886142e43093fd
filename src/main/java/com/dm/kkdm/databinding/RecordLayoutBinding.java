/*
 * Holds the inflated record_layout tree: a LinearLayout root and four TextViews, for mRecord_date,
 * mRecord_name, mRecord_order and mRecord_price. Both inflate overloads end in bind, which finds
 * each child by ID once. It returns an instance whose fields are all non-null.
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

public final class RecordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mRecordDate;

  @NonNull
  public final TextView mRecordName;

  @NonNull
  public final TextView mRecordOrder;

  @NonNull
  public final TextView mRecordPrice;

  /**
   * Private, so bind is the only source of instances and every argument has passed its null check
   * first.
   */
  private RecordLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView mRecordDate,
      @NonNull TextView mRecordName, @NonNull TextView mRecordOrder,
      @NonNull TextView mRecordPrice) {
    this.rootView = rootView;
    this.mRecordDate = mRecordDate;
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
  public static RecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only; the explicit addView below attaches, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so on a break it holds the first missing ID; if
    // mRecord_order is absent, mRecord_price is not searched and the message names mRecord_order.
    missingId: {
      id = R.id.mRecord_date;
      TextView mRecordDate = rootView.findViewById(id);
      if (mRecordDate == null) {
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

      // Throws ClassCastException if the root isn't a LinearLayout.
      return new RecordLayoutBinding((LinearLayout) rootView, mRecordDate, mRecordName,
          mRecordOrder, mRecordPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
