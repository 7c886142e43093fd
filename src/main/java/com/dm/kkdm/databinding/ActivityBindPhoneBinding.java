/*
 * Binds the activity_bind_phone layout to typed fields. inflate builds the tree from
 * R.layout.activity_bind_phone and passes the root to bind. bind finds five required children by
 * id: two EditText, two TextView and one ImageView. It stores them with the root in final fields.
 * No separate main field is kept, so getRoot() is the only handle on the root.
 */
package com.dm.kkdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dm.kkdm.R;

public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mBindClose;

  @NonNull
  public final TextView mBindHyzm;

  @NonNull
  public final EditText mBindPhone;

  @NonNull
  public final TextView mBindSure;

  @NonNull
  public final EditText mBindYzm;

  /**
   * Private, so instances exist only after bind has found every child.
   */
  private ActivityBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull ImageView mBindClose,
      @NonNull TextView mBindHyzm, @NonNull EditText mBindPhone, @NonNull TextView mBindSure,
      @NonNull EditText mBindYzm) {
    this.rootView = rootView;
    this.mBindClose = mBindClose;
    this.mBindHyzm = mBindHyzm;
    this.mBindPhone = mBindPhone;
    this.mBindSure = mBindSure;
    this.mBindYzm = mBindYzm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root keeps no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; when attachToParent is true it must be non-null,
    // since addView below would otherwise throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Lookups run from mBind_close to mBind_yzm, and the first null ends the block; with both
    // mBind_phone and mBind_yzm missing, the message names only mBind_phone.
    missingId: {
      id = R.id.mBind_close;
      ImageView mBindClose = rootView.findViewById(id);
      if (mBindClose == null) {
        break missingId;
      }

      id = R.id.mBind_hyzm;
      TextView mBindHyzm = rootView.findViewById(id);
      if (mBindHyzm == null) {
        break missingId;
      }

      id = R.id.mBind_phone;
      EditText mBindPhone = rootView.findViewById(id);
      if (mBindPhone == null) {
        break missingId;
      }

      id = R.id.mBind_sure;
      TextView mBindSure = rootView.findViewById(id);
      if (mBindSure == null) {
        break missingId;
      }

      id = R.id.mBind_yzm;
      EditText mBindYzm = rootView.findViewById(id);
      if (mBindYzm == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, the type getRoot()
      // returns.
      return new ActivityBindPhoneBinding((LinearLayout) rootView, mBindClose, mBindHyzm, mBindPhone,
          mBindSure, mBindYzm);
    }
    // getResourceName turns the stored int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
