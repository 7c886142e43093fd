/*
 * Binds the activity_company_withdraw layout to typed fields. inflate builds the view tree from
 * R.layout.activity_company_withdraw and passes its root to bind. bind finds eleven required
 * children by id: seven TextView, one EditText, one ImageView, one RelativeLayout and one
 * LinearLayout. It keeps them, with the root cast to LinearLayout, in final fields. Ids with the
 * mComPany_ and mCompany_ prefixes are distinct, case-sensitive resources, so the exact spelling
 * matters when editing the layout.
 */
package com.dm.kkdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dm.kkdm.R;

public final class ActivityCompanyWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mComPanyAll;

  @NonNull
  public final RelativeLayout mComPanyConfirm;

  @NonNull
  public final TextView mComPanyTxtOne;

  @NonNull
  public final TextView mComPanyTxtTwo;

  @NonNull
  public final ImageView mCompanyClose;

  @NonNull
  public final EditText mCompanyEdit;

  @NonNull
  public final TextView mCompanyTagtxt;

  @NonNull
  public final TextView mCompanyTx;

  @NonNull
  public final LinearLayout mCompanyUpload;

  @NonNull
  public final TextView mCompanyUploadTxt;

  @NonNull
  public final TextView mCompanyYhkStatus;

  @NonNull
  public final LinearLayout main;

  /**
   * Private, so only bind builds instances, after every one of the eleven lookups has returned
   * non-null.
   */
  private ActivityCompanyWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mComPanyAll, @NonNull RelativeLayout mComPanyConfirm,
      @NonNull TextView mComPanyTxtOne, @NonNull TextView mComPanyTxtTwo,
      @NonNull ImageView mCompanyClose, @NonNull EditText mCompanyEdit,
      @NonNull TextView mCompanyTagtxt, @NonNull TextView mCompanyTx,
      @NonNull LinearLayout mCompanyUpload, @NonNull TextView mCompanyUploadTxt,
      @NonNull TextView mCompanyYhkStatus, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.mComPanyAll = mComPanyAll;
    this.mComPanyConfirm = mComPanyConfirm;
    this.mComPanyTxtOne = mComPanyTxtOne;
    this.mComPanyTxtTwo = mComPanyTxtTwo;
    this.mCompanyClose = mCompanyClose;
    this.mCompanyEdit = mCompanyEdit;
    this.mCompanyTagtxt = mCompanyTagtxt;
    this.mCompanyTx = mCompanyTx;
    this.mCompanyUpload = mCompanyUpload;
    this.mCompanyUploadTxt = mCompanyUploadTxt;
    this.mCompanyYhkStatus = mCompanyYhkStatus;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so its layout params apply to the root; attaching is done by hand
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_company_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyWithdrawBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Eleven lookups run in the order written, and the first null ends the block; if
    // mComPany_txt_two and mCompany_upload are both missing, id holds R.id.mComPany_txt_two at the
    // break, and the later views are never looked up.
    missingId: {
      id = R.id.mComPany_all;
      TextView mComPanyAll = rootView.findViewById(id);
      if (mComPanyAll == null) {
        break missingId;
      }

      id = R.id.mComPany_confirm;
      RelativeLayout mComPanyConfirm = rootView.findViewById(id);
      if (mComPanyConfirm == null) {
        break missingId;
      }

      id = R.id.mComPany_txt_one;
      TextView mComPanyTxtOne = rootView.findViewById(id);
      if (mComPanyTxtOne == null) {
        break missingId;
      }

      id = R.id.mComPany_txt_two;
      TextView mComPanyTxtTwo = rootView.findViewById(id);
      if (mComPanyTxtTwo == null) {
        break missingId;
      }

      id = R.id.mCompany_close;
      ImageView mCompanyClose = rootView.findViewById(id);
      if (mCompanyClose == null) {
        break missingId;
      }

      // This is the only EditText here; if the view under mCompany_edit is of another widget
      // class, the assignment throws ClassCastException.
      id = R.id.mCompany_edit;
      EditText mCompanyEdit = rootView.findViewById(id);
      if (mCompanyEdit == null) {
        break missingId;
      }

      id = R.id.mCompany_tagtxt;
      TextView mCompanyTagtxt = rootView.findViewById(id);
      if (mCompanyTagtxt == null) {
        break missingId;
      }

      id = R.id.mCompany_tx;
      TextView mCompanyTx = rootView.findViewById(id);
      if (mCompanyTx == null) {
        break missingId;
      }

      id = R.id.mCompany_upload;
      LinearLayout mCompanyUpload = rootView.findViewById(id);
      if (mCompanyUpload == null) {
        break missingId;
      }

      id = R.id.mCompany_upload_txt;
      TextView mCompanyUploadTxt = rootView.findViewById(id);
      if (mCompanyUploadTxt == null) {
        break missingId;
      }

      // This is the last required lookup, so reaching the cast below means every child was found.
      id = R.id.mCompany_yhk_status;
      TextView mCompanyYhkStatus = rootView.findViewById(id);
      if (mCompanyYhkStatus == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException; main and rootView are the
      // same object.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityCompanyWithdrawBinding((LinearLayout) rootView, mComPanyAll,
          mComPanyConfirm, mComPanyTxtOne, mComPanyTxtTwo, mCompanyClose, mCompanyEdit,
          mCompanyTagtxt, mCompanyTx, mCompanyUpload, mCompanyUploadTxt, mCompanyYhkStatus, main);
    }
    // getResourceName turns the id of the first missing view into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
