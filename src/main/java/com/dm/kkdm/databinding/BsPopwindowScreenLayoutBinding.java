/*
 * Holds typed references into bs_popwindow_screen_layout: a close ImageView and three TextViews
 * under a LinearLayout root. The inflate overloads build the tree and forward its root to bind.
 * bind checks that every child exists before the private constructor stores them, and getRoot
 * returns the root for display.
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

public final class BsPopwindowScreenLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mBsScreentClose;

  @NonNull
  public final TextView mBsScreentFive;

  @NonNull
  public final TextView mBsScreentThree;

  @NonNull
  public final TextView mBsScreentTwo;

  private BsPopwindowScreenLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mBsScreentClose, @NonNull TextView mBsScreentFive,
      @NonNull TextView mBsScreentThree, @NonNull TextView mBsScreentTwo) {
    this.rootView = rootView;
    this.mBsScreentClose = mBsScreentClose;
    this.mBsScreentFive = mBsScreentFive;
    this.mBsScreentThree = mBsScreentThree;
    this.mBsScreentTwo = mBsScreentTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsPopwindowScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsPopwindowScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned View is the layout root that bind needs.
    // Attaching happens separately below, and only works with a non-null parent.
    View root = inflater.inflate(R.layout.bs_popwindow_screen_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsPopwindowScreenLayoutBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the ID of the child that was not found, and the lines after the
    // block turn it into a resource name for the exception.
    missingId: {
      id = R.id.mBs_screent_close;
      ImageView mBsScreentClose = rootView.findViewById(id);
      if (mBsScreentClose == null) {
        break missingId;
      }

      id = R.id.mBs_screent_five;
      TextView mBsScreentFive = rootView.findViewById(id);
      if (mBsScreentFive == null) {
        break missingId;
      }

      id = R.id.mBs_screent_three;
      TextView mBsScreentThree = rootView.findViewById(id);
      if (mBsScreentThree == null) {
        break missingId;
      }

      id = R.id.mBs_screent_two;
      TextView mBsScreentTwo = rootView.findViewById(id);
      if (mBsScreentTwo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout, even
      // after all four lookups succeed.
      return new BsPopwindowScreenLayoutBinding((LinearLayout) rootView, mBsScreentClose,
          mBsScreentFive, mBsScreentThree, mBsScreentTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
