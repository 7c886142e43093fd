/*
 * Binds the young_open_layout view tree: a RelativeLayout root with one required TextView found by
 * the mYoung_cancel ID. inflate creates the tree and calls bind, which performs the single lookup.
 * bind returns an immutable binding or throws with that ID's resource name.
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
 * View binding for the young_open_layout layout.
 */
public final class YoungOpenLayoutBinding implements ViewBinding {
  /**
   * Holds the root from bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mYoungCancel;

  private YoungOpenLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mYoungCancel) {
    this.rootView = rootView;
    this.mYoungCancel = mYoungCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YoungOpenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YoungOpenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout parameters but without attaching, so that the flag below
    // alone controls addView.
    View root = inflater.inflate(R.layout.young_open_layout, parent, false);
    // A true flag with a null parent fails at this addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YoungOpenLayoutBinding bind(@NonNull View rootView) {
    // Holds the looked-up ID for the message used after the labelled block.
    int id;
    missingId: {
      id = R.id.mYoung_cancel;
      TextView mYoungCancel = rootView.findViewById(id);
      if (mYoungCancel == null) {
        break missingId;
      }

      // Reached only when the mYoung_cancel lookup succeeds.
      return new YoungOpenLayoutBinding((RelativeLayout) rootView, mYoungCancel);
    }
    // Resolves the ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
