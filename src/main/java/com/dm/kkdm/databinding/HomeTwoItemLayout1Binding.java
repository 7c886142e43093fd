/*
 * Binds the home_two_item_layout1 layout: a LinearLayout root with three TextViews and a
 * RoundCircelImageView, exposed as final fields. inflate creates the tree and delegates to bind.
 * bind is the only path to the private constructor and ensures all four children exist before the
 * object is built.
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

public final class HomeTwoItemLayout1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the id label through findViewById, which returns the first match in the tree if that
   * id appears more than once.
   */
  @NonNull
  public final TextView label;

  @NonNull
  public final TextView mHomeTag;

  @NonNull
  public final RoundCircelImageView mHomeTwoImg;

  @NonNull
  public final TextView mHomeTwoTitle;

  private HomeTwoItemLayout1Binding(@NonNull LinearLayout rootView, @NonNull TextView label,
      @NonNull TextView mHomeTag, @NonNull RoundCircelImageView mHomeTwoImg,
      @NonNull TextView mHomeTwoTitle) {
    this.rootView = rootView;
    this.label = label;
    this.mHomeTag = mHomeTag;
    this.mHomeTwoImg = mHomeTwoImg;
    this.mHomeTwoTitle = mHomeTwoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTwoItemLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTwoItemLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is this layout's root even when a parent is given.
    View root = inflater.inflate(R.layout.home_two_item_layout1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTwoItemLayout1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Views are checked in the order label, mHome_tag, mHome_two_img, mHome_two_title. The first
    // null one ends the block with id left at its value, so a layout missing both mHome_tag and
    // mHome_two_title reports only mHome_tag.
    missingId: {
      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.mHome_tag;
      TextView mHomeTag = rootView.findViewById(id);
      if (mHomeTag == null) {
        break missingId;
      }

      id = R.id.mHome_two_img;
      RoundCircelImageView mHomeTwoImg = rootView.findViewById(id);
      if (mHomeTwoImg == null) {
        break missingId;
      }

      id = R.id.mHome_two_title;
      TextView mHomeTwoTitle = rootView.findViewById(id);
      if (mHomeTwoTitle == null) {
        break missingId;
      }

      return new HomeTwoItemLayout1Binding((LinearLayout) rootView, label, mHomeTag, mHomeTwoImg,
          mHomeTwoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
