/*
 * Gives typed access to the collect_item views: two TextViews, an ImageView and a
 * RoundCircelImageView under a LinearLayout root. Callers either inflate a fresh copy or call bind
 * on an existing view. bind resolves all four children in a fixed order and throws on the first
 * one missing; otherwise the private constructor stores them as final fields.
 */
package com.dm.kkdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dm.kkdm.R;
import com.dm.kkdm.utils.RoundCircelImageView;

public final class CollectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mLikeEmpNumber;

  @NonNull
  public final ImageView mLikeHotcounts;

  @NonNull
  public final RoundCircelImageView mLikeImg;

  @NonNull
  public final TextView mLikeName;

  private CollectItemBinding(@NonNull LinearLayout rootView, @NonNull TextView mLikeEmpNumber,
      @NonNull ImageView mLikeHotcounts, @NonNull RoundCircelImageView mLikeImg,
      @NonNull TextView mLikeName) {
    this.rootView = rootView;
    this.mLikeEmpNumber = mLikeEmpNumber;
    this.mLikeHotcounts = mLikeHotcounts;
    this.mLikeImg = mLikeImg;
    this.mLikeName = mLikeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment is decided by the flag below, so bind
    // always receives the item's root.
    View root = inflater.inflate(R.layout.collect_item, parent, false);
    // attachToParent set to true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mLike_emp_number;
      TextView mLikeEmpNumber = rootView.findViewById(id);
      if (mLikeEmpNumber == null) {
        break missingId;
      }

      id = R.id.mLike_hotcounts;
      ImageView mLikeHotcounts = rootView.findViewById(id);
      if (mLikeHotcounts == null) {
        break missingId;
      }

      // The found view is cast to RoundCircelImageView on assignment. An element with this ID but
      // a different class throws ClassCastException instead of taking the missing-ID path.
      id = R.id.mLike_img;
      RoundCircelImageView mLikeImg = rootView.findViewById(id);
      if (mLikeImg == null) {
        break missingId;
      }

      id = R.id.mLike_name;
      TextView mLikeName = rootView.findViewById(id);
      if (mLikeName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails at this cast.
      return new CollectItemBinding((LinearLayout) rootView, mLikeEmpNumber, mLikeHotcounts,
          mLikeImg, mLikeName);
    }
    // id holds the first ID whose lookup returned null, since each lookup sets it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
