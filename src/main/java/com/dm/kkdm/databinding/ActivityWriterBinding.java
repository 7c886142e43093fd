/*
 * Binds the activity_writer layout, whose only looked-up child is the mWriter_close image; the
 * LinearLayout root serves as both rootView and main. inflate hands its result to bind, and bind
 * throws a NullPointerException naming the id if that image is absent.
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

public final class ActivityWriterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mWriterClose;

  @NonNull
  public final LinearLayout main;

  private ActivityWriterBinding(@NonNull LinearLayout rootView, @NonNull ImageView mWriterClose,
      @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.mWriterClose = mWriterClose;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWriterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params. Attaching is left to addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_writer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWriterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mWriter_close;
      ImageView mWriterClose = rootView.findViewById(id);
      if (mWriterClose == null) {
        break missingId;
      }

      // The root doubles as main; the cast throws ClassCastException if the bound view is not a
      // LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityWriterBinding((LinearLayout) rootView, mWriterClose, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
