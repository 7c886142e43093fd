/*
 * Binds the item_class_two layout, a LinearLayout root containing one TextView, to typed fields.
 * Both inflate overloads funnel into bind, which looks up the TextView by id and either builds the
 * binding or throws, naming the missing id.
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

public final class ItemClassTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mSiftClassTxt;

  private ItemClassTwoBinding(@NonNull LinearLayout rootView, @NonNull TextView mSiftClassTxt) {
    this.rootView = rootView;
    this.mSiftClassTxt = mSiftClassTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: the view gets no layout params from a parent and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_class_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassTwoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.mSift_Class_txt;
      TextView mSiftClassTxt = rootView.findViewById(id);
      if (mSiftClassTxt == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose root has a different type fails
      // with ClassCastException.
      return new ItemClassTwoBinding((LinearLayout) rootView, mSiftClassTxt);
    }
    // Reached only via the break above; getResourceName turns the numeric id back into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
