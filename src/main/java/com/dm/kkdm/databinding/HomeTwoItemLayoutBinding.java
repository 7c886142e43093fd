/*
 * Binds the home_two_item_layout layout, whose LinearLayout root holds four TextViews and a
 * RoundCircelImageView. The inflate overloads build the tree and call bind. bind resolves the five
 * children in a fixed order and constructs the instance only after all are found; otherwise it
 * throws with the missing id's name.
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
import com.dm.kkdm.utils.RoundCircelImageView;

public final class HomeTwoItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * label, mHomeTwoImg and mHomeTwoTitle use the same ids as in HomeTwoItemLayout1Binding, but
   * they are looked up in the home_two_item_layout tree. This binding adds mHomeTwoCounts and
   * mHomeTwoName.
   */
  @NonNull
  public final TextView label;

  @NonNull
  public final TextView mHomeTwoCounts;

  @NonNull
  public final RoundCircelImageView mHomeTwoImg;

  @NonNull
  public final TextView mHomeTwoName;

  @NonNull
  public final TextView mHomeTwoTitle;

  private HomeTwoItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView label,
      @NonNull TextView mHomeTwoCounts, @NonNull RoundCircelImageView mHomeTwoImg,
      @NonNull TextView mHomeTwoName, @NonNull TextView mHomeTwoTitle) {
    this.rootView = rootView;
    this.label = label;
    this.mHomeTwoCounts = mHomeTwoCounts;
    this.mHomeTwoImg = mHomeTwoImg;
    this.mHomeTwoName = mHomeTwoName;
    this.mHomeTwoTitle = mHomeTwoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTwoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTwoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_two_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTwoItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There are five guarded lookups. With mHome_two_name missing, label, counts and img are
    // found, the break skips the title lookup and the return, and the message names
    // mHome_two_name.
    missingId: {
      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.mHome_two_counts;
      TextView mHomeTwoCounts = rootView.findViewById(id);
      if (mHomeTwoCounts == null) {
        break missingId;
      }

      id = R.id.mHome_two_img;
      RoundCircelImageView mHomeTwoImg = rootView.findViewById(id);
      if (mHomeTwoImg == null) {
        break missingId;
      }

      id = R.id.mHome_two_name;
      TextView mHomeTwoName = rootView.findViewById(id);
      if (mHomeTwoName == null) {
        break missingId;
      }

      id = R.id.mHome_two_title;
      TextView mHomeTwoTitle = rootView.findViewById(id);
      if (mHomeTwoTitle == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException otherwise.
      return new HomeTwoItemLayoutBinding((LinearLayout) rootView, label, mHomeTwoCounts,
          mHomeTwoImg, mHomeTwoName, mHomeTwoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
