/*
 * Binds the activity_classify layout to typed fields. inflate builds the tree from
 * R.layout.activity_classify and passes its root to bind. bind finds a close ImageView, a
 * PullRecyclerView and a TextView by id, then stores them with the root cast to LinearLayout.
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

public final class ActivityClassifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mClsClose;

  @NonNull
  public final PullRecyclerView mClsRecy;

  @NonNull
  public final TextView mClsSure;

  @NonNull
  public final LinearLayout main;

  /**
   * Private, so instances come only from bind, after all three children were found.
   */
  private ActivityClassifyBinding(@NonNull LinearLayout rootView, @NonNull ImageView mClsClose,
      @NonNull PullRecyclerView mClsRecy, @NonNull TextView mClsSure, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.mClsClose = mClsClose;
    this.mClsRecy = mClsRecy;
    this.mClsSure = mClsSure;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params without attaching it; with attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassifyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Checked in order mCls_close, mCls_recy, mCls_sure; the first null ends the block, so a
    // missing mCls_recy is reported even if mCls_sure is absent too.
    missingId: {
      id = R.id.mCls_close;
      ImageView mClsClose = rootView.findViewById(id);
      if (mClsClose == null) {
        break missingId;
      }

      id = R.id.mCls_recy;
      // Assigning to PullRecyclerView throws ClassCastException if the view with this id is
      // another class.
      PullRecyclerView mClsRecy = rootView.findViewById(id);
      if (mClsRecy == null) {
        break missingId;
      }

      id = R.id.mCls_sure;
      TextView mClsSure = rootView.findViewById(id);
      if (mClsSure == null) {
        break missingId;
      }

      // main and rootView are the same object; a non-LinearLayout root throws ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityClassifyBinding((LinearLayout) rootView, mClsClose, mClsRecy, mClsSure,
          main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
