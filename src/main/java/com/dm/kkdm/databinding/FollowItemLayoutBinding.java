/*
 * Binds the four required views of follow_item_layout to final fields. inflate builds the tree and
 * hands its root to bind. bind looks up each view by ID in order and either returns a complete
 * binding or throws a NullPointerException naming the first missing ID. The root must be a
 * LinearLayout, because bind casts it.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class FollowItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mFollowGq;

  @NonNull
  public final CircleImageView mFollowIcon;

  @NonNull
  public final TextView mFollowName;

  @NonNull
  public final ImageView mFollowState;

  private FollowItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView mFollowGq,
      @NonNull CircleImageView mFollowIcon, @NonNull TextView mFollowName,
      @NonNull ImageView mFollowState) {
    this.rootView = rootView;
    this.mFollowGq = mFollowGq;
    this.mFollowIcon = mFollowIcon;
    this.mFollowName = mFollowName;
    this.mFollowState = mFollowState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call, so the inflater returns the layout's root.
    // Attaching, if asked for, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.follow_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup the break skips the constructor with id still set to the failed ID. For
    // example, if only mFollow_name is absent, mFollow_gq and mFollow_icon are found first and the
    // message names mFollow_name.
    missingId: {
      id = R.id.mFollow_gq;
      TextView mFollowGq = rootView.findViewById(id);
      if (mFollowGq == null) {
        break missingId;
      }

      id = R.id.mFollow_icon;
      CircleImageView mFollowIcon = rootView.findViewById(id);
      if (mFollowIcon == null) {
        break missingId;
      }

      id = R.id.mFollow_name;
      TextView mFollowName = rootView.findViewById(id);
      if (mFollowName == null) {
        break missingId;
      }

      id = R.id.mFollow_state;
      ImageView mFollowState = rootView.findViewById(id);
      if (mFollowState == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when all four
      // views were found.
      return new FollowItemLayoutBinding((LinearLayout) rootView, mFollowGq, mFollowIcon,
          mFollowName, mFollowState);
    }
    // Converts the ID to its resource name for the message, and throws Resources.NotFoundException
    // if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
