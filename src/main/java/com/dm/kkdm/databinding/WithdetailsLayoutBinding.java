/*
 * Binds the withdetails_layout view tree and keeps direct references to its six required child
 * views. Both inflate methods build the tree from the layout resource and then call bind. bind
 * looks up each child by ID in a fixed order, and it either builds the binding or throws at the
 * first child that is absent. Callers reach the top-level LinearLayout through getRoot and the
 * children through the public final fields, which never change after construction.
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

/**
 * View binding for the withdetails_layout layout.
 */
public final class WithdetailsLayoutBinding implements ViewBinding {
  /**
   * Holds the top-level view that bind received. bind casts it to LinearLayout, so a root of any
   * other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mdetailsConfirm;

  @NonNull
  public final TextView mdetailsDate;

  @NonNull
  public final ImageView mdetailsImg;

  @NonNull
  public final TextView mdetailsName;

  @NonNull
  public final TextView mdetailsUrl;

  @NonNull
  public final View mdetailsView;

  private WithdetailsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mdetailsConfirm, @NonNull TextView mdetailsDate,
      @NonNull ImageView mdetailsImg, @NonNull TextView mdetailsName, @NonNull TextView mdetailsUrl,
      @NonNull View mdetailsView) {
    this.rootView = rootView;
    this.mdetailsConfirm = mdetailsConfirm;
    this.mdetailsDate = mdetailsDate;
    this.mdetailsImg = mdetailsImg;
    this.mdetailsName = mdetailsName;
    this.mdetailsUrl = mdetailsUrl;
    this.mdetailsView = mdetailsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout parameters from a parent and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout's root attributes are resolved against it.
    // attachToRoot is false so that attaching happens in the step below.
    View root = inflater.inflate(R.layout.withdetails_layout, parent, false);
    // When attachToParent is true, the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdetailsLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after a break out of the labelled block it
    // names the exact view that was not found.
    int id;
    missingId: {
      id = R.id.mdetails_confirm;
      TextView mdetailsConfirm = rootView.findViewById(id);
      if (mdetailsConfirm == null) {
        break missingId;
      }

      id = R.id.mdetails_date;
      TextView mdetailsDate = rootView.findViewById(id);
      if (mdetailsDate == null) {
        break missingId;
      }

      id = R.id.mdetails_img;
      ImageView mdetailsImg = rootView.findViewById(id);
      if (mdetailsImg == null) {
        break missingId;
      }

      id = R.id.mdetails_name;
      TextView mdetailsName = rootView.findViewById(id);
      if (mdetailsName == null) {
        break missingId;
      }

      id = R.id.mdetails_url;
      TextView mdetailsUrl = rootView.findViewById(id);
      if (mdetailsUrl == null) {
        break missingId;
      }

      id = R.id.mdetails_view;
      View mdetailsView = rootView.findViewById(id);
      if (mdetailsView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. findViewById searches the root and its
      // descendants, so each child may sit at any depth.
      return new WithdetailsLayoutBinding((LinearLayout) rootView, mdetailsConfirm, mdetailsDate,
          mdetailsImg, mdetailsName, mdetailsUrl, mdetailsView);
    }
    // getResourceName turns the numeric ID into its full resource name. For example, if the second
    // lookup fails, the message ends with the mdetails_date entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
