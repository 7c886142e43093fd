/*
 * Binds the activity_with_record layout. inflate builds the tree and hands its root to bind, which
 * finds the close image, a nested LinearLayout and the PullRecyclerView by id and keeps the root
 * as both rootView and main. A view missing from the tree ends binding with a NullPointerException
 * naming its id.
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

public final class ActivityWithRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mUploadClose;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final LinearLayout mrWithrecordNull;

  @NonNull
  public final PullRecyclerView mrWithrecordRecy;

  /**
   * Reached only from bind once every lookup has succeeded, so no field is null.
   */
  private ActivityWithRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mUploadClose, @NonNull LinearLayout main,
      @NonNull LinearLayout mrWithrecordNull, @NonNull PullRecyclerView mrWithrecordRecy) {
    this.rootView = rootView;
    this.mUploadClose = mUploadClose;
    this.main = main;
    this.mrWithrecordNull = mrWithrecordNull;
    this.mrWithrecordRecy = mrWithrecordRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attachToParent is true, because attaching happens in the next
    // step; parent, if given, only supplies layout params, and it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_with_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mUpload_close;
      ImageView mUploadClose = rootView.findViewById(id);
      if (mUploadClose == null) {
        break missingId;
      }

      // Unlike the other lookups this cast needs no id: main is the root itself. A root that is
      // not a LinearLayout throws ClassCastException here, after the first lookup but before the
      // other two.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.mrWithrecord_null;
      LinearLayout mrWithrecordNull = rootView.findViewById(id);
      if (mrWithrecordNull == null) {
        break missingId;
      }

      id = R.id.mrWithrecord_recy;
      PullRecyclerView mrWithrecordRecy = rootView.findViewById(id);
      if (mrWithrecordRecy == null) {
        break missingId;
      }

      return new ActivityWithRecordBinding((LinearLayout) rootView, mUploadClose, main,
          mrWithrecordNull, mrWithrecordRecy);
    }
    // id still holds whichever lookup found nothing, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
