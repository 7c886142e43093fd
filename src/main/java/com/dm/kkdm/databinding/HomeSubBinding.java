/*
 * Holds the home_sub layout's root RelativeLayout and six children found by id, as final fields
 * that are set once. Either inflate overload inflates the layout and passes the tree to bind. bind
 * checks the children in a fixed order and fails fast on the first one not found, so an instance
 * exists only when all six were present.
 */
package com.dm.kkdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dm.kkdm.R;
import com.dm.kkdm.utils.RoundCircelImageView;

public final class HomeSubBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mHomeSubAll;

  @NonNull
  public final TextView mHomeSubDate;

  @NonNull
  public final RoundCircelImageView mHomeSubImg;

  @NonNull
  public final LinearLayout mHomeSubLin;

  @NonNull
  public final TextView mHomeSubName;

  @NonNull
  public final ImageView mHomeSubYy;

  /**
   * Private, and bind is its only caller, so every field holds a view that bind found non-null.
   */
  private HomeSubBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout mHomeSubAll,
      @NonNull TextView mHomeSubDate, @NonNull RoundCircelImageView mHomeSubImg,
      @NonNull LinearLayout mHomeSubLin, @NonNull TextView mHomeSubName,
      @NonNull ImageView mHomeSubYy) {
    this.rootView = rootView;
    this.mHomeSubAll = mHomeSubAll;
    this.mHomeSubDate = mHomeSubDate;
    this.mHomeSubImg = mHomeSubImg;
    this.mHomeSubLin = mHomeSubLin;
    this.mHomeSubName = mHomeSubName;
    this.mHomeSubYy = mHomeSubYy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSubBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only for layout params. attachToRoot stays false so inflate returns the
    // home_sub root, which bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.home_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSubBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On the first null lookup the break jumps past the return to the throw, with id still holding
    // that view's id. For example, a missing mHome_sub_lin means mHome_sub_name and mHome_sub_yy
    // are never searched.
    missingId: {
      id = R.id.mHome_sub_all;
      RelativeLayout mHomeSubAll = rootView.findViewById(id);
      if (mHomeSubAll == null) {
        break missingId;
      }

      id = R.id.mHome_sub_date;
      TextView mHomeSubDate = rootView.findViewById(id);
      if (mHomeSubDate == null) {
        break missingId;
      }

      id = R.id.mHome_sub_img;
      RoundCircelImageView mHomeSubImg = rootView.findViewById(id);
      if (mHomeSubImg == null) {
        break missingId;
      }

      id = R.id.mHome_sub_lin;
      LinearLayout mHomeSubLin = rootView.findViewById(id);
      if (mHomeSubLin == null) {
        break missingId;
      }

      id = R.id.mHome_sub_name;
      TextView mHomeSubName = rootView.findViewById(id);
      if (mHomeSubName == null) {
        break missingId;
      }

      id = R.id.mHome_sub_yy;
      ImageView mHomeSubYy = rootView.findViewById(id);
      if (mHomeSubYy == null) {
        break missingId;
      }

      return new HomeSubBinding((RelativeLayout) rootView, mHomeSubAll, mHomeSubDate, mHomeSubImg,
          mHomeSubLin, mHomeSubName, mHomeSubYy);
    }
    // getResourceName turns the stored id into its full package:type/entry name, so the message
    // shows a readable name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
