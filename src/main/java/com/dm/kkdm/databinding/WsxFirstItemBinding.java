/*
 * Binds the wsx_first_item view tree: a LinearLayout root with a required TextView and a required
 * RecyclerView. inflate creates the tree from the layout resource and passes it to bind. bind
 * finds mWsx_data and then mWsx_recy_recond and stops at the first one that is absent. The
 * returned binding keeps these references unchanged for its lifetime.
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

/**
 * View binding for the wsx_first_item layout.
 */
public final class WsxFirstItemBinding implements ViewBinding {
  /**
   * Holds the root given to bind. It must be a LinearLayout, or the cast in bind fails.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mWsxData;

  @NonNull
  public final RecyclerView mWsxRecyRecond;

  private WsxFirstItemBinding(@NonNull LinearLayout rootView, @NonNull TextView mWsxData,
      @NonNull RecyclerView mWsxRecyRecond) {
    this.rootView = rootView;
    this.mWsxData = mWsxData;
    this.mWsxRecyRecond = mWsxRecyRecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WsxFirstItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WsxFirstItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the layout parameters come from the parent while
    // attaching stays under the caller's flag.
    View root = inflater.inflate(R.layout.wsx_first_item, parent, false);
    // Needs a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WsxFirstItemBinding bind(@NonNull View rootView) {
    // Tracks the current lookup's ID for the error path after the labelled block.
    int id;
    missingId: {
      id = R.id.mWsx_data;
      TextView mWsxData = rootView.findViewById(id);
      if (mWsxData == null) {
        break missingId;
      }

      id = R.id.mWsx_recy_recond;
      RecyclerView mWsxRecyRecond = rootView.findViewById(id);
      if (mWsxRecyRecond == null) {
        break missingId;
      }

      // Reached only when both children exist. The RecyclerView is stored as found, with no
      // adapter set here.
      return new WsxFirstItemBinding((LinearLayout) rootView, mWsxData, mWsxRecyRecond);
    }
    // Resolves the numeric ID to its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
