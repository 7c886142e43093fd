/*
 * Binds the activity_young_close layout, a RelativeLayout root holding an ImageView, a TextView
 * and an EditText. inflate builds the tree and passes its root to bind. bind looks up mOff_close,
 * mOff_sure and mYoung_close in that order and throws a NullPointerException naming the first id
 * it cannot find.
 */
package com.dm.kkdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dm.kkdm.R;

public final class ActivityYoungCloseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mOffClose;

  @NonNull
  public final TextView mOffSure;

  @NonNull
  public final EditText mYoungClose;

  /**
   * Called only by bind after all three lookups return views, so the public fields are never null.
   */
  private ActivityYoungCloseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mOffClose,
      @NonNull TextView mOffSure, @NonNull EditText mYoungClose) {
    this.rootView = rootView;
    this.mOffClose = mOffClose;
    this.mOffSure = mOffSure;
    this.mYoungClose = mYoungClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYoungCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoungCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the view is added at most once, by the addView call below
    // when attachToParent is true. That call requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_young_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYoungCloseBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so that, after a break out of the labeled block, the
    // exception reports the view that was missing.
    int id;
    missingId: {
      id = R.id.mOff_close;
      ImageView mOffClose = rootView.findViewById(id);
      if (mOffClose == null) {
        break missingId;
      }

      id = R.id.mOff_sure;
      TextView mOffSure = rootView.findViewById(id);
      if (mOffSure == null) {
        break missingId;
      }

      id = R.id.mYoung_close;
      EditText mYoungClose = rootView.findViewById(id);
      if (mYoungClose == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new ActivityYoungCloseBinding((RelativeLayout) rootView, mOffClose, mOffSure,
          mYoungClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
