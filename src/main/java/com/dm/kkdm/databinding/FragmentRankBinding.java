/*
 * Keeps typed references to the sixteen views of the fragment_rank layout so that callers never
 * look them up by id again. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds each child in a fixed order. It builds the object only when every lookup succeeds,
 * and otherwise throws an exception that names the first id it could not find. Every field is
 * final and set once, so a binding always points at one view tree.
 */
package com.dm.kkdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dm.kkdm.R;

public final class FragmentRankBinding implements ViewBinding {
  /**
   * The layout root stays private and is exposed only through getRoot, and bind requires it to be
   * a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView mRankNest;

  @NonNull
  public final WebView mRankWeb;

  @NonNull
  public final TextView mWriterEight;

  @NonNull
  public final TextView mWriterFive;

  @NonNull
  public final TextView mWriterFour;

  @NonNull
  public final TextView mWriterNine;

  @NonNull
  public final TextView mWriterOne;

  @NonNull
  public final TextView mWriterPrice;

  @NonNull
  public final TextView mWriterSeven;

  @NonNull
  public final TextView mWriterSix;

  @NonNull
  public final Spinner mWriterSpinner;

  @NonNull
  public final TextView mWriterThree;

  @NonNull
  public final TextView mWriterTwo;

  @NonNull
  public final WebView mWriterWeb;

  @NonNull
  public final TextView mWriterWithDraw;

  @NonNull
  public final ImageView mWriterZysx;

  /**
   * The constructor is private, so bind is the only way in, and every field therefore holds a view
   * that was actually found.
   */
  private FragmentRankBinding(@NonNull RelativeLayout rootView, @NonNull NestedScrollView mRankNest,
      @NonNull WebView mRankWeb, @NonNull TextView mWriterEight, @NonNull TextView mWriterFive,
      @NonNull TextView mWriterFour, @NonNull TextView mWriterNine, @NonNull TextView mWriterOne,
      @NonNull TextView mWriterPrice, @NonNull TextView mWriterSeven, @NonNull TextView mWriterSix,
      @NonNull Spinner mWriterSpinner, @NonNull TextView mWriterThree, @NonNull TextView mWriterTwo,
      @NonNull WebView mWriterWeb, @NonNull TextView mWriterWithDraw, @NonNull ImageView mWriterZysx) {
    this.rootView = rootView;
    this.mRankNest = mRankNest;
    this.mRankWeb = mRankWeb;
    this.mWriterEight = mWriterEight;
    this.mWriterFive = mWriterFive;
    this.mWriterFour = mWriterFour;
    this.mWriterNine = mWriterNine;
    this.mWriterOne = mWriterOne;
    this.mWriterPrice = mWriterPrice;
    this.mWriterSeven = mWriterSeven;
    this.mWriterSix = mWriterSix;
    this.mWriterSpinner = mWriterSpinner;
    this.mWriterThree = mWriterThree;
    this.mWriterTwo = mWriterTwo;
    this.mWriterWeb = mWriterWeb;
    this.mWriterWithDraw = mWriterWithDraw;
    this.mWriterZysx = mWriterZysx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container from which to build layout params for the root,
   * and the view is returned detached.
   */
  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater create layout params
    // suited to parent without adding the view. As a result, bind always receives this layout's
    // own root rather than parent.
    View root = inflater.inflate(R.layout.fragment_rank, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankBinding bind(@NonNull View rootView) {
    // id lives outside the labelled block and is reassigned before each lookup, so after a break
    // it still holds the id that failed.
    int id;
    // Each break skips the constructor and falls to the error path. Because lookups run in a fixed
    // order, only the first absent view is reported: if both mRank_web and mWriter_zysx were
    // missing, the message would name mRank_web.
    missingId: {
      id = R.id.mRank_nest;
      NestedScrollView mRankNest = rootView.findViewById(id);
      if (mRankNest == null) {
        break missingId;
      }

      id = R.id.mRank_web;
      WebView mRankWeb = rootView.findViewById(id);
      if (mRankWeb == null) {
        break missingId;
      }

      id = R.id.mWriter_eight;
      TextView mWriterEight = rootView.findViewById(id);
      if (mWriterEight == null) {
        break missingId;
      }

      id = R.id.mWriter_five;
      TextView mWriterFive = rootView.findViewById(id);
      if (mWriterFive == null) {
        break missingId;
      }

      id = R.id.mWriter_four;
      TextView mWriterFour = rootView.findViewById(id);
      if (mWriterFour == null) {
        break missingId;
      }

      id = R.id.mWriter_nine;
      TextView mWriterNine = rootView.findViewById(id);
      if (mWriterNine == null) {
        break missingId;
      }

      id = R.id.mWriter_one;
      TextView mWriterOne = rootView.findViewById(id);
      if (mWriterOne == null) {
        break missingId;
      }

      id = R.id.mWriter_price;
      TextView mWriterPrice = rootView.findViewById(id);
      if (mWriterPrice == null) {
        break missingId;
      }

      id = R.id.mWriter_seven;
      TextView mWriterSeven = rootView.findViewById(id);
      if (mWriterSeven == null) {
        break missingId;
      }

      id = R.id.mWriter_six;
      TextView mWriterSix = rootView.findViewById(id);
      if (mWriterSix == null) {
        break missingId;
      }

      id = R.id.mWriter_spinner;
      Spinner mWriterSpinner = rootView.findViewById(id);
      if (mWriterSpinner == null) {
        break missingId;
      }

      id = R.id.mWriter_three;
      TextView mWriterThree = rootView.findViewById(id);
      if (mWriterThree == null) {
        break missingId;
      }

      id = R.id.mWriter_two;
      TextView mWriterTwo = rootView.findViewById(id);
      if (mWriterTwo == null) {
        break missingId;
      }

      id = R.id.mWriter_web;
      WebView mWriterWeb = rootView.findViewById(id);
      if (mWriterWeb == null) {
        break missingId;
      }

      id = R.id.mWriter_withDraw;
      TextView mWriterWithDraw = rootView.findViewById(id);
      if (mWriterWithDraw == null) {
        break missingId;
      }

      id = R.id.mWriter_zysx;
      ImageView mWriterZysx = rootView.findViewById(id);
      if (mWriterZysx == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, and any other root type throws a
      // ClassCastException here rather than the missing-view error.
      return new FragmentRankBinding((RelativeLayout) rootView, mRankNest, mRankWeb, mWriterEight,
          mWriterFive, mWriterFour, mWriterNine, mWriterOne, mWriterPrice, mWriterSeven, mWriterSix,
          mWriterSpinner, mWriterThree, mWriterTwo, mWriterWeb, mWriterWithDraw, mWriterZysx);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // This line is reached only when a required child is missing, so bind never returns a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
