/*
 * Binds the activity_yzm layout, a LinearLayout root that holds a VerificationCodeView and two
 * TextViews. inflate builds the tree and calls bind, which finds codeView, mYzm_hyzm and
 * mYzm_phone in that order. It keeps the root as both rootView and main and throws a
 * NullPointerException naming the first missing id.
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
import com.dm.kkdm.utils.VerificationCodeView;

public final class ActivityYzmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as VerificationCodeView, so if the view under this id is of another type, the assignment
   * in bind throws ClassCastException instead of reaching the null check.
   */
  @NonNull
  public final VerificationCodeView codeView;

  @NonNull
  public final TextView mYzmHyzm;

  @NonNull
  public final TextView mYzmPhone;

  @NonNull
  public final LinearLayout main;

  private ActivityYzmBinding(@NonNull LinearLayout rootView,
      @NonNull VerificationCodeView codeView, @NonNull TextView mYzmHyzm,
      @NonNull TextView mYzmPhone, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.codeView = codeView;
    this.mYzmHyzm = mYzmHyzm;
    this.mYzmPhone = mYzmPhone;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYzmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYzmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below, so the same view is never added twice; a true
    // attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_yzm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYzmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.codeView;
      VerificationCodeView codeView = rootView.findViewById(id);
      if (codeView == null) {
        break missingId;
      }

      id = R.id.mYzm_hyzm;
      TextView mYzmHyzm = rootView.findViewById(id);
      if (mYzmHyzm == null) {
        break missingId;
      }

      id = R.id.mYzm_phone;
      TextView mYzmPhone = rootView.findViewById(id);
      if (mYzmPhone == null) {
        break missingId;
      }

      // main and rootView end up as the same LinearLayout; the cast throws ClassCastException if
      // the bound view is of another type.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityYzmBinding((LinearLayout) rootView, codeView, mYzmHyzm, mYzmPhone, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
