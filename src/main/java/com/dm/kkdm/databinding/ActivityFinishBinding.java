/*
 * Wraps activity_finish: a LinearLayout root containing a FrameLayout, a DragSplitLayout, a
 * RelativeLayout, two LinearLayouts, two ImageViews, two TextViews, a RoundCircelImageView and a
 * RecyclerView, eleven views in all. inflate builds the tree and hands it to bind, which resolves
 * the eleven views by ID in a fixed order and throws a NullPointerException naming the first
 * missing ID. No field besides rootView refers to the root, so it is reachable only through
 * getRoot.
 */
package com.dm.kkdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dm.kkdm.R;
import com.dm.kkdm.utils.DragSplitLayout;
import com.dm.kkdm.utils.RoundCircelImageView;

public final class ActivityFinishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final DragSplitLayout dragSplitLayout;

  @NonNull
  public final RelativeLayout layoutA;

  @NonNull
  public final LinearLayout layoutB;

  @NonNull
  public final LinearLayout layoutC;

  @NonNull
  public final ImageView mFinishClose;

  @NonNull
  public final TextView mFinishDjs;

  @NonNull
  public final RoundCircelImageView mFinishImg;

  @NonNull
  public final ImageView mFinishMc;

  @NonNull
  public final RecyclerView mFinishRecy;

  @NonNull
  public final TextView mFinishTitle;

  /**
   * layoutB and layoutC share a type, as do the ImageView pair and the TextView pair, so an
   * argument swap in bind's call would compile and silently mis-wire fields.
   */
  private ActivityFinishBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentContainer, @NonNull DragSplitLayout dragSplitLayout,
      @NonNull RelativeLayout layoutA, @NonNull LinearLayout layoutB, @NonNull LinearLayout layoutC,
      @NonNull ImageView mFinishClose, @NonNull TextView mFinishDjs,
      @NonNull RoundCircelImageView mFinishImg, @NonNull ImageView mFinishMc,
      @NonNull RecyclerView mFinishRecy, @NonNull TextView mFinishTitle) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.dragSplitLayout = dragSplitLayout;
    this.layoutA = layoutA;
    this.layoutB = layoutB;
    this.layoutC = layoutC;
    this.mFinishClose = mFinishClose;
    this.mFinishDjs = mFinishDjs;
    this.mFinishImg = mFinishImg;
    this.mFinishMc = mFinishMc;
    this.mFinishRecy = mFinishRecy;
    this.mFinishTitle = mFinishTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root for bind; attachToParent true needs a non-null
    // parent because addView is called on it below.
    View root = inflater.inflate(R.layout.activity_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinishBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    // Lookups run from contentContainer to mFinish_title; if dragSplitLayout and mFinish_recy are
    // both missing, only dragSplitLayout is named and the later lookups never run.
    missingId: {
      id = R.id.contentContainer;
      FrameLayout contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.dragSplitLayout;
      // The variable type makes findViewById expect a DragSplitLayout; another view class with
      // this ID throws ClassCastException rather than reaching the null check.
      DragSplitLayout dragSplitLayout = rootView.findViewById(id);
      if (dragSplitLayout == null) {
        break missingId;
      }

      id = R.id.layoutA;
      RelativeLayout layoutA = rootView.findViewById(id);
      if (layoutA == null) {
        break missingId;
      }

      id = R.id.layoutB;
      LinearLayout layoutB = rootView.findViewById(id);
      if (layoutB == null) {
        break missingId;
      }

      id = R.id.layoutC;
      LinearLayout layoutC = rootView.findViewById(id);
      if (layoutC == null) {
        break missingId;
      }

      id = R.id.mFinish_close;
      ImageView mFinishClose = rootView.findViewById(id);
      if (mFinishClose == null) {
        break missingId;
      }

      id = R.id.mFinish_djs;
      TextView mFinishDjs = rootView.findViewById(id);
      if (mFinishDjs == null) {
        break missingId;
      }

      id = R.id.mFinish_img;
      // Likewise typed to RoundCircelImageView, so a plain ImageView carrying this ID fails the
      // assignment.
      RoundCircelImageView mFinishImg = rootView.findViewById(id);
      if (mFinishImg == null) {
        break missingId;
      }

      id = R.id.mFinish_mc;
      ImageView mFinishMc = rootView.findViewById(id);
      if (mFinishMc == null) {
        break missingId;
      }

      id = R.id.mFinish_recy;
      RecyclerView mFinishRecy = rootView.findViewById(id);
      if (mFinishRecy == null) {
        break missingId;
      }

      id = R.id.mFinish_title;
      TextView mFinishTitle = rootView.findViewById(id);
      if (mFinishTitle == null) {
        break missingId;
      }

      // The root is cast directly with no main field kept; a bound view that is not a LinearLayout
      // throws ClassCastException here after all eleven lookups have succeeded.
      return new ActivityFinishBinding((LinearLayout) rootView, contentContainer, dragSplitLayout,
          layoutA, layoutB, layoutC, mFinishClose, mFinishDjs, mFinishImg, mFinishMc, mFinishRecy,
          mFinishTitle);
    }
    // Reached only by a break, so id names the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
