/*
 * Gives typed access to the four required views of the history_layout layout: three TextViews and
 * a RoundCircelImageView. inflate creates the tree with optional parent layout params and calls
 * bind. bind resolves mHistory_jd, mHistory_name, mHistory_status and mHome_img in that order and
 * throws at the first one that is absent, so a returned binding always has all four fields set.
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
import com.dm.kkdm.utils.RoundCircelImageView;

public final class HistoryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mHistoryJd;

  @NonNull
  public final TextView mHistoryName;

  @NonNull
  public final TextView mHistoryStatus;

  @NonNull
  public final RoundCircelImageView mHomeImg;

  private HistoryLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView mHistoryJd,
      @NonNull TextView mHistoryName, @NonNull TextView mHistoryStatus,
      @NonNull RoundCircelImageView mHomeImg) {
    this.rootView = rootView;
    this.mHistoryJd = mHistoryJd;
    this.mHistoryName = mHistoryName;
    this.mHistoryStatus = mHistoryStatus;
    this.mHomeImg = mHomeImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned view is this layout's root, and
    // attachment, when requested, is done by addView below.
    View root = inflater.inflate(R.layout.history_layout, parent, false);
    // attachToParent set to true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryLayoutBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the error path below can name whichever view was not found.
    int id;
    missingId: {
      id = R.id.mHistory_jd;
      TextView mHistoryJd = rootView.findViewById(id);
      if (mHistoryJd == null) {
        break missingId;
      }

      id = R.id.mHistory_name;
      TextView mHistoryName = rootView.findViewById(id);
      if (mHistoryName == null) {
        break missingId;
      }

      id = R.id.mHistory_status;
      TextView mHistoryStatus = rootView.findViewById(id);
      if (mHistoryStatus == null) {
        break missingId;
      }

      // This lookup is as mandatory as the others: if mHome_img is absent, the binding fails even
      // when the three text views exist.
      id = R.id.mHome_img;
      RoundCircelImageView mHomeImg = rootView.findViewById(id);
      if (mHomeImg == null) {
        break missingId;
      }

      // Casting requires a LinearLayout root, and any other root type throws a ClassCastException.
      return new HistoryLayoutBinding((LinearLayout) rootView, mHistoryJd, mHistoryName,
          mHistoryStatus, mHomeImg);
    }
    // This path is reached only after a break, with id holding the first view that findViewById
    // did not return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
