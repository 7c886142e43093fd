/*
 * Binds the activity_company_yhk layout to typed fields. inflate builds the tree from
 * R.layout.activity_company_yhk and passes the root to bind. bind finds six required children by
 * id: three EditText inputs, two TextView and one ImageView. It stores them with the root cast to
 * LinearLayout. Fields are final and set once in the private constructor, so a binding always
 * refers to the one view tree it was built from.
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

public final class ActivityCompanyYhkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mComPanyBindConfirm;

  @NonNull
  public final ImageView mCompanyBindClose;

  @NonNull
  public final EditText mCompanyBindCode;

  @NonNull
  public final EditText mCompanyBindKhh;

  @NonNull
  public final EditText mCompanyBindYhName;

  @NonNull
  public final TextView mCompanyName;

  @NonNull
  public final LinearLayout main;

  /**
   * Private, so instances come only from bind, once all six children are found.
   */
  private ActivityCompanyYhkBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mComPanyBindConfirm, @NonNull ImageView mCompanyBindClose,
      @NonNull EditText mCompanyBindCode, @NonNull EditText mCompanyBindKhh,
      @NonNull EditText mCompanyBindYhName, @NonNull TextView mCompanyName,
      @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.mComPanyBindConfirm = mComPanyBindConfirm;
    this.mCompanyBindClose = mCompanyBindClose;
    this.mCompanyBindCode = mCompanyBindCode;
    this.mCompanyBindKhh = mCompanyBindKhh;
    this.mCompanyBindYhName = mCompanyBindYhName;
    this.mCompanyName = mCompanyName;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyYhkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so no parent layout params reach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyYhkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; with attachToParent true it must be non-null, or addView
    // below throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_company_yhk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyYhkBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Order runs from mComPanyBind_confirm to mCompany_name; with mCompanyBind_khh missing, id
    // equals R.id.mCompanyBind_khh when the block breaks, and the two lookups after it never run.
    missingId: {
      id = R.id.mComPanyBind_confirm;
      TextView mComPanyBindConfirm = rootView.findViewById(id);
      if (mComPanyBindConfirm == null) {
        break missingId;
      }

      id = R.id.mCompanyBind_close;
      ImageView mCompanyBindClose = rootView.findViewById(id);
      if (mCompanyBindClose == null) {
        break missingId;
      }

      id = R.id.mCompanyBind_code;
      EditText mCompanyBindCode = rootView.findViewById(id);
      if (mCompanyBindCode == null) {
        break missingId;
      }

      id = R.id.mCompanyBind_khh;
      EditText mCompanyBindKhh = rootView.findViewById(id);
      if (mCompanyBindKhh == null) {
        break missingId;
      }

      id = R.id.mCompanyBind_yh_name;
      EditText mCompanyBindYhName = rootView.findViewById(id);
      if (mCompanyBindYhName == null) {
        break missingId;
      }

      id = R.id.mCompany_name;
      TextView mCompanyName = rootView.findViewById(id);
      if (mCompanyName == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException; main and rootView
      // are then the same object.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityCompanyYhkBinding((LinearLayout) rootView, mComPanyBindConfirm,
          mCompanyBindClose, mCompanyBindCode, mCompanyBindKhh, mCompanyBindYhName, mCompanyName,
          main);
    }
    // getResourceName resolves the int id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
