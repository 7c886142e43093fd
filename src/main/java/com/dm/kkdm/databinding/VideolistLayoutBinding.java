/*
 * Gives typed access to the videolist_layout view tree, which is a RelativeLayout root with a
 * GifImageView from the pl.droidsonroids.gif library, an ImageView and a TextView. The inflate
 * overloads create the tree and pass its root to bind. bind looks up the three children in order
 * and stops at the first missing one. The constructor runs only when all three exist, and the root
 * is cast to RelativeLayout there.
 */
package com.dm.kkdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dm.kkdm.R;

import pl.droidsonroids.gif.GifImageView;

public final class VideolistLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GifImageView mVideoListGif;

  @NonNull
  public final ImageView mVideoListRmb;

  @NonNull
  public final TextView mVideoListTxt;

  private VideolistLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull GifImageView mVideoListGif, @NonNull ImageView mVideoListRmb,
      @NonNull TextView mVideoListTxt) {
    this.rootView = rootView;
    this.mVideoListGif = mVideoListGif;
    this.mVideoListRmb = mVideoListRmb;
    this.mVideoListTxt = mVideoListTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideolistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideolistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching supplies layout params while returning the
    // inflated root, which bind needs rather than parent.
    View root = inflater.inflate(R.layout.videolist_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideolistLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The IDs differ in case (mVideo_list_gif, then mVideo_List_rmb and mVideo_List_txt), so
      // each lookup must use its exact R.id constant, while the field names are camel-cased either
      // way.
      GifImageView mVideoListGif = rootView.findViewById(R.id.mVideo_list_gif);
      if (mVideoListGif == null) {
        id = R.id.mVideo_list_gif;
        break missingId;
      }

      // The assignment casts the found view to ImageView; a view with this ID of an unrelated type
      // would throw ClassCastException instead of being reported missing.
      ImageView mVideoListRmb = rootView.findViewById(R.id.mVideo_List_rmb);
      if (mVideoListRmb == null) {
        id = R.id.mVideo_List_rmb;
        break missingId;
      }

      TextView mVideoListTxt = rootView.findViewById(R.id.mVideo_List_txt);
      if (mVideoListTxt == null) {
        id = R.id.mVideo_List_txt;
        break missingId;
      }

      return new VideolistLayoutBinding((RelativeLayout) rootView, mVideoListGif, mVideoListRmb,
          mVideoListTxt);
    }
    // If mVideo_list_gif exists but mVideo_List_rmb does not, id holds R.id.mVideo_List_rmb and
    // the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
