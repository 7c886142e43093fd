/*
 * Binds the like_item layout, a LinearLayout root holding three TextViews and one
 * RoundCircelImageView, to typed public fields. bind resolves the four views in a fixed order
 * (mLike_emp_number, mLike_hotcounts, mLike_img, mLike_name) and stops at the first that is
 * missing. As a result only that id appears in the error, even when several are absent. The
 * inflate overloads produce the view and delegate to bind.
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

public final class LikeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mLikeEmpNumber;

  @NonNull
  public final TextView mLikeHotcounts;

  /**
   * The view with this id must be a RoundCircelImageView or a subclass, because the generic
   * findViewById result is cast to this type on assignment.
   */
  @NonNull
  public final RoundCircelImageView mLikeImg;

  @NonNull
  public final TextView mLikeName;

  private LikeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView mLikeEmpNumber,
      @NonNull TextView mLikeHotcounts, @NonNull RoundCircelImageView mLikeImg,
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
  public static LikeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LikeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it is used here only to build layout params; the view joins it below
    // if attachToParent is set.
    View root = inflater.inflate(R.layout.like_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LikeItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.mLike_emp_number;
      TextView mLikeEmpNumber = rootView.findViewById(id);
      if (mLikeEmpNumber == null) {
        break missingId;
      }

      id = R.id.mLike_hotcounts;
      TextView mLikeHotcounts = rootView.findViewById(id);
      if (mLikeHotcounts == null) {
        break missingId;
      }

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

      // Reached only when all four lookups succeeded, so every field of the binding is non-null.
      return new LikeItemBinding((LinearLayout) rootView, mLikeEmpNumber, mLikeHotcounts, mLikeImg,
          mLikeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
