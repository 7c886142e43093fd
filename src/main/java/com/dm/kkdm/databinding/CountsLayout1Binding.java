/*
 * Binds counts_layout1, a LinearLayout holding one ImageView and one TextView. inflate produces
 * the tree and calls bind, which looks up both children and either stores them or throws with the
 * resource name of the first one missing.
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

public final class CountsLayout1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mVideoListSuo;

  @NonNull
  public final TextView mVideoListTxt;

  private CountsLayout1Binding(@NonNull LinearLayout rootView, @NonNull ImageView mVideoListSuo,
      @NonNull TextView mVideoListTxt) {
    this.rootView = rootView;
    this.mVideoListSuo = mVideoListSuo;
    this.mVideoListTxt = mVideoListTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountsLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountsLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives this layout's root; attachment, if requested,
    // follows separately.
    View root = inflater.inflate(R.layout.counts_layout1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountsLayout1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mVideo_list_suo;
      ImageView mVideoListSuo = rootView.findViewById(id);
      if (mVideoListSuo == null) {
        break missingId;
      }

      // The lookup uses the ID exactly as written, mVideo_List_txt with a capital L. The layout
      // must declare that same spelling, or bind throws.
      id = R.id.mVideo_List_txt;
      TextView mVideoListTxt = rootView.findViewById(id);
      if (mVideoListTxt == null) {
        break missingId;
      }

      // A top element that is not a LinearLayout fails at this cast.
      return new CountsLayout1Binding((LinearLayout) rootView, mVideoListSuo, mVideoListTxt);
    }
    // Reports the resource name of whichever of the two IDs was not found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
