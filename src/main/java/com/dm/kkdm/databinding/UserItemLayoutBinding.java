/*
 * Gives typed access to the user_item_layout view tree, which is a LinearLayout root with a
 * RoundCircelImageView and two TextViews. The inflate overloads build the view tree and pass its
 * root to bind. bind searches the root and its descendants for each required ID in turn. Only when
 * all three views are present does bind call the private constructor, so every public field of an
 * instance is non-null.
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

public final class UserItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundCircelImageView mUserImg;

  @NonNull
  public final TextView mUserName;

  @NonNull
  public final TextView mUserStatus;

  private UserItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RoundCircelImageView mUserImg, @NonNull TextView mUserName,
      @NonNull TextView mUserStatus) {
    this.rootView = rootView;
    this.mUserImg = mUserImg;
    this.mUserName = mUserName;
    this.mUserStatus = mUserStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent while
    // still returning the root itself; attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.user_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order mUser_img, mUser_name, mUser_status, and the first null one decides
    // the reported ID, because the break leaves the block immediately.
    missingId: {
      RoundCircelImageView mUserImg = rootView.findViewById(R.id.mUser_img);
      if (mUserImg == null) {
        id = R.id.mUser_img;
        break missingId;
      }

      TextView mUserName = rootView.findViewById(R.id.mUser_name);
      if (mUserName == null) {
        id = R.id.mUser_name;
        break missingId;
      }

      TextView mUserStatus = rootView.findViewById(R.id.mUser_status);
      if (mUserStatus == null) {
        id = R.id.mUser_status;
        break missingId;
      }

      return new UserItemLayoutBinding((LinearLayout) rootView, mUserImg, mUserName, mUserStatus);
    }
    // The ID is resolved to its name only on failure, so the message ends in id/mUser_name when,
    // for example, that lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
