/*
 * Binds the view tree of R.layout.activity_login to final typed fields: four text views, three
 * image views, a nested LinearLayout and the root. Callers go through inflate, which creates the
 * tree and forwards it to bind, or they call bind directly on a tree they already have. bind
 * checks the eight children in declaration order and throws a NullPointerException naming the
 * first ID it cannot find. So a layout change that drops or renames one of them fails at bind time
 * rather than on first use.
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

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mLoginAuth;

  @NonNull
  public final ImageView mLoginClose;

  @NonNull
  public final ImageView mLoginPhone;

  @NonNull
  public final TextView mLoginWx;

  @NonNull
  public final ImageView mLoginXieyi;

  @NonNull
  public final LinearLayout mLoginXy;

  @NonNull
  public final TextView mLoginYin;

  @NonNull
  public final TextView mLoginYong;

  /**
   * Refers to the same LinearLayout as rootView, so getRoot() and main are interchangeable.
   */
  @NonNull
  public final LinearLayout main;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView mLoginAuth,
      @NonNull ImageView mLoginClose, @NonNull ImageView mLoginPhone, @NonNull TextView mLoginWx,
      @NonNull ImageView mLoginXieyi, @NonNull LinearLayout mLoginXy, @NonNull TextView mLoginYin,
      @NonNull TextView mLoginYong, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.mLoginAuth = mLoginAuth;
    this.mLoginClose = mLoginClose;
    this.mLoginPhone = mLoginPhone;
    this.mLoginWx = mLoginWx;
    this.mLoginXieyi = mLoginXieyi;
    this.mLoginXy = mLoginXy;
    this.mLoginYin = mLoginYin;
    this.mLoginYong = mLoginYong;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater generates no layout params for the root view, so whatever
    // container later adds it supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; the attach step below runs only when asked, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its ID for the error message.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants. The inferred TextView type means a
      // view of an unrelated class under this ID fails with ClassCastException instead of
      // returning null.
      TextView mLoginAuth = rootView.findViewById(R.id.mLogin_auth);
      if (mLoginAuth == null) {
        id = R.id.mLogin_auth;
        break missingId;
      }

      ImageView mLoginClose = rootView.findViewById(R.id.mLogin_close);
      if (mLoginClose == null) {
        id = R.id.mLogin_close;
        break missingId;
      }

      ImageView mLoginPhone = rootView.findViewById(R.id.mLogin_phone);
      if (mLoginPhone == null) {
        id = R.id.mLogin_phone;
        break missingId;
      }

      TextView mLoginWx = rootView.findViewById(R.id.mLogin_wx);
      if (mLoginWx == null) {
        id = R.id.mLogin_wx;
        break missingId;
      }

      ImageView mLoginXieyi = rootView.findViewById(R.id.mLogin_xieyi);
      if (mLoginXieyi == null) {
        id = R.id.mLogin_xieyi;
        break missingId;
      }

      LinearLayout mLoginXy = rootView.findViewById(R.id.mLogin_xy);
      if (mLoginXy == null) {
        id = R.id.mLogin_xy;
        break missingId;
      }

      TextView mLoginYin = rootView.findViewById(R.id.mLogin_yin);
      if (mLoginYin == null) {
        id = R.id.mLogin_yin;
        break missingId;
      }

      TextView mLoginYong = rootView.findViewById(R.id.mLogin_yong);
      if (mLoginYong == null) {
        id = R.id.mLogin_yong;
        break missingId;
      }

      // Taken by cast, not lookup, so a root that is not a LinearLayout throws ClassCastException
      // here even when all eight children were found.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityLoginBinding((LinearLayout) rootView, mLoginAuth, mLoginClose, mLoginPhone,
          mLoginWx, mLoginXieyi, mLoginXy, mLoginYin, mLoginYong, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
