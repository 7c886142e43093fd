/*
 * Binds the sex_popwindow_layout tree: a RelativeLayout root and four TextViews, mSexBm, mSexBoy,
 * mSexCancel and mSexGirl. bind resolves them by ID in that order. It either returns a complete
 * instance or throws an exception that names the first absent ID. Both inflate overloads end in
 * bind, so they fail the same way.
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

public final class SexPopwindowLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mSexBm;

  @NonNull
  public final TextView mSexBoy;

  @NonNull
  public final TextView mSexCancel;

  @NonNull
  public final TextView mSexGirl;

  private SexPopwindowLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView mSexBm,
      @NonNull TextView mSexBoy, @NonNull TextView mSexCancel, @NonNull TextView mSexGirl) {
    this.rootView = rootView;
    this.mSexBm = mSexBm;
    this.mSexBoy = mSexBoy;
    this.mSexCancel = mSexCancel;
    this.mSexGirl = mSexGirl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrowed to RelativeLayout so callers can use methods specific to that layout without
    // casting.
    return rootView;
  }

  @NonNull
  public static SexPopwindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SexPopwindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps inflate returning the new root. With true it would return parent,
    // and bind would receive parent instead of the inflated root.
    View root = inflater.inflate(R.layout.sex_popwindow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SexPopwindowLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Any of the four IDs may be missing. For example, if only mSex_girl is absent, the first
      // three lookups succeed and the exception names mSex_girl.
      id = R.id.mSex_bm;
      TextView mSexBm = rootView.findViewById(id);
      if (mSexBm == null) {
        break missingId;
      }

      id = R.id.mSex_boy;
      TextView mSexBoy = rootView.findViewById(id);
      if (mSexBoy == null) {
        break missingId;
      }

      id = R.id.mSex_cancel;
      TextView mSexCancel = rootView.findViewById(id);
      if (mSexCancel == null) {
        break missingId;
      }

      id = R.id.mSex_girl;
      TextView mSexGirl = rootView.findViewById(id);
      if (mSexGirl == null) {
        break missingId;
      }

      // At this point all four references are non-null, which matches the @NonNull fields.
      return new SexPopwindowLayoutBinding((RelativeLayout) rootView, mSexBm, mSexBoy, mSexCancel,
          mSexGirl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
