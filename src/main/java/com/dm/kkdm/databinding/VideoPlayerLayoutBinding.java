/*
 * Gives typed access to the video_player_layout view tree, which is a RelativeLayout root with the
 * ImageView mVideo_pause. The inflate overloads inflate the layout and hand the root to bind. bind
 * finds the ImageView and builds the instance, or throws a NullPointerException with the resource
 * name when it is absent.
 */
package com.dm.kkdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dm.kkdm.R;

public final class VideoPlayerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mVideoPause;

  private VideoPlayerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mVideoPause) {
    this.rootView = rootView;
    this.mVideoPause = mVideoPause;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation, so inflate returns it instead of parent;
    // attachToParent true then adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.video_player_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById also checks the root itself and searches every descendant, so the ImageView
      // may sit at any depth under the root.
      ImageView mVideoPause = rootView.findViewById(R.id.mVideo_pause);
      if (mVideoPause == null) {
        id = R.id.mVideo_pause;
        break missingId;
      }

      return new VideoPlayerLayoutBinding((RelativeLayout) rootView, mVideoPause);
    }
    // Only reached through the break above; the numeric ID is turned into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
