/*
 * Binds the activity_seach layout: sixteen views, namely four ImageViews, three TextViews, one
 * EditText, three RecyclerViews, four LinearLayouts and a RelativeLayout, under a LinearLayout
 * root. Callers inflate the layout through inflate, which passes the new view on to bind, or call
 * bind on a view they already have. bind looks up every id in a fixed order and builds the object
 * only when all sixteen are present, so the public fields are never null. Unlike the neighbouring
 * bindings, this class has no main field; the root is reachable only through getRoot.
 */
package com.dm.kkdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dm.kkdm.R;

public final class ActivitySeachBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mSeachClean;

  @NonNull
  public final ImageView mSeachClose;

  @NonNull
  public final ImageView mSeachDelete;

  @NonNull
  public final TextView mSeachDeleteAll;

  @NonNull
  public final TextView mSeachDeleteFinish;

  @NonNull
  public final EditText mSeachEdit;

  /**
   * The three RecyclerViews are held separately as mSeachHistory, mSeachRecommend and mSeachRecy.
   * This class only looks them up and sets no adapter or layout manager on them.
   */
  @NonNull
  public final RecyclerView mSeachHistory;

  @NonNull
  public final LinearLayout mSeachHistoryEmpty;

  @NonNull
  public final LinearLayout mSeachLinDelete;

  @NonNull
  public final LinearLayout mSeachOneLin;

  @NonNull
  public final RecyclerView mSeachRecommend;

  @NonNull
  public final RecyclerView mSeachRecy;

  @NonNull
  public final TextView mSeachSeach;

  @NonNull
  public final LinearLayout mSeachSeachEmpty;

  @NonNull
  public final ImageView mSeachSm;

  @NonNull
  public final RelativeLayout mSeachTwoLin;

  /**
   * Takes the root and the sixteen views in the same order that bind finds them. Adding a view
   * therefore means updating the fields, this signature, the lookups and the final call in bind
   * together.
   */
  private ActivitySeachBinding(@NonNull LinearLayout rootView, @NonNull ImageView mSeachClean,
      @NonNull ImageView mSeachClose, @NonNull ImageView mSeachDelete,
      @NonNull TextView mSeachDeleteAll, @NonNull TextView mSeachDeleteFinish,
      @NonNull EditText mSeachEdit, @NonNull RecyclerView mSeachHistory,
      @NonNull LinearLayout mSeachHistoryEmpty, @NonNull LinearLayout mSeachLinDelete,
      @NonNull LinearLayout mSeachOneLin, @NonNull RecyclerView mSeachRecommend,
      @NonNull RecyclerView mSeachRecy, @NonNull TextView mSeachSeach,
      @NonNull LinearLayout mSeachSeachEmpty, @NonNull ImageView mSeachSm,
      @NonNull RelativeLayout mSeachTwoLin) {
    this.rootView = rootView;
    this.mSeachClean = mSeachClean;
    this.mSeachClose = mSeachClose;
    this.mSeachDelete = mSeachDelete;
    this.mSeachDeleteAll = mSeachDeleteAll;
    this.mSeachDeleteFinish = mSeachDeleteFinish;
    this.mSeachEdit = mSeachEdit;
    this.mSeachHistory = mSeachHistory;
    this.mSeachHistoryEmpty = mSeachHistoryEmpty;
    this.mSeachLinDelete = mSeachLinDelete;
    this.mSeachOneLin = mSeachOneLin;
    this.mSeachRecommend = mSeachRecommend;
    this.mSeachRecy = mSeachRecy;
    this.mSeachSeach = mSeachSeach;
    this.mSeachSeachEmpty = mSeachSeachEmpty;
    this.mSeachSm = mSeachSm;
    this.mSeachTwoLin = mSeachTwoLin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted only for layout parameters. Attaching happens on the next lines so
    // that bind works on the inflated root; inflate would return the parent instead if it were
    // told to attach.
    View root = inflater.inflate(R.layout.activity_seach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeachBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Lookups run top to bottom and stop at the first null, so a failure reports only one missing
    // id even if several are absent.
    missingId: {
      id = R.id.mSeach_clean;
      ImageView mSeachClean = rootView.findViewById(id);
      if (mSeachClean == null) {
        break missingId;
      }

      id = R.id.mSeach_close;
      ImageView mSeachClose = rootView.findViewById(id);
      if (mSeachClose == null) {
        break missingId;
      }

      id = R.id.mSeach_delete;
      ImageView mSeachDelete = rootView.findViewById(id);
      if (mSeachDelete == null) {
        break missingId;
      }

      id = R.id.mSeach_delete_all;
      TextView mSeachDeleteAll = rootView.findViewById(id);
      if (mSeachDeleteAll == null) {
        break missingId;
      }

      id = R.id.mSeach_delete_finish;
      TextView mSeachDeleteFinish = rootView.findViewById(id);
      if (mSeachDeleteFinish == null) {
        break missingId;
      }

      id = R.id.mSeach_edit;
      EditText mSeachEdit = rootView.findViewById(id);
      if (mSeachEdit == null) {
        break missingId;
      }

      id = R.id.mSeach_history;
      RecyclerView mSeachHistory = rootView.findViewById(id);
      if (mSeachHistory == null) {
        break missingId;
      }

      id = R.id.mSeach_history_empty;
      LinearLayout mSeachHistoryEmpty = rootView.findViewById(id);
      if (mSeachHistoryEmpty == null) {
        break missingId;
      }

      id = R.id.mSeach_lin_delete;
      LinearLayout mSeachLinDelete = rootView.findViewById(id);
      if (mSeachLinDelete == null) {
        break missingId;
      }

      id = R.id.mSeach_one_lin;
      LinearLayout mSeachOneLin = rootView.findViewById(id);
      if (mSeachOneLin == null) {
        break missingId;
      }

      id = R.id.mSeach_recommend;
      RecyclerView mSeachRecommend = rootView.findViewById(id);
      if (mSeachRecommend == null) {
        break missingId;
      }

      id = R.id.mSeach_recy;
      RecyclerView mSeachRecy = rootView.findViewById(id);
      if (mSeachRecy == null) {
        break missingId;
      }

      id = R.id.mSeach_seach;
      TextView mSeachSeach = rootView.findViewById(id);
      if (mSeachSeach == null) {
        break missingId;
      }

      id = R.id.mSeach_seach_empty;
      LinearLayout mSeachSeachEmpty = rootView.findViewById(id);
      if (mSeachSeachEmpty == null) {
        break missingId;
      }

      id = R.id.mSeach_sm;
      ImageView mSeachSm = rootView.findViewById(id);
      if (mSeachSm == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return means all sixteen views were found.
      id = R.id.mSeach_two_lin;
      RelativeLayout mSeachTwoLin = rootView.findViewById(id);
      if (mSeachTwoLin == null) {
        break missingId;
      }

      // The root is cast only here. A root that is not a LinearLayout throws ClassCastException
      // even though every child was found.
      return new ActivitySeachBinding((LinearLayout) rootView, mSeachClean, mSeachClose,
          mSeachDelete, mSeachDeleteAll, mSeachDeleteFinish, mSeachEdit, mSeachHistory,
          mSeachHistoryEmpty, mSeachLinDelete, mSeachOneLin, mSeachRecommend, mSeachRecy,
          mSeachSeach, mSeachSeachEmpty, mSeachSm, mSeachTwoLin);
    }
    // For example, if the layout lacks mSeach_history_empty, the seven lookups before it succeed
    // and id keeps R.id.mSeach_history_empty. The message then ends with that resource's full
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
