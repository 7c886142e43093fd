/*
 * Binds the four required views of the fragment_look layout under a FrameLayout root: an
 * ImageView, a TextView, a LinearLayout and a TUIShortVideoView. inflate creates the tree, and
 * bind fetches each child by id in order. bind throws with the resource name of the first child
 * not found. Only bind reaches the private constructor, so the fields are never null.
 */
package com.dm.kkdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dm.kkdm.R;
import com.tencent.qcloud.tuiplayer.shortvideo.ui.view.TUIShortVideoView;

public final class FragmentLookBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView mChasSeach;

  @NonNull
  public final TextView mLookCs;

  @NonNull
  public final LinearLayout mLookNet;

  /**
   * Looked up last, so it is reported missing only when the other three views were present.
   */
  @NonNull
  public final TUIShortVideoView mRemShortview;

  private FragmentLookBinding(@NonNull FrameLayout rootView, @NonNull ImageView mChasSeach,
      @NonNull TextView mLookCs, @NonNull LinearLayout mLookNet,
      @NonNull TUIShortVideoView mRemShortview) {
    this.rootView = rootView;
    this.mChasSeach = mChasSeach;
    this.mLookCs = mLookCs;
    this.mLookNet = mLookNet;
    this.mRemShortview = mRemShortview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated without attaching. The root is added to parent only when attachToParent
   * is true, which then requires a non-null parent.
   */
  @NonNull
  public static FragmentLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_look, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLookBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception naming its id.
    int id;
    missingId: {
      id = R.id.mChas_seach;
      ImageView mChasSeach = rootView.findViewById(id);
      if (mChasSeach == null) {
        break missingId;
      }

      id = R.id.mLook_cs;
      TextView mLookCs = rootView.findViewById(id);
      if (mLookCs == null) {
        break missingId;
      }

      id = R.id.mLook_net;
      LinearLayout mLookNet = rootView.findViewById(id);
      if (mLookNet == null) {
        break missingId;
      }

      id = R.id.mRem_shortview;
      TUIShortVideoView mRemShortview = rootView.findViewById(id);
      if (mRemShortview == null) {
        break missingId;
      }

      // All four lookups passed here; a root that is not a FrameLayout makes this cast throw
      // ClassCastException.
      return new FragmentLookBinding((FrameLayout) rootView, mChasSeach, mLookCs, mLookNet,
          mRemShortview);
    }
    // Builds the package:id/name text of the id that failed, so the exception names the exact
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
