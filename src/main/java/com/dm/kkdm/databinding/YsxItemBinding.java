/*
 * Binds the ysx_item view tree: a LinearLayout root with a check image, a content text, a
 * RoundCircelImageView and a name text. inflate creates the tree from the ysx_item resource, and
 * bind resolves the children in that order. bind returns a binding with fixed references, or
 * throws naming the first child it cannot find. The children are looked up by the same mWsx_* IDs
 * that WsxItemBinding uses, so both bindings expose identically named fields.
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
import com.dm.kkdm.utils.RoundCircelImageView;

/**
 * View binding for the ysx_item layout.
 */
public final class YsxItemBinding implements ViewBinding {
  /**
   * Holds the root received by bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mWsxCheck;

  @NonNull
  public final TextView mWsxContent;

  @NonNull
  public final RoundCircelImageView mWsxImg;

  @NonNull
  public final TextView mWsxName;

  private YsxItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView mWsxCheck,
      @NonNull TextView mWsxContent, @NonNull RoundCircelImageView mWsxImg,
      @NonNull TextView mWsxName) {
    this.rootView = rootView;
    this.mWsxCheck = mWsxCheck;
    this.mWsxContent = mWsxContent;
    this.mWsxImg = mWsxImg;
    this.mWsxName = mWsxName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YsxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsxItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Uses the parent only to resolve layout parameters. Attachment is decided by the next step.
    View root = inflater.inflate(R.layout.ysx_item, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsxItemBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      // The IDs are resolved in this order, so the first missing one in the sequence is the one
      // reported.
      id = R.id.mWsx_check;
      ImageView mWsxCheck = rootView.findViewById(id);
      if (mWsxCheck == null) {
        break missingId;
      }

      id = R.id.mWsx_content;
      TextView mWsxContent = rootView.findViewById(id);
      if (mWsxContent == null) {
        break missingId;
      }

      id = R.id.mWsx_img;
      RoundCircelImageView mWsxImg = rootView.findViewById(id);
      if (mWsxImg == null) {
        break missingId;
      }

      id = R.id.mWsx_name;
      TextView mWsxName = rootView.findViewById(id);
      if (mWsxName == null) {
        break missingId;
      }

      // Runs only once all four children are found.
      return new YsxItemBinding((LinearLayout) rootView, mWsxCheck, mWsxContent, mWsxImg,
          mWsxName);
    }
    // Builds the error text from the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
