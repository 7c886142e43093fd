/*
 * Binds the banner_layout layout, a RelativeLayout root with one RoundCircelImageView child.
 * inflate builds the tree and calls bind, which finds that image by id and throws a
 * NullPointerException naming mBanner_img if it is missing.
 */
package com.dm.kkdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dm.kkdm.R;
import com.dm.kkdm.utils.RoundCircelImageView;

public final class BannerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundCircelImageView mBannerImg;

  /**
   * Called only from bind, with an image that has already passed the null check.
   */
  private BannerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundCircelImageView mBannerImg) {
    this.rootView = rootView;
    this.mBannerImg = mBannerImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here; the addView below adds the root once when attachToParent is true,
    // and it requires a non-null parent then.
    View root = inflater.inflate(R.layout.banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mBanner_img;
      RoundCircelImageView mBannerImg = rootView.findViewById(id);
      if (mBannerImg == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a RelativeLayout.
      return new BannerLayoutBinding((RelativeLayout) rootView, mBannerImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
