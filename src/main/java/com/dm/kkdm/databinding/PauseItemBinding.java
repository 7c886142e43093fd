/*
 * Binds the pause_item layout, a ConstraintLayout root holding one FrameLayout, to typed fields.
 * inflate creates the view and passes it to bind, which finds the FrameLayout by mRem_frame and
 * either returns the binding or throws with that resource name.
 */
package com.dm.kkdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dm.kkdm.R;

public final class PauseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout mRemFrame;

  private PauseItemBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout mRemFrame) {
    this.rootView = rootView;
    this.mRemFrame = mRemFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PauseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PauseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pause_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PauseItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.mRem_frame;
      FrameLayout mRemFrame = rootView.findViewById(id);
      if (mRemFrame == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view whose root is any other class
      // fails here with ClassCastException, after the id lookup has already succeeded.
      return new PauseItemBinding((ConstraintLayout) rootView, mRemFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
