/*
 * Binds the home_item layout, a LinearLayout root with ten required children: a Banner, a
 * HomeTopRatioRelativeLayout, three RecyclerViews, two ImageViews, a RelativeLayout, a nested
 * LinearLayout and a TextView. inflate creates the tree, optionally sized for a parent, and calls
 * bind. bind resolves the ten ids one after another. It returns a fully populated binding only if
 * every lookup succeeds, and otherwise throws, naming the first id that was not found. Fields are
 * final, so a binding stays tied to the tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dm.kkdm.R;
import com.dm.kkdm.utils.HomeTopRatioRelativeLayout;
import com.youth.banner.Banner;

public final class HomeItemBinding implements ViewBinding {
  /**
   * The root is private and exposed through getRoot, and bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner mHomeBanner;

  @NonNull
  public final HomeTopRatioRelativeLayout mHomeBannerRela;

  @NonNull
  public final RecyclerView mHomeJxTitle;

  @NonNull
  public final ImageView mHomeMineSub;

  @NonNull
  public final RelativeLayout mHomeSub;

  @NonNull
  public final RecyclerView mHomeSubRecy;

  @NonNull
  public final RecyclerView mHomeTwoRecy;

  @NonNull
  public final LinearLayout mHomeWysc;

  @NonNull
  public final ImageView mHomeWyscBtn;

  @NonNull
  public final TextView mHomeWyscTxt;

  /**
   * The constructor is private, so every instance comes from bind with all ten views already
   * checked for presence.
   */
  private HomeItemBinding(@NonNull LinearLayout rootView, @NonNull Banner mHomeBanner,
      @NonNull HomeTopRatioRelativeLayout mHomeBannerRela, @NonNull RecyclerView mHomeJxTitle,
      @NonNull ImageView mHomeMineSub, @NonNull RelativeLayout mHomeSub,
      @NonNull RecyclerView mHomeSubRecy, @NonNull RecyclerView mHomeTwoRecy,
      @NonNull LinearLayout mHomeWysc, @NonNull ImageView mHomeWyscBtn,
      @NonNull TextView mHomeWyscTxt) {
    this.rootView = rootView;
    this.mHomeBanner = mHomeBanner;
    this.mHomeBannerRela = mHomeBannerRela;
    this.mHomeJxTitle = mHomeJxTitle;
    this.mHomeMineSub = mHomeMineSub;
    this.mHomeSub = mHomeSub;
    this.mHomeSubRecy = mHomeSubRecy;
    this.mHomeTwoRecy = mHomeTwoRecy;
    this.mHomeWysc = mHomeWysc;
    this.mHomeWyscBtn = mHomeWyscBtn;
    this.mHomeWyscTxt = mHomeWyscTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent shape the root's layout params without
    // attaching it, so bind receives this layout's root and not parent.
    View root = inflater.inflate(R.layout.home_item, parent, false);
    // This path needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup so that, after a break, it holds exactly the id that
    // failed.
    int id;
    // Lookups run in a fixed order, so only the earliest missing view is reported: if mHome_banner
    // is present but mHome_sub and mHome_wysc_txt are absent, the message names mHome_sub.
    missingId: {
      // Banner comes from the com.youth.banner library, and findViewById returns it typed, so a
      // view with this id but a different class fails at runtime.
      id = R.id.mHome_banner;
      Banner mHomeBanner = rootView.findViewById(id);
      if (mHomeBanner == null) {
        break missingId;
      }

      id = R.id.mHome_banner_rela;
      HomeTopRatioRelativeLayout mHomeBannerRela = rootView.findViewById(id);
      if (mHomeBannerRela == null) {
        break missingId;
      }

      id = R.id.mHome_jx_title;
      RecyclerView mHomeJxTitle = rootView.findViewById(id);
      if (mHomeJxTitle == null) {
        break missingId;
      }

      id = R.id.mHome_mine_sub;
      ImageView mHomeMineSub = rootView.findViewById(id);
      if (mHomeMineSub == null) {
        break missingId;
      }

      id = R.id.mHome_sub;
      RelativeLayout mHomeSub = rootView.findViewById(id);
      if (mHomeSub == null) {
        break missingId;
      }

      id = R.id.mHome_sub_recy;
      RecyclerView mHomeSubRecy = rootView.findViewById(id);
      if (mHomeSubRecy == null) {
        break missingId;
      }

      id = R.id.mHome_two_recy;
      RecyclerView mHomeTwoRecy = rootView.findViewById(id);
      if (mHomeTwoRecy == null) {
        break missingId;
      }

      id = R.id.mHome_wysc;
      LinearLayout mHomeWysc = rootView.findViewById(id);
      if (mHomeWysc == null) {
        break missingId;
      }

      id = R.id.mHome_wysc_btn;
      ImageView mHomeWyscBtn = rootView.findViewById(id);
      if (mHomeWyscBtn == null) {
        break missingId;
      }

      id = R.id.mHome_wysc_txt;
      TextView mHomeWyscTxt = rootView.findViewById(id);
      if (mHomeWyscTxt == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException here rather than the
      // missing-view error.
      return new HomeItemBinding((LinearLayout) rootView, mHomeBanner, mHomeBannerRela,
          mHomeJxTitle, mHomeMineSub, mHomeSub, mHomeSubRecy, mHomeTwoRecy, mHomeWysc, mHomeWyscBtn,
          mHomeWyscTxt);
    }
    // getResourceName yields the readable package:type/entry form of the failed id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Because every failed lookup ends here, callers never receive a binding with a null view
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
