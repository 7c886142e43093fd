/*
 * Wraps the activity_czz_title layout, whose root is a LinearLayout holding one WebView. Both
 * inflate overloads end in bind, which looks the WebView up by ID under the root and throws a
 * NullPointerException naming the ID if it is absent. A returned binding therefore holds two
 * non-null references, and main is the same object as the root.
 */
package com.dm.kkdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dm.kkdm.R;

public final class ActivityCzzTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView mCzzWab;

  @NonNull
  public final LinearLayout main;

  private ActivityCzzTitleBinding(@NonNull LinearLayout rootView, @NonNull WebView mCzzWab,
      @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.mCzzWab = mCzzWab;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCzzTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCzzTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching so that inflate returns the layout's own root rather
    // than parent; parent only supplies layout parameters here, and attachToParent true needs a
    // non-null parent because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_czz_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCzzTitleBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.mCzz_wab;
      WebView mCzzWab = rootView.findViewById(id);
      if (mCzzWab == null) {
        break missingId;
      }

      // main and rootView end up as the same object; the cast throws ClassCastException if the
      // view handed to bind is not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityCzzTitleBinding((LinearLayout) rootView, mCzzWab, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
