/*
 * Holds the inflated recycler_load_done_tip tree: a LinearLayout root and one TextView, doneTipTv.
 * The inflate overloads end in bind, which finds that TextView once so callers can use it through
 * the field.
 */
package com.dm.kkdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dm.kkdm.R;

public final class RecyclerLoadDoneTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView doneTipTv;

  private RecyclerLoadDoneTipBinding(@NonNull LinearLayout rootView, @NonNull TextView doneTipTv) {
    this.rootView = rootView;
    this.doneTipTv = doneTipTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerLoadDoneTipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerLoadDoneTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachToParent may be true only with a non-null parent,
    // since addView runs on it.
    View root = inflater.inflate(R.layout.recycler_load_done_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerLoadDoneTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, a break can only report R.id.done_tip_tv.
    missingId: {
      id = R.id.done_tip_tv;
      TextView doneTipTv = rootView.findViewById(id);
      if (doneTipTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new RecyclerLoadDoneTipBinding((LinearLayout) rootView, doneTipTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
