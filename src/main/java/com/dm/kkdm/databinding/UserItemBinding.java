/*
 * Gives typed access to the user_item view tree, which is a LinearLayout root holding two
 * TextViews and a RoundCircelImageView. Callers either inflate the layout or hand an existing root
 * to bind. bind looks up the three children in a fixed order. It either builds the instance with
 * all three or throws, naming the first one it could not find.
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

public final class UserItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mLikeHotcounts;

  @NonNull
  public final RoundCircelImageView mLikeImg;

  @NonNull
  public final TextView mLikeName;

  private UserItemBinding(@NonNull LinearLayout rootView, @NonNull TextView mLikeHotcounts,
      @NonNull RoundCircelImageView mLikeImg, @NonNull TextView mLikeName) {
    this.rootView = rootView;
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
  public static UserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so that inflate returns the inflated root and not parent,
    // because bind must receive that root.
    View root = inflater.inflate(R.layout.user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup records its ID and breaks out of this labeled block, which skips the
    // constructor and lands on the throw below. For example, if mLike_hotcounts is found but
    // mLike_img is not, id becomes R.id.mLike_img and mLike_name is never searched.
    missingId: {
      TextView mLikeHotcounts = rootView.findViewById(R.id.mLike_hotcounts);
      if (mLikeHotcounts == null) {
        id = R.id.mLike_hotcounts;
        break missingId;
      }

      RoundCircelImageView mLikeImg = rootView.findViewById(R.id.mLike_img);
      if (mLikeImg == null) {
        id = R.id.mLike_img;
        break missingId;
      }

      TextView mLikeName = rootView.findViewById(R.id.mLike_name);
      if (mLikeName == null) {
        id = R.id.mLike_name;
        break missingId;
      }

      // The cast assumes the root of user_item is a LinearLayout; a root of any other type throws
      // ClassCastException here.
      return new UserItemBinding((LinearLayout) rootView, mLikeHotcounts, mLikeImg, mLikeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
