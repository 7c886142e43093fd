/*
 * Binds the activity_add layout. inflate builds the tree from R.layout.activity_add, and bind
 * looks up the single required child mAdd_close. It then wraps that child and the root, cast to
 * LinearLayout, in an instance with final fields.
 */
package com.dm.kkdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dm.kkdm.R;

public final class ActivityAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mAddClose;

  @NonNull
  public final LinearLayout main;

  /**
   * Private, so only bind creates instances, after the lookup has succeeded.
   */
  private ActivityAddBinding(@NonNull LinearLayout rootView, @NonNull ImageView mAddClose,
      @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.mAddClose = mAddClose;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; with attachToParent true, a null parent makes
    // addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // With one lookup, the only id that can reach the throw below is R.id.mAdd_close.
    missingId: {
      id = R.id.mAdd_close;
      ImageView mAddClose = rootView.findViewById(id);
      if (mAddClose == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException; main and rootView
      // are the same object.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityAddBinding((LinearLayout) rootView, mAddClose, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
