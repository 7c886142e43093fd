/*
 * Gives typed access to the vip_item_layout view tree, which is a RelativeLayout root holding four
 * TextViews, a nested RelativeLayout and a LinearLayout. The inflate overloads produce the tree
 * and pass its root to bind. bind finds the six children in a fixed order and constructs the
 * instance only when all are present. Otherwise it throws a NullPointerException naming the first
 * missing ID.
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

public final class VipItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mVipMyqCounts;

  @NonNull
  public final TextView mVipMyqPrice;

  @NonNull
  public final RelativeLayout mVipMyqPriceBack;

  @NonNull
  public final LinearLayout mVipMyqRela;

  @NonNull
  public final TextView mVipMyqTag;

  @NonNull
  public final TextView mVipMyqZs;

  private VipItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mVipMyqCounts, @NonNull TextView mVipMyqPrice,
      @NonNull RelativeLayout mVipMyqPriceBack, @NonNull LinearLayout mVipMyqRela,
      @NonNull TextView mVipMyqTag, @NonNull TextView mVipMyqZs) {
    this.rootView = rootView;
    this.mVipMyqCounts = mVipMyqCounts;
    this.mVipMyqPrice = mVipMyqPrice;
    this.mVipMyqPriceBack = mVipMyqPriceBack;
    this.mVipMyqRela = mVipMyqRela;
    this.mVipMyqTag = mVipMyqTag;
    this.mVipMyqZs = mVipMyqZs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below so that root is the inflated view and not parent;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.vip_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every lookup share one failure path. A null result records its ID and
    // breaks out, skipping the constructor and the later lookups. For example, with
    // mVip_myq_counts found but mVip_myq_price missing, id is R.id.mVip_myq_price and the message
    // names it.
    missingId: {
      TextView mVipMyqCounts = rootView.findViewById(R.id.mVip_myq_counts);
      if (mVipMyqCounts == null) {
        id = R.id.mVip_myq_counts;
        break missingId;
      }

      TextView mVipMyqPrice = rootView.findViewById(R.id.mVip_myq_price);
      if (mVipMyqPrice == null) {
        id = R.id.mVip_myq_price;
        break missingId;
      }

      // The assignment casts the result, so a view with this ID that is not a RelativeLayout
      // throws ClassCastException instead of being reported missing.
      RelativeLayout mVipMyqPriceBack = rootView.findViewById(R.id.mVip_myq_price_back);
      if (mVipMyqPriceBack == null) {
        id = R.id.mVip_myq_price_back;
        break missingId;
      }

      // The same holds for LinearLayout here.
      LinearLayout mVipMyqRela = rootView.findViewById(R.id.mVip_myq_rela);
      if (mVipMyqRela == null) {
        id = R.id.mVip_myq_rela;
        break missingId;
      }

      TextView mVipMyqTag = rootView.findViewById(R.id.mVip_myq_tag);
      if (mVipMyqTag == null) {
        id = R.id.mVip_myq_tag;
        break missingId;
      }

      TextView mVipMyqZs = rootView.findViewById(R.id.mVip_myq_zs);
      if (mVipMyqZs == null) {
        id = R.id.mVip_myq_zs;
        break missingId;
      }

      // The arguments follow the constructor's parameter order. The root is cast to
      // RelativeLayout, so a root of another type throws ClassCastException even after all six
      // lookups have passed.
      return new VipItemLayoutBinding((RelativeLayout) rootView, mVipMyqCounts, mVipMyqPrice,
          mVipMyqPriceBack, mVipMyqRela, mVipMyqTag, mVipMyqZs);
    }
    // This is only reached via a break, so id has always been set by the time it is resolved to a
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
