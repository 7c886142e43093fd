/*
 * Gives typed access to the version_layout view tree, which is a RelativeLayout root with the
 * TextViews mVersion_qx, mVersion_txt and mVersion_up. The inflate overloads produce the root and
 * delegate to bind. bind resolves each child by ID and constructs the instance only when none of
 * the three is missing. getRoot returns the RelativeLayout, which callers show or add to a
 * container.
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

public final class VersionLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mVersionQx;

  @NonNull
  public final TextView mVersionTxt;

  @NonNull
  public final TextView mVersionUp;

  private VersionLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView mVersionQx,
      @NonNull TextView mVersionTxt, @NonNull TextView mVersionUp) {
    this.rootView = rootView;
    this.mVersionQx = mVersionQx;
    this.mVersionTxt = mVersionTxt;
    this.mVersionUp = mVersionUp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VersionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VersionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root parent-derived layout params while inflate
    // returns the root itself; the root is then added only if attachToParent is true, and parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.version_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VersionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all three lookups one exit path. The first null result stores its ID
    // and jumps past the constructor to the exception.
    missingId: {
      TextView mVersionQx = rootView.findViewById(R.id.mVersion_qx);
      if (mVersionQx == null) {
        id = R.id.mVersion_qx;
        break missingId;
      }

      TextView mVersionTxt = rootView.findViewById(R.id.mVersion_txt);
      if (mVersionTxt == null) {
        id = R.id.mVersion_txt;
        break missingId;
      }

      TextView mVersionUp = rootView.findViewById(R.id.mVersion_up);
      if (mVersionUp == null) {
        id = R.id.mVersion_up;
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new VersionLayoutBinding((RelativeLayout) rootView, mVersionQx, mVersionTxt,
          mVersionUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
