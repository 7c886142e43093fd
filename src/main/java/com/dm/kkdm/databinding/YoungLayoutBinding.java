/*
 * Binds the young_layout view tree: a RelativeLayout root with three required TextViews. inflate
 * creates the tree from the layout resource, then bind resolves mYoung_cancel, mYoung_confirm and
 * mYoung_pass in that order. A complete tree yields an immutable binding. A tree missing any of
 * the three throws, naming the first one absent.
 */
package com.dm.kkdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dm.kkdm.R;

/**
 * View binding for the young_layout layout.
 */
public final class YoungLayoutBinding implements ViewBinding {
  /**
   * Holds the root given to bind, cast to RelativeLayout, which fails for any other root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mYoungCancel;

  @NonNull
  public final TextView mYoungConfirm;

  @NonNull
  public final TextView mYoungPass;

  private YoungLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView mYoungCancel,
      @NonNull TextView mYoungConfirm, @NonNull TextView mYoungPass) {
    this.rootView = rootView;
    this.mYoungCancel = mYoungCancel;
    this.mYoungConfirm = mYoungConfirm;
    this.mYoungPass = mYoungPass;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YoungLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YoungLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching waits for the explicit addView below.
    View root = inflater.inflate(R.layout.young_layout, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YoungLayoutBinding bind(@NonNull View rootView) {
    // Tracks the ID under lookup, so the error path names the right view.
    int id;
    missingId: {
      id = R.id.mYoung_cancel;
      TextView mYoungCancel = rootView.findViewById(id);
      if (mYoungCancel == null) {
        break missingId;
      }

      id = R.id.mYoung_confirm;
      TextView mYoungConfirm = rootView.findViewById(id);
      if (mYoungConfirm == null) {
        break missingId;
      }

      id = R.id.mYoung_pass;
      TextView mYoungPass = rootView.findViewById(id);
      if (mYoungPass == null) {
        break missingId;
      }

      // Reached only when all three lookups return views.
      return new YoungLayoutBinding((RelativeLayout) rootView, mYoungCancel, mYoungConfirm,
          mYoungPass);
    }
    // Turns the failed numeric ID into its resource name for the exception. For example, if only
    // mYoung_pass is missing, the first two checks pass and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
