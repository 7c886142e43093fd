/*
 * Wraps the inflated episo_layout tree: a LinearLayout root holding a RecyclerView and two
 * TextViews. Both inflate overloads hand the tree to bind, which looks the three children up by
 * id, constructs the binding when all are present and otherwise reports the first id it failed to
 * find.
 */
package com.dm.kkdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dm.kkdm.R;

public final class EpisoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mEpCustomRecy;

  @NonNull
  public final TextView mEpCustomStatus;

  @NonNull
  public final TextView mEpCustomZxdx;

  private EpisoLayoutBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView mEpCustomRecy,
      @NonNull TextView mEpCustomStatus, @NonNull TextView mEpCustomZxdx) {
    this.rootView = rootView;
    this.mEpCustomRecy = mEpCustomRecy;
    this.mEpCustomStatus = mEpCustomStatus;
    this.mEpCustomZxdx = mEpCustomZxdx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpisoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root belongs to no hierarchy until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpisoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.episo_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; calling with attachToParent true and a null parent throws
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpisoLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.mEpCustom_recy;
      RecyclerView mEpCustomRecy = rootView.findViewById(id);
      if (mEpCustomRecy == null) {
        break missingId;
      }

      id = R.id.mEpCustom_status;
      TextView mEpCustomStatus = rootView.findViewById(id);
      if (mEpCustomStatus == null) {
        break missingId;
      }

      id = R.id.mEpCustom_zxdx;
      TextView mEpCustomZxdx = rootView.findViewById(id);
      if (mEpCustomZxdx == null) {
        break missingId;
      }

      return new EpisoLayoutBinding((LinearLayout) rootView, mEpCustomRecy, mEpCustomStatus,
          mEpCustomZxdx);
    }
    // getResourceName turns the numeric id into its resource name for the message; lookups run
    // mEpCustom_recy, mEpCustom_status, mEpCustom_zxdx, so a layout lacking both mEpCustom_status
    // and mEpCustom_zxdx reports mEpCustom_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
