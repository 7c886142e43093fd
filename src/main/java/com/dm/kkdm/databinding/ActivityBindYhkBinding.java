/*
 * Binds the activity_bind_yhk layout to typed fields. inflate builds the view tree from
 * R.layout.activity_bind_yhk and passes its root to bind. bind finds nine required children by id,
 * casts the root to LinearLayout and keeps everything in final fields. Both mBindTrue, a
 * LinearLayout, and mBindFalse, a RelativeLayout, are required, so the layout must hold both at
 * once; bind does not choose between them.
 */
package com.dm.kkdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dm.kkdm.R;

public final class ActivityBindYhkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mBindCode;

  @NonNull
  public final TextView mBindCopy;

  @NonNull
  public final RelativeLayout mBindFalse;

  @NonNull
  public final LinearLayout mBindLinBack;

  @NonNull
  public final TextView mBindName;

  @NonNull
  public final TextView mBindStatus;

  @NonNull
  public final LinearLayout mBindTrue;

  @NonNull
  public final ImageView mUploadClose;

  @NonNull
  public final TextView mYhkUnbind;

  /**
   * Same object as rootView, held under a second name.
   */
  @NonNull
  public final LinearLayout main;

  /**
   * Private, so instances come only from bind, once all nine lookups have returned non-null views.
   */
  private ActivityBindYhkBinding(@NonNull LinearLayout rootView, @NonNull TextView mBindCode,
      @NonNull TextView mBindCopy, @NonNull RelativeLayout mBindFalse,
      @NonNull LinearLayout mBindLinBack, @NonNull TextView mBindName,
      @NonNull TextView mBindStatus, @NonNull LinearLayout mBindTrue,
      @NonNull ImageView mUploadClose, @NonNull TextView mYhkUnbind, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.mBindCode = mBindCode;
    this.mBindCopy = mBindCopy;
    this.mBindFalse = mBindFalse;
    this.mBindLinBack = mBindLinBack;
    this.mBindName = mBindName;
    this.mBindStatus = mBindStatus;
    this.mBindTrue = mBindTrue;
    this.mUploadClose = mUploadClose;
    this.mYhkUnbind = mYhkUnbind;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindYhkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindYhkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching happens below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bind_yhk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindYhkBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Nine lookups run in a fixed order, and the block ends at the first null, so only one missing
    // view is ever reported; if mBind_status and mUpload_close are both absent, the break happens
    // at mBind_status and the message names it.
    missingId: {
      id = R.id.mBind_code;
      TextView mBindCode = rootView.findViewById(id);
      if (mBindCode == null) {
        break missingId;
      }

      id = R.id.mBind_copy;
      TextView mBindCopy = rootView.findViewById(id);
      if (mBindCopy == null) {
        break missingId;
      }

      id = R.id.mBind_false;
      RelativeLayout mBindFalse = rootView.findViewById(id);
      if (mBindFalse == null) {
        break missingId;
      }

      id = R.id.mBind_lin_back;
      LinearLayout mBindLinBack = rootView.findViewById(id);
      if (mBindLinBack == null) {
        break missingId;
      }

      id = R.id.mBind_name;
      TextView mBindName = rootView.findViewById(id);
      if (mBindName == null) {
        break missingId;
      }

      id = R.id.mBind_status;
      TextView mBindStatus = rootView.findViewById(id);
      if (mBindStatus == null) {
        break missingId;
      }

      id = R.id.mBind_true;
      LinearLayout mBindTrue = rootView.findViewById(id);
      if (mBindTrue == null) {
        break missingId;
      }

      id = R.id.mUpload_close;
      ImageView mUploadClose = rootView.findViewById(id);
      if (mUploadClose == null) {
        break missingId;
      }

      // This is the last required lookup, so reaching the cast below means all nine children were
      // found.
      id = R.id.mYhk_unbind;
      TextView mYhkUnbind = rootView.findViewById(id);
      if (mYhkUnbind == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityBindYhkBinding((LinearLayout) rootView, mBindCode, mBindCopy, mBindFalse,
          mBindLinBack, mBindName, mBindStatus, mBindTrue, mUploadClose, mYhkUnbind, main);
    }
    // getResourceName resolves the id of the first missing view into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
