/*
 * Wraps the view tree inflated from R.layout.activity_guidelines so callers reach its close image
 * through a typed field instead of repeated lookups. The inflate overloads build the tree and hand
 * it to bind. bind finds each required child and throws with the name of a missing ID, or else
 * calls the private constructor, so bind is the only path to an instance.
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

public final class ActivityGuidelinesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mGuiClose;

  private ActivityGuidelinesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mGuiClose) {
    this.rootView = rootView;
    this.mGuiClose = mGuiClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuidelinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuidelinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater uses parent only to build layout params. Attaching is
    // done separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_guidelines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuidelinesBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its ID for the error message.
    int id;
    missingId: {
      ImageView mGuiClose = rootView.findViewById(R.id.mGui_close);
      if (mGuiClose == null) {
        id = R.id.mGui_close;
        break missingId;
      }

      return new ActivityGuidelinesBinding((LinearLayout) rootView, mGuiClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
