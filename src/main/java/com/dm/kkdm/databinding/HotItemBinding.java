/*
 * Binds the hot_item layout, which has eight required children under a LinearLayout root: a
 * RecyclerView, six TextViews and a RoundCircelImageView. Callers inflate through either overload
 * or bind an existing tree. bind checks all eight ids in order before building the object, so no
 * partially bound instance is ever returned.
 */
package com.dm.kkdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dm.kkdm.R;
import com.dm.kkdm.utils.RoundCircelImageView;

public final class HotItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the RecyclerView reference is held; bind sets neither its adapter nor its layout manager.
   */
  @NonNull
  public final RecyclerView mHotCls;

  @NonNull
  public final TextView mHotDesc;

  @NonNull
  public final TextView mHotHot;

  @NonNull
  public final RoundCircelImageView mHotImg;

  @NonNull
  public final TextView mHotName;

  @NonNull
  public final TextView mHotPlayCounts;

  @NonNull
  public final TextView mHotXh;

  @NonNull
  public final TextView mHotXhFour;

  private HotItemBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView mHotCls,
      @NonNull TextView mHotDesc, @NonNull TextView mHotHot,
      @NonNull RoundCircelImageView mHotImg, @NonNull TextView mHotName,
      @NonNull TextView mHotPlayCounts, @NonNull TextView mHotXh, @NonNull TextView mHotXhFour) {
    this.rootView = rootView;
    this.mHotCls = mHotCls;
    this.mHotDesc = mHotDesc;
    this.mHotHot = mHotHot;
    this.mHotImg = mHotImg;
    this.mHotName = mHotName;
    this.mHotPlayCounts = mHotPlayCounts;
    this.mHotXh = mHotXh;
    this.mHotXhFour = mHotXhFour;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With a parent given, inflate uses it for layout params but returns the hot_item root because
    // attachToRoot is false. addView runs only when attachToParent is true, and then it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.hot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records the id before searching, so after a break id is the first absent view. For
    // example, a layout lacking mHot_play_counts passes cls, desc, hot, img and name, then stops,
    // leaving mHot_xh and mHot_xh_four unchecked.
    missingId: {
      id = R.id.mHot_cls;
      RecyclerView mHotCls = rootView.findViewById(id);
      if (mHotCls == null) {
        break missingId;
      }

      id = R.id.mHot_desc;
      TextView mHotDesc = rootView.findViewById(id);
      if (mHotDesc == null) {
        break missingId;
      }

      id = R.id.mHot_hot;
      TextView mHotHot = rootView.findViewById(id);
      if (mHotHot == null) {
        break missingId;
      }

      id = R.id.mHot_img;
      RoundCircelImageView mHotImg = rootView.findViewById(id);
      if (mHotImg == null) {
        break missingId;
      }

      id = R.id.mHot_name;
      TextView mHotName = rootView.findViewById(id);
      if (mHotName == null) {
        break missingId;
      }

      id = R.id.mHot_play_counts;
      TextView mHotPlayCounts = rootView.findViewById(id);
      if (mHotPlayCounts == null) {
        break missingId;
      }

      id = R.id.mHot_xh;
      TextView mHotXh = rootView.findViewById(id);
      if (mHotXh == null) {
        break missingId;
      }

      id = R.id.mHot_xh_four;
      TextView mHotXhFour = rootView.findViewById(id);
      if (mHotXhFour == null) {
        break missingId;
      }

      return new HotItemBinding((LinearLayout) rootView, mHotCls, mHotDesc, mHotHot, mHotImg,
          mHotName, mHotPlayCounts, mHotXh, mHotXhFour);
    }
    // Reaching here means some lookup failed. getResourceName turns the stored id into its
    // package:type/entry name for the message, reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
