/*
 * Binds the home_sub_item layout: a root RelativeLayout with a nested RelativeLayout and a
 * RecyclerView, both required. Inflation always goes through bind, which throws if either child id
 * is absent from the tree.
 */
package com.dm.kkdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dm.kkdm.R;

public final class HomeSubItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mHomeMineSub;

  @NonNull
  public final RecyclerView mHomeSubRecy;

  private HomeSubItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mHomeMineSub, @NonNull RecyclerView mHomeSubRecy) {
    this.rootView = rootView;
    this.mHomeMineSub = mHomeMineSub;
    this.mHomeSubRecy = mHomeSubRecy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root, not the parent, because attachToRoot is false. Attaching, if
    // requested, happens by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.home_sub_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSubItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There are only two lookups, and mHome_mine_sub is checked first. If both views are missing
    // the exception names mHome_mine_sub; mHome_sub_recy is reported only when the first was
    // found.
    missingId: {
      id = R.id.mHome_mine_sub;
      RelativeLayout mHomeMineSub = rootView.findViewById(id);
      if (mHomeMineSub == null) {
        break missingId;
      }

      id = R.id.mHome_sub_recy;
      RecyclerView mHomeSubRecy = rootView.findViewById(id);
      if (mHomeSubRecy == null) {
        break missingId;
      }

      // The RecyclerView is returned bare; bind sets neither its adapter nor its layout manager,
      // so the caller must.
      return new HomeSubItemBinding((RelativeLayout) rootView, mHomeMineSub, mHomeSubRecy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
