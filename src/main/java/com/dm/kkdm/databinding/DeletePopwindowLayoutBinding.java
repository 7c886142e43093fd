/*
 * Wraps the inflated delete_popwindow_layout tree: a LinearLayout root holding an ImageView and a
 * TextView. Callers get an instance from inflate or bind, then reach the two children through the
 * public fields and the root through getRoot.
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

public final class DeletePopwindowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mDeleteCancel;

  @NonNull
  public final TextView mDeleteConfirm;

  private DeletePopwindowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mDeleteCancel, @NonNull TextView mDeleteConfirm) {
    this.rootView = rootView;
    this.mDeleteCancel = mDeleteCancel;
    this.mDeleteConfirm = mDeleteConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeletePopwindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so this overload never adds the view to any
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeletePopwindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delete_popwindow_layout, parent, false);
    if (attachToParent) {
      // Runs only when attaching is requested; parent must then be non-null or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeletePopwindowLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.mDelete_cancel;
      ImageView mDeleteCancel = rootView.findViewById(id);
      if (mDeleteCancel == null) {
        break missingId;
      }

      id = R.id.mDelete_confirm;
      TextView mDeleteConfirm = rootView.findViewById(id);
      if (mDeleteConfirm == null) {
        break missingId;
      }

      // Both lookups succeeded, so the constructor receives two non-null children; the root cast
      // throws ClassCastException if the layout root is not a LinearLayout.
      return new DeletePopwindowLayoutBinding((LinearLayout) rootView, mDeleteCancel,
          mDeleteConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
