/*
 * Wraps activity_delete, a LinearLayout root with two ImageViews, a WebView and three TextViews.
 * inflate builds the view tree and passes it to bind, which finds each child by ID in a fixed
 * order and throws on the first one that is absent. A returned binding therefore has every field
 * non-null, and getRoot returns the same LinearLayout that main refers to.
 */
package com.dm.kkdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dm.kkdm.R;

public final class ActivityDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mExitCheck;

  @NonNull
  public final WebView mExitContent;

  @NonNull
  public final TextView mExitExit;

  @NonNull
  public final TextView mExitKefu;

  @NonNull
  public final TextView mExitTitle;

  @NonNull
  public final ImageView mExpendClose;

  @NonNull
  public final LinearLayout main;

  private ActivityDeleteBinding(@NonNull LinearLayout rootView, @NonNull ImageView mExitCheck,
      @NonNull WebView mExitContent, @NonNull TextView mExitExit, @NonNull TextView mExitKefu,
      @NonNull TextView mExitTitle, @NonNull ImageView mExpendClose, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.mExitCheck = mExitCheck;
    this.mExitContent = mExitContent;
    this.mExitExit = mExitExit;
    this.mExitKefu = mExitKefu;
    this.mExitTitle = mExitTitle;
    this.mExpendClose = mExpendClose;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root so bind searches and casts the right
    // view; attaching is done separately below, which throws if attachToParent is true and parent
    // is null.
    View root = inflater.inflate(R.layout.activity_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    // The checks run in field order: if mExit_check is found but mExit_content is not, id stays at
    // R.id.mExit_content, the four later lookups are skipped and only that ID is named.
    missingId: {
      id = R.id.mExit_check;
      // findViewById searches rootView and its descendants; a view with this ID but of another
      // class fails with ClassCastException at this assignment instead of reaching the null check.
      ImageView mExitCheck = rootView.findViewById(id);
      if (mExitCheck == null) {
        break missingId;
      }

      id = R.id.mExit_content;
      WebView mExitContent = rootView.findViewById(id);
      if (mExitContent == null) {
        break missingId;
      }

      id = R.id.mExit_exit;
      TextView mExitExit = rootView.findViewById(id);
      if (mExitExit == null) {
        break missingId;
      }

      id = R.id.mExit_kefu;
      TextView mExitKefu = rootView.findViewById(id);
      if (mExitKefu == null) {
        break missingId;
      }

      id = R.id.mExit_title;
      TextView mExitTitle = rootView.findViewById(id);
      if (mExitTitle == null) {
        break missingId;
      }

      id = R.id.mExpend_close;
      ImageView mExpendClose = rootView.findViewById(id);
      if (mExpendClose == null) {
        break missingId;
      }

      LinearLayout main = (LinearLayout) rootView;

      return new ActivityDeleteBinding((LinearLayout) rootView, mExitCheck, mExitContent, mExitExit,
          mExitKefu, mExitTitle, mExpendClose, main);
    }
    // Only reached through a break, so id holds the ID whose lookup returned null; getResourceName
    // turns it into the readable package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
