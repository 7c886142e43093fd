/*
 * Wraps activity_fans: a LinearLayout root with an ImageView, two nested LinearLayouts, a
 * FrameLayout and two children held only as View. bind resolves all six by ID in a fixed order and
 * throws a NullPointerException naming the first absent one, so every field of a returned binding
 * is set. main points at the same LinearLayout that getRoot returns.
 */
package com.dm.kkdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dm.kkdm.R;

public final class ActivityFansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mFansClose;

  @NonNull
  public final LinearLayout mFansFans;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies bind; callers that need a
   * subtype must cast it themselves.
   */
  @NonNull
  public final View mFansFansImg;

  @NonNull
  public final FrameLayout mFansFly;

  @NonNull
  public final LinearLayout mFansFollow;

  /**
   * Also a plain View, with the same consequence: bind checks only that the ID exists, not its
   * class.
   */
  @NonNull
  public final View mFansFollowImg;

  @NonNull
  public final LinearLayout main;

  private ActivityFansBinding(@NonNull LinearLayout rootView, @NonNull ImageView mFansClose,
      @NonNull LinearLayout mFansFans, @NonNull View mFansFansImg, @NonNull FrameLayout mFansFly,
      @NonNull LinearLayout mFansFollow, @NonNull View mFansFollowImg,
      @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.mFansClose = mFansClose;
    this.mFansFans = mFansFans;
    this.mFansFansImg = mFansFansImg;
    this.mFansFly = mFansFly;
    this.mFansFollow = mFansFollow;
    this.mFansFollowImg = mFansFollowImg;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root that bind searches and casts; parent is used
    // only for the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_fans, parent, false);
    // attachToParent true with a null parent throws a NullPointerException here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFansBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    // If mFans_close through mFans_follow are found but mFans_follow_img is not, id stays at
    // R.id.mFans_follow_img and that is the only ID named.
    missingId: {
      id = R.id.mFans_close;
      ImageView mFansClose = rootView.findViewById(id);
      if (mFansClose == null) {
        break missingId;
      }

      id = R.id.mFans_fans;
      LinearLayout mFansFans = rootView.findViewById(id);
      if (mFansFans == null) {
        break missingId;
      }

      id = R.id.mFans_fans_img;
      View mFansFansImg = rootView.findViewById(id);
      if (mFansFansImg == null) {
        break missingId;
      }

      id = R.id.mFans_fly;
      FrameLayout mFansFly = rootView.findViewById(id);
      if (mFansFly == null) {
        break missingId;
      }

      id = R.id.mFans_follow;
      LinearLayout mFansFollow = rootView.findViewById(id);
      if (mFansFollow == null) {
        break missingId;
      }

      id = R.id.mFans_follow_img;
      View mFansFollowImg = rootView.findViewById(id);
      if (mFansFollowImg == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a non-LinearLayout root; main and rootView are the
      // same object afterwards.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityFansBinding((LinearLayout) rootView, mFansClose, mFansFans, mFansFansImg,
          mFansFly, mFansFollow, mFansFollowImg, main);
    }
    // id still holds the ID whose lookup returned null, which getResourceName turns into a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
