/*
 * Binds the writer_popwindow_layout view tree, whose root is a RelativeLayout holding two required
 * TextViews. inflate creates the tree, and bind finds mWriter_know and then mWriter_txt. bind
 * either returns an immutable binding or throws with the name of the first view it cannot find.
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
 * View binding for the writer_popwindow_layout layout.
 */
public final class WriterPopwindowLayoutBinding implements ViewBinding {
  /**
   * Holds the root given to bind, cast to RelativeLayout. Any other root type fails that cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mWriterKnow;

  @NonNull
  public final TextView mWriterTxt;

  private WriterPopwindowLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mWriterKnow, @NonNull TextView mWriterTxt) {
    this.rootView = rootView;
    this.mWriterKnow = mWriterKnow;
    this.mWriterTxt = mWriterTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WriterPopwindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WriterPopwindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching is done separately so that it happens
    // only when requested.
    View root = inflater.inflate(R.layout.writer_popwindow_layout, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WriterPopwindowLayoutBinding bind(@NonNull View rootView) {
    // Records the ID being resolved, so the failure path reports the correct view.
    int id;
    missingId: {
      id = R.id.mWriter_know;
      TextView mWriterKnow = rootView.findViewById(id);
      if (mWriterKnow == null) {
        break missingId;
      }

      id = R.id.mWriter_txt;
      TextView mWriterTxt = rootView.findViewById(id);
      if (mWriterTxt == null) {
        break missingId;
      }

      // Runs only after both lookups return non-null.
      return new WriterPopwindowLayoutBinding((RelativeLayout) rootView, mWriterKnow, mWriterTxt);
    }
    // Converts the failed ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
