/*
 * Gives typed access to the unbind_popwindow_layout view tree, which is a LinearLayout root and
 * the TextView mUnbind_confirm. Both inflate overloads end in bind. bind finds the TextView under
 * the root and passes it to the private constructor, so an instance exists only when that view was
 * found.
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

public final class UnbindPopwindowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mUnbindConfirm;

  private UnbindPopwindowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mUnbindConfirm) {
    this.rootView = rootView;
    this.mUnbindConfirm = mUnbindConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnbindPopwindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnbindPopwindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can build layout params for the root, but nothing is attached
    // yet, so inflate returns the inflated root rather than parent, and that root is what bind
    // needs. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.unbind_popwindow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnbindPopwindowLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView mUnbindConfirm = rootView.findViewById(R.id.mUnbind_confirm);
      if (mUnbindConfirm == null) {
        id = R.id.mUnbind_confirm;
        break missingId;
      }

      return new UnbindPopwindowLayoutBinding((LinearLayout) rootView, mUnbindConfirm);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the exception
    // message names the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
