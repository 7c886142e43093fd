/*
 * Holds the views of the inflated push_popwindow_layout tree: a LinearLayout root, a TextView and
 * an ImageView. Both inflate overloads end in bind, which finds each child by ID once and builds
 * the binding, so callers use the fields instead of findViewById.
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

public final class PushPopwindowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mPushQkq;

  @NonNull
  public final ImageView mSubPopClose;

  private PushPopwindowLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView mPushQkq,
      @NonNull ImageView mSubPopClose) {
    this.rootView = rootView;
    this.mPushQkq = mPushQkq;
    this.mSubPopClose = mSubPopClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushPopwindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushPopwindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.push_popwindow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushPopwindowLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup overwrites id before it is tested, so the first null view's ID is the one
    // reported after the block.
    missingId: {
      id = R.id.mPush_qkq;
      TextView mPushQkq = rootView.findViewById(id);
      if (mPushQkq == null) {
        break missingId;
      }

      id = R.id.mSub_pop_close;
      ImageView mSubPopClose = rootView.findViewById(id);
      if (mSubPopClose == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the layout root isn't a LinearLayout.
      return new PushPopwindowLayoutBinding((LinearLayout) rootView, mPushQkq, mSubPopClose);
    }
    // getResourceName turns the numeric ID into its resource name so the message says which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
