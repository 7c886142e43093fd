/*
 * Binds the fragment_single layout, whose root must be a LinearLayout, to three fields: a
 * RelativeLayout, a LinearLayout and a PullRecyclerView. inflate creates the tree and delegates to
 * bind, which looks up mSingle_add, mSingle_null and mSingle_recy in that order. bind then either
 * returns a complete binding or throws, naming the first id it failed to find.
 */
package com.dm.kkdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dm.kkdm.R;
import com.dm.kkdm.recycleview.PullRecyclerView;

public final class FragmentSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout mSingleAdd;

  @NonNull
  public final LinearLayout mSingleNull;

  @NonNull
  public final PullRecyclerView mSingleRecy;

  private FragmentSingleBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout mSingleAdd,
      @NonNull LinearLayout mSingleNull, @NonNull PullRecyclerView mSingleRecy) {
    this.rootView = rootView;
    this.mSingleAdd = mSingleAdd;
    this.mSingleNull = mSingleNull;
    this.mSingleRecy = mSingleRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attachment is done separately below, so bind always
    // gets this layout's root.
    View root = inflater.inflate(R.layout.fragment_single, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSingleBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, after a break, it identifies the failing view. For
    // example, it holds mSingle_null when the first lookup succeeded and the second did not.
    int id;
    missingId: {
      id = R.id.mSingle_add;
      RelativeLayout mSingleAdd = rootView.findViewById(id);
      if (mSingleAdd == null) {
        break missingId;
      }

      id = R.id.mSingle_null;
      LinearLayout mSingleNull = rootView.findViewById(id);
      if (mSingleNull == null) {
        break missingId;
      }

      id = R.id.mSingle_recy;
      PullRecyclerView mSingleRecy = rootView.findViewById(id);
      if (mSingleRecy == null) {
        break missingId;
      }

      // This cast throws a ClassCastException if the inflated root is not a LinearLayout.
      return new FragmentSingleBinding((LinearLayout) rootView, mSingleAdd, mSingleNull,
          mSingleRecy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
