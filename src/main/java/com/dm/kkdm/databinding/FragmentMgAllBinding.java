/*
 * Binds the fragment_mg_all layout. inflate creates the view tree, and bind collects its two
 * required children, mAll_recy and mMg_null, into final fields beside the RelativeLayout root. A
 * missing child makes bind throw, so it never returns a half-filled binding.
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

public final class FragmentMgAllBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PullRecyclerView mAllRecy;

  @NonNull
  public final LinearLayout mMgNull;

  private FragmentMgAllBinding(@NonNull RelativeLayout rootView, @NonNull PullRecyclerView mAllRecy,
      @NonNull LinearLayout mMgNull) {
    this.rootView = rootView;
    this.mAllRecy = mAllRecy;
    this.mMgNull = mMgNull;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMgAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMgAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mg_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMgAllBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mAll_recy;
      PullRecyclerView mAllRecy = rootView.findViewById(id);
      if (mAllRecy == null) {
        break missingId;
      }

      id = R.id.mMg_null;
      LinearLayout mMgNull = rootView.findViewById(id);
      if (mMgNull == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view whose root has another type fails
      // with ClassCastException even when both children are found.
      return new FragmentMgAllBinding((RelativeLayout) rootView, mAllRecy, mMgNull);
    }
    // getResourceName turns the stored id into its package:type/entry name. If the second lookup
    // fails, for example, the message reads "Missing required view with ID:
    // com.dm.kkdm:id/mMg_null".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
