/*
 * Wraps the inflated epcustom_layout tree: a LinearLayout root with three TextViews and a
 * RoundCircelImageView. inflate produces the view tree and bind resolves the four children in
 * order, returning an instance only when every one is found and otherwise throwing a
 * NullPointerException that names the first missing id.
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
import com.dm.kkdm.utils.RoundCircelImageView;

public final class EpcustomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mCustomCounts;

  @NonNull
  public final RoundCircelImageView mCustomImg;

  @NonNull
  public final TextView mCustomLike;

  @NonNull
  public final TextView mCustomPl;

  /**
   * Private so instances come only from bind, which has already checked each argument for null.
   */
  private EpcustomLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView mCustomCounts,
      @NonNull RoundCircelImageView mCustomImg, @NonNull TextView mCustomLike,
      @NonNull TextView mCustomPl) {
    this.rootView = rootView;
    this.mCustomCounts = mCustomCounts;
    this.mCustomImg = mCustomImg;
    this.mCustomLike = mCustomLike;
    this.mCustomPl = mCustomPl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpcustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpcustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attach false lets the inflater build the root's layout params
    // from parent without adding it; the addView below adds it when asked.
    View root = inflater.inflate(R.layout.epcustom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpcustomLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.mCustom_counts;
      TextView mCustomCounts = rootView.findViewById(id);
      if (mCustomCounts == null) {
        break missingId;
      }

      id = R.id.mCustom_img;
      // The generic lookup types the result as RoundCircelImageView; a view with this id of
      // another class throws ClassCastException here rather than being treated as missing.
      RoundCircelImageView mCustomImg = rootView.findViewById(id);
      if (mCustomImg == null) {
        break missingId;
      }

      id = R.id.mCustom_like;
      TextView mCustomLike = rootView.findViewById(id);
      if (mCustomLike == null) {
        break missingId;
      }

      id = R.id.mCustom_pl;
      TextView mCustomPl = rootView.findViewById(id);
      if (mCustomPl == null) {
        break missingId;
      }

      return new EpcustomLayoutBinding((LinearLayout) rootView, mCustomCounts, mCustomImg,
          mCustomLike, mCustomPl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
