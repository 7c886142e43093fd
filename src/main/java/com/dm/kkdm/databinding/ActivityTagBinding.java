/*
 * Gives typed access to the views of the activity_tag layout, a LinearLayout root with an
 * ImageView, a PullRecyclerView and a TextView. The inflate overloads create the tree and hand its
 * root to bind. bind looks up the three children by ID and throws if any is absent; otherwise it
 * builds the binding. The root is exposed both through getRoot and as the field main.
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
import com.dm.kkdm.recycleview.PullRecyclerView;

public final class ActivityTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ImageView mTagClose;

  @NonNull
  public final PullRecyclerView mTagRecy;

  @NonNull
  public final TextView mTagSure;

  private ActivityTagBinding(@NonNull LinearLayout rootView, @NonNull ImageView mTagClose,
      @NonNull PullRecyclerView mTagRecy, @NonNull TextView mTagSure, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.main = main;
    this.mTagClose = mTagClose;
    this.mTagRecy = mTagRecy;
    this.mTagSure = mTagSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately after inflation, so the parent only provides layout params
    // while inflating. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTagBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its ID first, so on a break id names the missing view. The lookup order
    // decides which view is reported when several are absent.
    missingId: {
      id = R.id.mTag_close;
      ImageView mTagClose = rootView.findViewById(id);
      if (mTagClose == null) {
        break missingId;
      }

      id = R.id.mTag_recy;
      PullRecyclerView mTagRecy = rootView.findViewById(id);
      if (mTagRecy == null) {
        break missingId;
      }

      id = R.id.mTag_sure;
      TextView mTagSure = rootView.findViewById(id);
      if (mTagSure == null) {
        break missingId;
      }

      // main is the root view itself, not a child looked up by ID, so main and rootView point to
      // the same object.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityTagBinding((LinearLayout) rootView, mTagClose, mTagRecy, mTagSure, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
