/*
 * Gives typed access to the vip_day_layout view tree, which is a RelativeLayout root holding four
 * TextViews, a nested RelativeLayout and a LinearLayout. Callers inflate the layout or pass an
 * existing root to bind. bind resolves all six children in declaration order and fails at the
 * first one missing. The private constructor only receives a complete set, so each public field of
 * an instance refers to a view inside that tree.
 */
package com.dm.kkdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dm.kkdm.R;

public final class VipDayLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mVipDayDate;

  @NonNull
  public final TextView mVipDayPrice;

  @NonNull
  public final RelativeLayout mVipDayPriceBack;

  @NonNull
  public final LinearLayout mVipDayRela;

  @NonNull
  public final TextView mVipDayTag;

  @NonNull
  public final TextView mVipDayType;

  private VipDayLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView mVipDayDate,
      @NonNull TextView mVipDayPrice, @NonNull RelativeLayout mVipDayPriceBack,
      @NonNull LinearLayout mVipDayRela, @NonNull TextView mVipDayTag,
      @NonNull TextView mVipDayType) {
    this.rootView = rootView;
    this.mVipDayDate = mVipDayDate;
    this.mVipDayPrice = mVipDayPrice;
    this.mVipDayPriceBack = mVipDayPriceBack;
    this.mVipDayRela = mVipDayRela;
    this.mVipDayTag = mVipDayTag;
    this.mVipDayType = mVipDayType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipDayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipDayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent without attaching lets it create layout params for the root, and inflate still
    // returns the root itself; the separate addView runs only for true attachToParent, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.vip_day_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipDayLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null stores its ID and breaks out of this labeled block. Later
    // lookups are skipped, and control falls through to the throw after the block. For example, if
    // mVip_day_date and mVip_day_price exist but mVip_day_price_back does not, id becomes
    // R.id.mVip_day_price_back and the remaining three are never searched.
    missingId: {
      TextView mVipDayDate = rootView.findViewById(R.id.mVip_day_date);
      if (mVipDayDate == null) {
        id = R.id.mVip_day_date;
        break missingId;
      }

      TextView mVipDayPrice = rootView.findViewById(R.id.mVip_day_price);
      if (mVipDayPrice == null) {
        id = R.id.mVip_day_price;
        break missingId;
      }

      // The found view is cast to RelativeLayout by the assignment, so a view with this ID of
      // another type throws ClassCastException here rather than the missing-view exception.
      RelativeLayout mVipDayPriceBack = rootView.findViewById(R.id.mVip_day_price_back);
      if (mVipDayPriceBack == null) {
        id = R.id.mVip_day_price_back;
        break missingId;
      }

      // The same rule applies for LinearLayout here.
      LinearLayout mVipDayRela = rootView.findViewById(R.id.mVip_day_rela);
      if (mVipDayRela == null) {
        id = R.id.mVip_day_rela;
        break missingId;
      }

      TextView mVipDayTag = rootView.findViewById(R.id.mVip_day_tag);
      if (mVipDayTag == null) {
        id = R.id.mVip_day_tag;
        break missingId;
      }

      TextView mVipDayType = rootView.findViewById(R.id.mVip_day_type);
      if (mVipDayType == null) {
        id = R.id.mVip_day_type;
        break missingId;
      }

      // The root itself must also be a RelativeLayout for the cast to succeed.
      return new VipDayLayoutBinding((RelativeLayout) rootView, mVipDayDate, mVipDayPrice,
          mVipDayPriceBack, mVipDayRela, mVipDayTag, mVipDayType);
    }
    // getResourceName gives the full package:type/entry name, so the message shows which of the
    // six IDs was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
