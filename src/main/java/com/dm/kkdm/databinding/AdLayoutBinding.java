/*
 * Binds the ad_layout layout, whose RelativeLayout root holds three ImageViews, four TextViews and
 * two LinearLayouts reached by id. inflate builds the view tree and passes its root to bind. bind
 * runs nine lookups in a fixed order, each followed by a null check, and builds the instance only
 * when all succeed. The first lookup that returns null ends binding with a NullPointerException
 * whose message carries that view's resource name.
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

public final class AdLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mAdClose;

  @NonNull
  public final ImageView mPopImgOne;

  @NonNull
  public final ImageView mPopImgTwo;

  @NonNull
  public final TextView mPopKggTxt;

  @NonNull
  public final TextView mPopPzTxt;

  @NonNull
  public final LinearLayout mPopQczTwo;

  @NonNull
  public final TextView mPopQzcTxt;

  @NonNull
  public final LinearLayout mPopVip;

  @NonNull
  public final TextView mPopYe;

  /**
   * Only bind calls this, passing the root and nine views in declaration order; none may be null.
   */
  private AdLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mAdClose,
      @NonNull ImageView mPopImgOne, @NonNull ImageView mPopImgTwo, @NonNull TextView mPopKggTxt,
      @NonNull TextView mPopPzTxt, @NonNull LinearLayout mPopQczTwo,
      @NonNull TextView mPopQzcTxt, @NonNull LinearLayout mPopVip, @NonNull TextView mPopYe) {
    this.rootView = rootView;
    this.mAdClose = mAdClose;
    this.mPopImgOne = mPopImgOne;
    this.mPopImgTwo = mPopImgTwo;
    this.mPopKggTxt = mPopKggTxt;
    this.mPopPzTxt = mPopPzTxt;
    this.mPopQczTwo = mPopQczTwo;
    this.mPopQzcTxt = mPopQzcTxt;
    this.mPopVip = mPopVip;
    this.mPopYe = mPopYe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to compute the root's layout params. The addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdLayoutBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when the labeled block is left by a break it names exactly
    // the view that was not found.
    int id;
    missingId: {
      id = R.id.mAd_close;
      ImageView mAdClose = rootView.findViewById(id);
      if (mAdClose == null) {
        break missingId;
      }

      id = R.id.mPop_img_one;
      ImageView mPopImgOne = rootView.findViewById(id);
      if (mPopImgOne == null) {
        break missingId;
      }

      id = R.id.mPop_img_two;
      ImageView mPopImgTwo = rootView.findViewById(id);
      if (mPopImgTwo == null) {
        break missingId;
      }

      id = R.id.mPop_kgg_txt;
      TextView mPopKggTxt = rootView.findViewById(id);
      if (mPopKggTxt == null) {
        break missingId;
      }

      id = R.id.mPop_pz_txt;
      TextView mPopPzTxt = rootView.findViewById(id);
      if (mPopPzTxt == null) {
        break missingId;
      }

      id = R.id.mPop_qcz_two;
      LinearLayout mPopQczTwo = rootView.findViewById(id);
      if (mPopQczTwo == null) {
        break missingId;
      }

      id = R.id.mPop_qzc_txt;
      TextView mPopQzcTxt = rootView.findViewById(id);
      if (mPopQzcTxt == null) {
        break missingId;
      }

      id = R.id.mPop_vip;
      LinearLayout mPopVip = rootView.findViewById(id);
      if (mPopVip == null) {
        break missingId;
      }

      id = R.id.mPop_ye;
      TextView mPopYe = rootView.findViewById(id);
      if (mPopYe == null) {
        break missingId;
      }

      // The root is cast rather than found; a bound view that is not a RelativeLayout throws
      // ClassCastException here.
      return new AdLayoutBinding((RelativeLayout) rootView, mAdClose, mPopImgOne, mPopImgTwo,
          mPopKggTxt, mPopPzTxt, mPopQczTwo, mPopQzcTxt, mPopVip, mPopYe);
    }
    // Example: if mAd_close through mPop_qzc_txt are all found but mPop_vip is not, id holds
    // R.id.mPop_vip and the message ends with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
