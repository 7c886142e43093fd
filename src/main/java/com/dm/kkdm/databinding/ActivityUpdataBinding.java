/*
 * Gives typed access to the views of the activity_updata layout, a LinearLayout root holding
 * LinearLayouts, ImageViews and TextViews. Among them are two sets, named Lz and Wj, each with a
 * LinearLayout, an ImageView and a TextView. The inflate overloads build the tree and pass its
 * root to bind. bind finds ten children by ID and throws on the first one missing. Otherwise it
 * returns a binding whose main field and getRoot both give the root.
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

public final class ActivityUpdataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mUpdataCheckDate;

  @NonNull
  public final LinearLayout mUpdataDate;

  @NonNull
  public final TextView mUpdataDateContent;

  @NonNull
  public final TextView mUpdataFinish;

  @NonNull
  public final LinearLayout mUpdataLz;

  @NonNull
  public final ImageView mUpdataLzImg;

  @NonNull
  public final TextView mUpdataLzTxt;

  @NonNull
  public final LinearLayout mUpdataWj;

  @NonNull
  public final ImageView mUpdataWjImg;

  @NonNull
  public final TextView mUpdataWjTxt;

  @NonNull
  public final LinearLayout main;

  /**
   * Called only from bind after all lookups succeeded; main is passed the same object as rootView.
   */
  private ActivityUpdataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mUpdataCheckDate, @NonNull LinearLayout mUpdataDate,
      @NonNull TextView mUpdataDateContent, @NonNull TextView mUpdataFinish,
      @NonNull LinearLayout mUpdataLz, @NonNull ImageView mUpdataLzImg,
      @NonNull TextView mUpdataLzTxt, @NonNull LinearLayout mUpdataWj,
      @NonNull ImageView mUpdataWjImg, @NonNull TextView mUpdataWjTxt,
      @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.mUpdataCheckDate = mUpdataCheckDate;
    this.mUpdataDate = mUpdataDate;
    this.mUpdataDateContent = mUpdataDateContent;
    this.mUpdataFinish = mUpdataFinish;
    this.mUpdataLz = mUpdataLz;
    this.mUpdataLzImg = mUpdataLzImg;
    this.mUpdataLzTxt = mUpdataLzTxt;
    this.mUpdataWj = mUpdataWj;
    this.mUpdataWjImg = mUpdataWjImg;
    this.mUpdataWjTxt = mUpdataWjTxt;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The root is added to parent afterwards only when attachToParent is
    // true, so a null parent is accepted unless attaching is requested.
    View root = inflater.inflate(R.layout.activity_updata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each findViewById the target ID goes into id, so a break leaves it on the view that
    // was not found. The order here fixes which ID is reported: with mUpdata_lz and mUpdata_wj
    // both absent, mUpdata_lz is named.
    missingId: {
      id = R.id.mUpdata_check_date;
      LinearLayout mUpdataCheckDate = rootView.findViewById(id);
      if (mUpdataCheckDate == null) {
        break missingId;
      }

      id = R.id.mUpdata_date;
      LinearLayout mUpdataDate = rootView.findViewById(id);
      if (mUpdataDate == null) {
        break missingId;
      }

      id = R.id.mUpdata_date_content;
      TextView mUpdataDateContent = rootView.findViewById(id);
      if (mUpdataDateContent == null) {
        break missingId;
      }

      id = R.id.mUpdata_finish;
      TextView mUpdataFinish = rootView.findViewById(id);
      if (mUpdataFinish == null) {
        break missingId;
      }

      id = R.id.mUpdata_lz;
      LinearLayout mUpdataLz = rootView.findViewById(id);
      if (mUpdataLz == null) {
        break missingId;
      }

      id = R.id.mUpdata_lz_img;
      // findViewById takes its type from this variable, so a view of another class here throws
      // ClassCastException instead of breaking out.
      ImageView mUpdataLzImg = rootView.findViewById(id);
      if (mUpdataLzImg == null) {
        break missingId;
      }

      id = R.id.mUpdata_lz_txt;
      TextView mUpdataLzTxt = rootView.findViewById(id);
      if (mUpdataLzTxt == null) {
        break missingId;
      }

      id = R.id.mUpdata_wj;
      LinearLayout mUpdataWj = rootView.findViewById(id);
      if (mUpdataWj == null) {
        break missingId;
      }

      id = R.id.mUpdata_wj_img;
      ImageView mUpdataWjImg = rootView.findViewById(id);
      if (mUpdataWjImg == null) {
        break missingId;
      }

      id = R.id.mUpdata_wj_txt;
      TextView mUpdataWjTxt = rootView.findViewById(id);
      if (mUpdataWjTxt == null) {
        break missingId;
      }

      // main is the root itself. The cast runs only after all ten children are found, so a wrong
      // root type shows up after the missing-view checks.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityUpdataBinding((LinearLayout) rootView, mUpdataCheckDate, mUpdataDate,
          mUpdataDateContent, mUpdataFinish, mUpdataLz, mUpdataLzImg, mUpdataLzTxt, mUpdataWj,
          mUpdataWjImg, mUpdataWjTxt, main);
    }
    // getResourceName maps the numeric ID to its package:type/name form, so the message names the
    // missing layout view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
