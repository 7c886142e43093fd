/*
 * Binds the wsx_item view tree: a LinearLayout root with a check image, a content text, a
 * RoundCircelImageView and a name text. inflate creates the tree, and bind resolves the four
 * children in that order. bind either returns a binding whose fields stay fixed or throws naming
 * the first child not found. The RoundCircelImageView field keeps its own type, so callers can use
 * its members without casting.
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
 * View binding for the wsx_item layout.
 */
public final class WsxItemBinding implements ViewBinding {
  /**
   * Holds the root passed to bind, cast to LinearLayout, which fails for any other root type.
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

  private WsxItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView mWsxCheck,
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
  public static WsxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WsxItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Uses the parent only for layout parameters. The explicit addView below decides attachment.
    View root = inflater.inflate(R.layout.wsx_item, parent, false);
    // A null parent with attachToParent true throws at this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WsxItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so a break out of the block reports the exact missing
    // view.
    int id;
    missingId: {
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
      // findViewById infers its return type from this assignment. A view with this ID that is not
      // a RoundCircelImageView therefore throws ClassCastException here rather than reaching the
      // null check.
      RoundCircelImageView mWsxImg = rootView.findViewById(id);
      if (mWsxImg == null) {
        break missingId;
      }

      id = R.id.mWsx_name;
      TextView mWsxName = rootView.findViewById(id);
      if (mWsxName == null) {
        break missingId;
      }

      // Runs only after all four checks pass.
      return new WsxItemBinding((LinearLayout) rootView, mWsxCheck, mWsxContent, mWsxImg,
          mWsxName);
    }
    // Builds the message from the failed ID's resource name. For example, a layout without
    // mWsx_img passes two checks and reports that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
