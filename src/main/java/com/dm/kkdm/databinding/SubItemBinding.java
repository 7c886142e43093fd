/*
 * Holds typed references into the sub_item layout: a LinearLayout root containing the
 * RoundCircelImageView mSubImg, a nested LinearLayout mSubLin, the TextViews mSubName and mSubYy,
 * and the RecyclerView mSubTag. inflate creates the tree and forwards it to bind. bind resolves
 * the five IDs in turn and calls the private constructor only after all of them are found. Nothing
 * here sets an adapter or a layout manager on mSubTag.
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

public final class SubItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundCircelImageView mSubImg;

  @NonNull
  public final LinearLayout mSubLin;

  @NonNull
  public final TextView mSubName;

  @NonNull
  public final RecyclerView mSubTag;

  @NonNull
  public final TextView mSubYy;

  private SubItemBinding(@NonNull LinearLayout rootView, @NonNull RoundCircelImageView mSubImg,
      @NonNull LinearLayout mSubLin, @NonNull TextView mSubName, @NonNull RecyclerView mSubTag,
      @NonNull TextView mSubYy) {
    this.rootView = rootView;
    this.mSubImg = mSubImg;
    this.mSubLin = mSubLin;
    this.mSubName = mSubName;
    this.mSubTag = mSubTag;
    this.mSubYy = mSubYy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null when attachToParent is false, but then the root's own layout_ attributes
    // are not applied.
    View root = inflater.inflate(R.layout.sub_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.mSub_img;
      // The view under mSub_img must be a RoundCircelImageView or a subclass, or the cast on
      // assignment throws ClassCastException.
      RoundCircelImageView mSubImg = rootView.findViewById(id);
      if (mSubImg == null) {
        break missingId;
      }

      id = R.id.mSub_lin;
      // findViewById checks the view it is called on before its descendants. If the root itself
      // carried mSub_lin, mSubLin would be the root.
      LinearLayout mSubLin = rootView.findViewById(id);
      if (mSubLin == null) {
        break missingId;
      }

      id = R.id.mSub_name;
      TextView mSubName = rootView.findViewById(id);
      if (mSubName == null) {
        break missingId;
      }

      id = R.id.mSub_tag;
      RecyclerView mSubTag = rootView.findViewById(id);
      if (mSubTag == null) {
        break missingId;
      }

      id = R.id.mSub_yy;
      TextView mSubYy = rootView.findViewById(id);
      if (mSubYy == null) {
        break missingId;
      }

      // All five lookups have succeeded by this point. A root that is not a LinearLayout still
      // fails at this cast.
      return new SubItemBinding((LinearLayout) rootView, mSubImg, mSubLin, mSubName, mSubTag,
          mSubYy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
