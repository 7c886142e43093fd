/*
 * Wraps the bs_popwindow_layout view tree in final, typed references, so callers can reach its
 * close icon and three row groups without repeated lookups. Each row group is a LinearLayout
 * holding an ImageView and a TextView. Both inflate overloads build the tree and pass its root to
 * bind. bind resolves every required child once and hands them to the private constructor. getRoot
 * then returns the root LinearLayout, ready to be shown as content.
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

public final class BsPopwindowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mBsClose;

  @NonNull
  public final ImageView mBsImgFive;

  @NonNull
  public final ImageView mBsImgFour;

  @NonNull
  public final ImageView mBsImgTwo;

  @NonNull
  public final LinearLayout mPsFive;

  @NonNull
  public final TextView mPsFiveTxt;

  @NonNull
  public final LinearLayout mPsFour;

  @NonNull
  public final TextView mPsFourTxt;

  @NonNull
  public final LinearLayout mPsTwo;

  @NonNull
  public final TextView mPsTwoTxt;

  private BsPopwindowLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView mBsClose,
      @NonNull ImageView mBsImgFive, @NonNull ImageView mBsImgFour, @NonNull ImageView mBsImgTwo,
      @NonNull LinearLayout mPsFive, @NonNull TextView mPsFiveTxt, @NonNull LinearLayout mPsFour,
      @NonNull TextView mPsFourTxt, @NonNull LinearLayout mPsTwo, @NonNull TextView mPsTwoTxt) {
    this.rootView = rootView;
    this.mBsClose = mBsClose;
    this.mBsImgFive = mBsImgFive;
    this.mBsImgFour = mBsImgFour;
    this.mBsImgTwo = mBsImgTwo;
    this.mPsFive = mPsFive;
    this.mPsFiveTxt = mPsFiveTxt;
    this.mPsFour = mPsFour;
    this.mPsFourTxt = mPsFourTxt;
    this.mPsTwo = mPsTwo;
    this.mPsTwoTxt = mPsTwoTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsPopwindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, so the caller must
    // attach it itself, for example as window content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsPopwindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params that match it.
    // attachToRoot stays false so that inflate returns the layout's own root rather than the
    // parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.bs_popwindow_layout, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsPopwindowLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching. When a lookup fails, the block is left with id naming
    // exactly that child. Lookups run in the listed order, so only the first absent child is
    // reported.
    missingId: {
      id = R.id.mBs_close;
      ImageView mBsClose = rootView.findViewById(id);
      if (mBsClose == null) {
        break missingId;
      }

      id = R.id.mBs_img_five;
      ImageView mBsImgFive = rootView.findViewById(id);
      if (mBsImgFive == null) {
        break missingId;
      }

      id = R.id.mBs_img_four;
      ImageView mBsImgFour = rootView.findViewById(id);
      if (mBsImgFour == null) {
        break missingId;
      }

      id = R.id.mBs_img_two;
      ImageView mBsImgTwo = rootView.findViewById(id);
      if (mBsImgTwo == null) {
        break missingId;
      }

      id = R.id.mPs_five;
      LinearLayout mPsFive = rootView.findViewById(id);
      if (mPsFive == null) {
        break missingId;
      }

      id = R.id.mPs_five_txt;
      TextView mPsFiveTxt = rootView.findViewById(id);
      if (mPsFiveTxt == null) {
        break missingId;
      }

      id = R.id.mPs_four;
      LinearLayout mPsFour = rootView.findViewById(id);
      if (mPsFour == null) {
        break missingId;
      }

      id = R.id.mPs_four_txt;
      TextView mPsFourTxt = rootView.findViewById(id);
      if (mPsFourTxt == null) {
        break missingId;
      }

      id = R.id.mPs_two;
      LinearLayout mPsTwo = rootView.findViewById(id);
      if (mPsTwo == null) {
        break missingId;
      }

      id = R.id.mPs_two_txt;
      TextView mPsTwoTxt = rootView.findViewById(id);
      if (mPsTwoTxt == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose top element is not a
      // LinearLayout throws ClassCastException here, even if every child was found.
      return new BsPopwindowLayoutBinding((LinearLayout) rootView, mBsClose, mBsImgFive, mBsImgFour,
          mBsImgTwo, mPsFive, mPsFiveTxt, mPsFour, mPsFourTxt, mPsTwo, mPsTwoTxt);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the exception
    // message identifies the view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
