/*
 * Binds the views of the activity_setting layout to typed final fields, so callers reach each
 * child without their own lookups. The inflate methods build the tree from
 * R.layout.activity_setting and hand its root to bind. bind can also be called directly on a tree
 * that has already been inflated. bind either returns a binding with every field filled or throws
 * on the first required id it cannot find. The root must be a LinearLayout; it is exposed both by
 * getRoot and by the main field.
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

/**
 * Each view reference is set once in the private constructor and never reassigned, so an instance
 * stays tied to the single tree that bind received.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mSetClose;

  @NonNull
  public final LinearLayout mSetExit;

  @NonNull
  public final LinearLayout mSetFwxy;

  @NonNull
  public final LinearLayout mSetGy;

  @NonNull
  public final LinearLayout mSetKf;

  @NonNull
  public final LinearLayout mSetPush;

  @NonNull
  public final ImageView mSetPushImg;

  @NonNull
  public final View mSetPushView;

  @NonNull
  public final LinearLayout mSetSfqd;

  @NonNull
  public final LinearLayout mSetYoung;

  @NonNull
  public final ImageView mSetYoungImg;

  @NonNull
  public final LinearLayout mSetYsj;

  @NonNull
  public final LinearLayout mSetYsxy;

  @NonNull
  public final LinearLayout mSetZx;

  @NonNull
  public final View mSetZxView;

  /**
   * Refers to the same object as rootView, because bind passes the cast root for both constructor
   * arguments.
   */
  @NonNull
  public final LinearLayout main;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView mSetClose,
      @NonNull LinearLayout mSetExit, @NonNull LinearLayout mSetFwxy, @NonNull LinearLayout mSetGy,
      @NonNull LinearLayout mSetKf, @NonNull LinearLayout mSetPush, @NonNull ImageView mSetPushImg,
      @NonNull View mSetPushView, @NonNull LinearLayout mSetSfqd, @NonNull LinearLayout mSetYoung,
      @NonNull ImageView mSetYoungImg, @NonNull LinearLayout mSetYsj,
      @NonNull LinearLayout mSetYsxy, @NonNull LinearLayout mSetZx, @NonNull View mSetZxView,
      @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.mSetClose = mSetClose;
    this.mSetExit = mSetExit;
    this.mSetFwxy = mSetFwxy;
    this.mSetGy = mSetGy;
    this.mSetKf = mSetKf;
    this.mSetPush = mSetPush;
    this.mSetPushImg = mSetPushImg;
    this.mSetPushView = mSetPushView;
    this.mSetSfqd = mSetSfqd;
    this.mSetYoung = mSetYoung;
    this.mSetYoungImg = mSetYoungImg;
    this.mSetYsj = mSetYsj;
    this.mSetYsxy = mSetYsxy;
    this.mSetZx = mSetZx;
    this.mSetZxView = mSetZxView;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the inflated root gets no layout params from any
   * container.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and attaches by addView itself. A non-null parent
   * still lets the inflater build layout params suited to that parent. Passing true with a null
   * parent fails at parent.addView with a NullPointerException.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its id in id, so when a lookup returns null and the labelled block is
   * left, id still holds the missing view's id. The lookups run in the listed order and stop at
   * the first miss. For example, if mSet_close exists but mSet_exit does not, the error names
   * mSet_exit and none of the later ids are searched.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mSet_close;
      ImageView mSetClose = rootView.findViewById(id);
      if (mSetClose == null) {
        break missingId;
      }

      id = R.id.mSet_exit;
      LinearLayout mSetExit = rootView.findViewById(id);
      if (mSetExit == null) {
        break missingId;
      }

      id = R.id.mSet_fwxy;
      LinearLayout mSetFwxy = rootView.findViewById(id);
      if (mSetFwxy == null) {
        break missingId;
      }

      id = R.id.mSet_gy;
      LinearLayout mSetGy = rootView.findViewById(id);
      if (mSetGy == null) {
        break missingId;
      }

      id = R.id.mSet_kf;
      LinearLayout mSetKf = rootView.findViewById(id);
      if (mSetKf == null) {
        break missingId;
      }

      id = R.id.mSet_push;
      LinearLayout mSetPush = rootView.findViewById(id);
      if (mSetPush == null) {
        break missingId;
      }

      id = R.id.mSet_push_img;
      ImageView mSetPushImg = rootView.findViewById(id);
      if (mSetPushImg == null) {
        break missingId;
      }

      id = R.id.mSet_push_view;
      View mSetPushView = rootView.findViewById(id);
      if (mSetPushView == null) {
        break missingId;
      }

      id = R.id.mSet_sfqd;
      LinearLayout mSetSfqd = rootView.findViewById(id);
      if (mSetSfqd == null) {
        break missingId;
      }

      id = R.id.mSet_young;
      LinearLayout mSetYoung = rootView.findViewById(id);
      if (mSetYoung == null) {
        break missingId;
      }

      id = R.id.mSet_young_img;
      ImageView mSetYoungImg = rootView.findViewById(id);
      if (mSetYoungImg == null) {
        break missingId;
      }

      id = R.id.mSet_ysj;
      LinearLayout mSetYsj = rootView.findViewById(id);
      if (mSetYsj == null) {
        break missingId;
      }

      id = R.id.mSet_ysxy;
      LinearLayout mSetYsxy = rootView.findViewById(id);
      if (mSetYsxy == null) {
        break missingId;
      }

      id = R.id.mSet_zx;
      LinearLayout mSetZx = rootView.findViewById(id);
      if (mSetZx == null) {
        break missingId;
      }

      id = R.id.mSet_zx_view;
      View mSetZxView = rootView.findViewById(id);
      if (mSetZxView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a LinearLayout
      // throws ClassCastException here instead of the missing-id error.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivitySettingBinding((LinearLayout) rootView, mSetClose, mSetExit, mSetFwxy,
          mSetGy, mSetKf, mSetPush, mSetPushImg, mSetPushView, mSetSfqd, mSetYoung, mSetYoungImg,
          mSetYsj, mSetYsxy, mSetZx, mSetZxView, main);
    }
    // Reached only through a break. getResourceName returns the full package:type/entry name, so
    // the message ends with something like com.dm.kkdm:id/mSet_exit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
