/*
 * Binds the activity_seemore_login layout: three TextViews, two ImageViews and a CircleImageView
 * under a LinearLayout root. inflate produces the view and passes it to bind, which checks the six
 * ids in a fixed order. The first one absent becomes a NullPointerException carrying its resource
 * name. When all six are found, bind casts the root to LinearLayout and the private constructor
 * stores it twice, as rootView for getRoot and as main, alongside the six views, so no field is
 * ever null.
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

public final class ActivitySeemoreLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mSeemoreCancel;

  @NonNull
  public final ImageView mSeemoreCheck;

  @NonNull
  public final ImageView mSeemoreClose;

  @NonNull
  public final TextView mSeemoreConfirm;

  @NonNull
  public final CircleImageView mSeemoreIcon;

  @NonNull
  public final TextView mSeemoreXy;

  @NonNull
  public final LinearLayout main;

  private ActivitySeemoreLoginBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mSeemoreCancel, @NonNull ImageView mSeemoreCheck,
      @NonNull ImageView mSeemoreClose, @NonNull TextView mSeemoreConfirm,
      @NonNull CircleImageView mSeemoreIcon, @NonNull TextView mSeemoreXy,
      @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.mSeemoreCancel = mSeemoreCancel;
    this.mSeemoreCheck = mSeemoreCheck;
    this.mSeemoreClose = mSeemoreClose;
    this.mSeemoreConfirm = mSeemoreConfirm;
    this.mSeemoreIcon = mSeemoreIcon;
    this.mSeemoreXy = mSeemoreXy;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeemoreLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeemoreLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_seemore_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeemoreLoginBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.mSeemore_cancel;
      TextView mSeemoreCancel = rootView.findViewById(id);
      if (mSeemoreCancel == null) {
        break missingId;
      }

      id = R.id.mSeemore_check;
      ImageView mSeemoreCheck = rootView.findViewById(id);
      if (mSeemoreCheck == null) {
        break missingId;
      }

      id = R.id.mSeemore_close;
      ImageView mSeemoreClose = rootView.findViewById(id);
      if (mSeemoreClose == null) {
        break missingId;
      }

      id = R.id.mSeemore_confirm;
      TextView mSeemoreConfirm = rootView.findViewById(id);
      if (mSeemoreConfirm == null) {
        break missingId;
      }

      id = R.id.mSeemore_icon;
      // CircleImageView comes from an outside library, so the layout must declare that class at
      // this id for the typed assignment to succeed.
      CircleImageView mSeemoreIcon = rootView.findViewById(id);
      if (mSeemoreIcon == null) {
        break missingId;
      }

      id = R.id.mSeemore_xy;
      TextView mSeemoreXy = rootView.findViewById(id);
      if (mSeemoreXy == null) {
        break missingId;
      }

      // This is the same object as rootView; the cast fails with ClassCastException if the
      // layout's root is not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivitySeemoreLoginBinding((LinearLayout) rootView, mSeemoreCancel, mSeemoreCheck,
          mSeemoreClose, mSeemoreConfirm, mSeemoreIcon, mSeemoreXy, main);
    }
    // For example, if mSeemore_check is absent, mSeemore_cancel was found, id stays
    // R.id.mSeemore_check, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
