/*
 * Exposes the series_layout tree: a RelativeLayout root, the GifImageView mVideoListGif, the
 * ImageView mVideoListRmb and the TextView mVideoListTxt. inflate creates the tree and passes it
 * to bind. bind finds each child by ID and builds the instance through the private constructor,
 * and it throws instead of returning a partial binding.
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

public final class SeriesLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GifImageView mVideoListGif;

  @NonNull
  public final ImageView mVideoListRmb;

  @NonNull
  public final TextView mVideoListTxt;

  private SeriesLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static SeriesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeriesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.series_layout, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException after
      // inflation has already happened.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeriesLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The found view is cast to GifImageView on assignment, so a plain ImageView under this ID
      // throws ClassCastException.
      id = R.id.mVideo_list_gif;
      GifImageView mVideoListGif = rootView.findViewById(id);
      if (mVideoListGif == null) {
        break missingId;
      }

      id = R.id.mVideo_List_rmb;
      ImageView mVideoListRmb = rootView.findViewById(id);
      if (mVideoListRmb == null) {
        break missingId;
      }

      id = R.id.mVideo_List_txt;
      TextView mVideoListTxt = rootView.findViewById(id);
      if (mVideoListTxt == null) {
        break missingId;
      }

      // The root is not checked until this cast. A layout whose root is not a RelativeLayout
      // passes all three lookups and then throws ClassCastException here.
      return new SeriesLayoutBinding((RelativeLayout) rootView, mVideoListGif, mVideoListRmb,
          mVideoListTxt);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
