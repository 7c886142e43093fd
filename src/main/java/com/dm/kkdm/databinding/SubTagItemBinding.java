/*
 * Binds the sub_tag_item layout: a LinearLayout root with the single TextView mTagName. bind finds
 * mTagName by ID, and inflate reaches it through bind as well.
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

public final class SubTagItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTagName;

  private SubTagItemBinding(@NonNull LinearLayout rootView, @NonNull TextView mTagName) {
    this.rootView = rootView;
    this.mTagName = mTagName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached item. Only the overload with parent and flag can attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sub_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubTagItemBinding bind(@NonNull View rootView) {
    // There is only one lookup, so when the block breaks, id is always mTag_name.
    int id;
    missingId: {
      id = R.id.mTag_name;
      TextView mTagName = rootView.findViewById(id);
      if (mTagName == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new SubTagItemBinding((LinearLayout) rootView, mTagName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
