/*
 * Exposes the views of R.layout.activity_make_price as final typed fields: two EditText inputs,
 * four TextViews, three ImageViews, four LinearLayouts, and the root LinearLayout again as main.
 * inflate builds the tree and delegates to bind, which resolves the thirteen children one by one
 * and builds the binding only when every lookup succeeds. A missing view stops the search at that
 * point, so the exception names just the first gap even if several IDs are absent. The class keeps
 * no state beyond these references and reads nothing from the views.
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

public final class ActivityMakePriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mMakeClose;

  @NonNull
  public final TextView mMakeFinish;

  @NonNull
  public final LinearLayout mMakeMf;

  @NonNull
  public final ImageView mMakeMfImg;

  @NonNull
  public final TextView mMakeMfTxt;

  @NonNull
  public final EditText mMakePrice;

  @NonNull
  public final LinearLayout mMakeSf;

  @NonNull
  public final LinearLayout mMakeSfSet;

  @NonNull
  public final TextView mMakeSfTxt;

  @NonNull
  public final EditText mMakeStart;

  @NonNull
  public final LinearLayout mMakeVip;

  @NonNull
  public final ImageView mMakeVipImg;

  @NonNull
  public final TextView mMakeVipTxt;

  @NonNull
  public final LinearLayout main;

  /**
   * Private, so every instance comes from bind with every child argument already checked non-null.
   */
  private ActivityMakePriceBinding(@NonNull LinearLayout rootView, @NonNull ImageView mMakeClose,
      @NonNull TextView mMakeFinish, @NonNull LinearLayout mMakeMf, @NonNull ImageView mMakeMfImg,
      @NonNull TextView mMakeMfTxt, @NonNull EditText mMakePrice, @NonNull LinearLayout mMakeSf,
      @NonNull LinearLayout mMakeSfSet, @NonNull TextView mMakeSfTxt, @NonNull EditText mMakeStart,
      @NonNull LinearLayout mMakeVip, @NonNull ImageView mMakeVipImg,
      @NonNull TextView mMakeVipTxt, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.mMakeClose = mMakeClose;
    this.mMakeFinish = mMakeFinish;
    this.mMakeMf = mMakeMf;
    this.mMakeMfImg = mMakeMfImg;
    this.mMakeMfTxt = mMakeMfTxt;
    this.mMakePrice = mMakePrice;
    this.mMakeSf = mMakeSf;
    this.mMakeSfSet = mMakeSfSet;
    this.mMakeSfTxt = mMakeSfTxt;
    this.mMakeStart = mMakeStart;
    this.mMakeVip = mMakeVip;
    this.mMakeVipImg = mMakeVipImg;
    this.mMakeVipTxt = mMakeVipTxt;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMakePriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the tree is created detached and its root gets
    // no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMakePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; attaching happens below only on request, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_make_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMakePriceBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its ID for the error message.
    int id;
    missingId: {
      // Lookups run in the order of the field list. If, say, mMake_price and mMake_vip are both
      // absent, the exception names only mMake_price, since it is checked first.
      ImageView mMakeClose = rootView.findViewById(R.id.mMake_close);
      if (mMakeClose == null) {
        id = R.id.mMake_close;
        break missingId;
      }

      TextView mMakeFinish = rootView.findViewById(R.id.mMake_finish);
      if (mMakeFinish == null) {
        id = R.id.mMake_finish;
        break missingId;
      }

      LinearLayout mMakeMf = rootView.findViewById(R.id.mMake_mf);
      if (mMakeMf == null) {
        id = R.id.mMake_mf;
        break missingId;
      }

      ImageView mMakeMfImg = rootView.findViewById(R.id.mMake_mf_img);
      if (mMakeMfImg == null) {
        id = R.id.mMake_mf_img;
        break missingId;
      }

      TextView mMakeMfTxt = rootView.findViewById(R.id.mMake_mf_txt);
      if (mMakeMfTxt == null) {
        id = R.id.mMake_mf_txt;
        break missingId;
      }

      // The declared EditText type applies at this assignment, so a plain TextView under this ID
      // throws ClassCastException rather than being returned.
      EditText mMakePrice = rootView.findViewById(R.id.mMake_price);
      if (mMakePrice == null) {
        id = R.id.mMake_price;
        break missingId;
      }

      LinearLayout mMakeSf = rootView.findViewById(R.id.mMake_sf);
      if (mMakeSf == null) {
        id = R.id.mMake_sf;
        break missingId;
      }

      LinearLayout mMakeSfSet = rootView.findViewById(R.id.mMake_sf_set);
      if (mMakeSfSet == null) {
        id = R.id.mMake_sf_set;
        break missingId;
      }

      TextView mMakeSfTxt = rootView.findViewById(R.id.mMake_sf_txt);
      if (mMakeSfTxt == null) {
        id = R.id.mMake_sf_txt;
        break missingId;
      }

      EditText mMakeStart = rootView.findViewById(R.id.mMake_start);
      if (mMakeStart == null) {
        id = R.id.mMake_start;
        break missingId;
      }

      LinearLayout mMakeVip = rootView.findViewById(R.id.mMake_vip);
      if (mMakeVip == null) {
        id = R.id.mMake_vip;
        break missingId;
      }

      ImageView mMakeVipImg = rootView.findViewById(R.id.mMake_vip_img);
      if (mMakeVipImg == null) {
        id = R.id.mMake_vip_img;
        break missingId;
      }

      TextView mMakeVipTxt = rootView.findViewById(R.id.mMake_vip_txt);
      if (mMakeVipTxt == null) {
        id = R.id.mMake_vip_txt;
        break missingId;
      }

      // The root is taken by cast, not lookup, so main and rootView end up the same object.
      LinearLayout main = (LinearLayout) rootView;

      // Reached only after all thirteen lookups succeed; the labeled block is left only by a break
      // or by this return.
      return new ActivityMakePriceBinding((LinearLayout) rootView, mMakeClose, mMakeFinish,
          mMakeMf, mMakeMfImg, mMakeMfTxt, mMakePrice, mMakeSf, mMakeSfSet, mMakeSfTxt, mMakeStart,
          mMakeVip, mMakeVipImg, mMakeVipTxt, main);
    }
    // getResourceName turns the int ID back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
