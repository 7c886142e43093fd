/*
 * Binds the home_class_item layout, a LinearLayout root with one required TextView,
 * mHome_class_txt. inflate builds the view and calls bind, which throws with the id's name if that
 * view is absent.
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

public final class HomeClassItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mHomeClassTxt;

  private HomeClassItemBinding(@NonNull LinearLayout rootView, @NonNull TextView mHomeClassTxt) {
    this.rootView = rootView;
    this.mHomeClassTxt = mHomeClassTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeClassItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params, and the view stays detached unless attachToParent
    // requests addView below.
    View root = inflater.inflate(R.layout.home_class_item, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeClassItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because there is only one lookup, any failure reported by this binding always names
      // mHome_class_txt.
      id = R.id.mHome_class_txt;
      TextView mHomeClassTxt = rootView.findViewById(id);
      if (mHomeClassTxt == null) {
        break missingId;
      }

      // This cast throws a ClassCastException unless the root is a LinearLayout.
      return new HomeClassItemBinding((LinearLayout) rootView, mHomeClassTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
