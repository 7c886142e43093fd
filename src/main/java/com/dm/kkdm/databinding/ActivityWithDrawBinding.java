/*
 * Binds the views of the activity_with_draw layout into typed final fields so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up thirteen child views by id in a fixed order, checks each for null, then
 * wraps the root itself. The first missing view stops binding with a NullPointerException naming
 * that id, and getRoot hands back the same root.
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
import androidx.viewbinding.ViewBinding;

import com.dm.kkdm.R;

public final class ActivityWithDrawBinding implements ViewBinding {
  /**
   * Root of the inflated tree, cast to LinearLayout in bind; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText mPreaonslEdit;

  @NonNull
  public final TextView mPresonalAll;

  @NonNull
  public final ImageView mPresonalClose;

  @NonNull
  public final TextView mPresonalRecord;

  @NonNull
  public final TextView mPresonalTagOne;

  @NonNull
  public final TextView mPresonalTagTwo;

  @NonNull
  public final TextView mPresonalTagtxt;

  @NonNull
  public final TextView mPresonalWx;

  @NonNull
  public final RelativeLayout mPresonalWxConfirm;

  @NonNull
  public final RelativeLayout mPresonalYhkConfirm;

  @NonNull
  public final TextView mPresonalYl;

  @NonNull
  public final TextView mPresonalZfb;

  @NonNull
  public final RelativeLayout mPresonalZfbConfirm;

  /**
   * Same object as rootView: bind casts the root view itself rather than searching for a child, so
   * both fields refer to one LinearLayout.
   */
  @NonNull
  public final LinearLayout main;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so no field is null once
   * an instance exists.
   */
  private ActivityWithDrawBinding(@NonNull LinearLayout rootView,
      @NonNull EditText mPreaonslEdit, @NonNull TextView mPresonalAll,
      @NonNull ImageView mPresonalClose, @NonNull TextView mPresonalRecord,
      @NonNull TextView mPresonalTagOne, @NonNull TextView mPresonalTagTwo,
      @NonNull TextView mPresonalTagtxt, @NonNull TextView mPresonalWx,
      @NonNull RelativeLayout mPresonalWxConfirm,
      @NonNull RelativeLayout mPresonalYhkConfirm, @NonNull TextView mPresonalYl,
      @NonNull TextView mPresonalZfb, @NonNull RelativeLayout mPresonalZfbConfirm,
      @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.mPreaonslEdit = mPreaonslEdit;
    this.mPresonalAll = mPresonalAll;
    this.mPresonalClose = mPresonalClose;
    this.mPresonalRecord = mPresonalRecord;
    this.mPresonalTagOne = mPresonalTagOne;
    this.mPresonalTagTwo = mPresonalTagTwo;
    this.mPresonalTagtxt = mPresonalTagtxt;
    this.mPresonalWx = mPresonalWx;
    this.mPresonalWxConfirm = mPresonalWxConfirm;
    this.mPresonalYhkConfirm = mPresonalYhkConfirm;
    this.mPresonalYl = mPresonalYl;
    this.mPresonalZfb = mPresonalZfb;
    this.mPresonalZfbConfirm = mPresonalZfbConfirm;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout attributes on the root that depend on a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately below, so false is passed here whatever attachToParent is.
    View root = inflater.inflate(R.layout.activity_with_draw, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithDrawBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found, which the exception below reports.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, falling through to
    // the throw, so the first missing view in this order ends the search.
    missingId: {
      id = R.id.mPreaonsl_edit;
      EditText mPreaonslEdit = rootView.findViewById(id);
      if (mPreaonslEdit == null) {
        break missingId;
      }

      id = R.id.mPresonal_all;
      TextView mPresonalAll = rootView.findViewById(id);
      if (mPresonalAll == null) {
        break missingId;
      }

      id = R.id.mPresonal_close;
      ImageView mPresonalClose = rootView.findViewById(id);
      if (mPresonalClose == null) {
        break missingId;
      }

      id = R.id.mPresonal_record;
      TextView mPresonalRecord = rootView.findViewById(id);
      if (mPresonalRecord == null) {
        break missingId;
      }

      id = R.id.mPresonal_tag_one;
      TextView mPresonalTagOne = rootView.findViewById(id);
      if (mPresonalTagOne == null) {
        break missingId;
      }

      id = R.id.mPresonal_tag_two;
      TextView mPresonalTagTwo = rootView.findViewById(id);
      if (mPresonalTagTwo == null) {
        break missingId;
      }

      id = R.id.mPresonal_tagtxt;
      TextView mPresonalTagtxt = rootView.findViewById(id);
      if (mPresonalTagtxt == null) {
        break missingId;
      }

      id = R.id.mPresonal_wx;
      TextView mPresonalWx = rootView.findViewById(id);
      if (mPresonalWx == null) {
        break missingId;
      }

      id = R.id.mPresonal_wx_confirm;
      RelativeLayout mPresonalWxConfirm = rootView.findViewById(id);
      if (mPresonalWxConfirm == null) {
        break missingId;
      }

      id = R.id.mPresonal_yhk_confirm;
      RelativeLayout mPresonalYhkConfirm = rootView.findViewById(id);
      if (mPresonalYhkConfirm == null) {
        break missingId;
      }

      id = R.id.mPresonal_yl;
      TextView mPresonalYl = rootView.findViewById(id);
      if (mPresonalYl == null) {
        break missingId;
      }

      id = R.id.mPresonal_zfb;
      TextView mPresonalZfb = rootView.findViewById(id);
      if (mPresonalZfb == null) {
        break missingId;
      }

      id = R.id.mPresonal_zfb_confirm;
      RelativeLayout mPresonalZfbConfirm = rootView.findViewById(id);
      if (mPresonalZfbConfirm == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout, and
      // that happens only after all thirteen lookups succeed.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityWithDrawBinding((LinearLayout) rootView, mPreaonslEdit, mPresonalAll,
          mPresonalClose, mPresonalRecord, mPresonalTagOne, mPresonalTagTwo, mPresonalTagtxt,
          mPresonalWx, mPresonalWxConfirm, mPresonalYhkConfirm, mPresonalYl, mPresonalZfb,
          mPresonalZfbConfirm, main);
    }
    // Example: if every view up to mPresonal_tag_one is found but mPresonal_tag_two is not, id
    // still holds R.id.mPresonal_tag_two, and getResourceName turns it into the full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
