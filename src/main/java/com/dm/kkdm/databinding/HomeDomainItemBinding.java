/*
 * Holds typed references to the two required children of the home_domain_item layout: an ImageView
 * and a TextView under a LinearLayout root. inflate builds the tree and delegates to bind. bind
 * finds mClass_img and then mClass_txt, and throws naming the first one that is absent.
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

public final class HomeDomainItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mClassImg;

  @NonNull
  public final TextView mClassTxt;

  private HomeDomainItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView mClassImg,
      @NonNull TextView mClassTxt) {
    this.rootView = rootView;
    this.mClassImg = mClassImg;
    this.mClassTxt = mClassTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDomainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDomainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only derives layout params from parent, and the
    // returned view is this layout's root.
    View root = inflater.inflate(R.layout.home_domain_item, parent, false);
    // A null parent combined with attachToParent set to true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDomainItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so if mClass_img exists but mClass_txt does not, the error
    // names mClass_txt.
    int id;
    missingId: {
      id = R.id.mClass_img;
      ImageView mClassImg = rootView.findViewById(id);
      if (mClassImg == null) {
        break missingId;
      }

      id = R.id.mClass_txt;
      TextView mClassTxt = rootView.findViewById(id);
      if (mClassTxt == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or a ClassCastException is thrown here.
      return new HomeDomainItemBinding((LinearLayout) rootView, mClassImg, mClassTxt);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
