/*
 * Holds typed references to the views of R.layout.activity_history: three children found by ID,
 * plus the root itself. inflate turns the layout into a tree and passes it to bind. bind looks the
 * children up in a fixed order and either builds the binding or throws for the first one it cannot
 * find. All fields are final and are set once in the private constructor.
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

public final class ActivityHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mHisClose;

  @NonNull
  public final PullRecyclerView mHistoryRecy;

  @NonNull
  public final LinearLayout mMineNull;

  /**
   * Same object as rootView; bind assigns it by casting rather than by lookup.
   */
  @NonNull
  public final LinearLayout main;

  private ActivityHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView mHisClose,
      @NonNull PullRecyclerView mHistoryRecy, @NonNull LinearLayout mMineNull,
      @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.mHisClose = mHisClose;
    this.mHistoryRecy = mHistoryRecy;
    this.mMineNull = mMineNull;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so parent serves only for layout params
    // here and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its ID for the error message.
    int id;
    missingId: {
      ImageView mHisClose = rootView.findViewById(R.id.mHis_close);
      if (mHisClose == null) {
        id = R.id.mHis_close;
        break missingId;
      }

      PullRecyclerView mHistoryRecy = rootView.findViewById(R.id.mHistory_recy);
      if (mHistoryRecy == null) {
        id = R.id.mHistory_recy;
        break missingId;
      }

      LinearLayout mMineNull = rootView.findViewById(R.id.mMine_null);
      if (mMineNull == null) {
        id = R.id.mMine_null;
        break missingId;
      }

      // The root needs no lookup; the cast throws ClassCastException if the bound view is not a
      // LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityHistoryBinding((LinearLayout) rootView, mHisClose, mHistoryRecy, mMineNull,
          main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
