/*
 * Binds the seach_layout tree, a LinearLayout root that holds the ImageView mSeachDelete and the
 * TextView mSeachTxt. inflate builds the tree and delegates to bind. bind looks up both children
 * by ID before the private constructor stores them, and a missing child ends in a
 * NullPointerException that names its ID.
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

public final class SeachLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mSeachDelete;

  @NonNull
  public final TextView mSeachTxt;

  private SeachLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView mSeachDelete,
      @NonNull TextView mSeachTxt) {
    this.rootView = rootView;
    this.mSeachDelete = mSeachDelete;
    this.mSeachTxt = mSeachTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeachLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the result is detached, and the root's layout attributes are
    // not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeachLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.seach_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeachLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.mSeach_delete;
      // findViewById searches rootView and its descendants. Assigning the result to ImageView
      // casts it, so a view with this ID but a different type throws ClassCastException.
      ImageView mSeachDelete = rootView.findViewById(id);
      if (mSeachDelete == null) {
        break missingId;
      }

      id = R.id.mSeach_txt;
      TextView mSeachTxt = rootView.findViewById(id);
      if (mSeachTxt == null) {
        break missingId;
      }

      return new SeachLayoutBinding((LinearLayout) rootView, mSeachDelete, mSeachTxt);
    }
    // When mSeach_delete is found but mSeach_txt is not, id holds mSeach_txt at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
