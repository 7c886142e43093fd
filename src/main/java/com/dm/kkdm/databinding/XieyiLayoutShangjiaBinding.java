/*
 * Binds the xieyi_layout_shangjia view tree: a LinearLayout root with four required TextViews.
 * inflate creates the tree from the resource and passes it to bind. bind looks up mShang_false,
 * mShang_sure, mShang_txt and mXie_title in that order and builds an immutable binding only if
 * every lookup finds its view. Otherwise it throws, naming the first missing ID.
 */
package com.dm.kkdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dm.kkdm.R;

/**
 * View binding for the xieyi_layout_shangjia layout.
 */
public final class XieyiLayoutShangjiaBinding implements ViewBinding {
  /**
   * Holds the root received by bind, cast to LinearLayout, so the layout's top element must be
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mShangFalse;

  @NonNull
  public final TextView mShangSure;

  @NonNull
  public final TextView mShangTxt;

  @NonNull
  public final TextView mXieTitle;

  private XieyiLayoutShangjiaBinding(@NonNull LinearLayout rootView, @NonNull TextView mShangFalse,
      @NonNull TextView mShangSure, @NonNull TextView mShangTxt, @NonNull TextView mXieTitle) {
    this.rootView = rootView;
    this.mShangFalse = mShangFalse;
    this.mShangSure = mShangSure;
    this.mShangTxt = mShangTxt;
    this.mXieTitle = mXieTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XieyiLayoutShangjiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XieyiLayoutShangjiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates relative to the parent for layout parameters, with attachToRoot false. Attaching is
    // left to the step below.
    View root = inflater.inflate(R.layout.xieyi_layout_shangjia, parent, false);
    // A true flag requires a non-null parent, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XieyiLayoutShangjiaBinding bind(@NonNull View rootView) {
    // Holds whichever ID is being looked up, so it stays valid for the error message after any
    // break.
    int id;
    missingId: {
      // The checks run in a fixed order, so when several views are absent only the first in this
      // sequence is reported.
      id = R.id.mShang_false;
      TextView mShangFalse = rootView.findViewById(id);
      if (mShangFalse == null) {
        break missingId;
      }

      id = R.id.mShang_sure;
      TextView mShangSure = rootView.findViewById(id);
      if (mShangSure == null) {
        break missingId;
      }

      id = R.id.mShang_txt;
      TextView mShangTxt = rootView.findViewById(id);
      if (mShangTxt == null) {
        break missingId;
      }

      id = R.id.mXie_title;
      TextView mXieTitle = rootView.findViewById(id);
      if (mXieTitle == null) {
        break missingId;
      }

      // All four TextViews were found, so every field of the binding is non-null.
      return new XieyiLayoutShangjiaBinding((LinearLayout) rootView, mShangFalse, mShangSure,
          mShangTxt, mXieTitle);
    }
    // Maps the failed ID to its resource name for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
