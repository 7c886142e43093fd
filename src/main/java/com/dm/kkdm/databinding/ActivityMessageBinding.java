/*
 * Binds the fourteen child views of R.layout.activity_message, whose root is a RelativeLayout, to
 * final typed fields. One child is a CircleImageView from an external library and one is kept as a
 * plain View. inflate creates the tree and passes it to bind, which finds each child in order. If
 * one is missing, bind resolves its ID to a resource name and throws a NullPointerException with
 * it. There is no main field here, so getRoot is the only accessor for the root.
 */
package com.dm.kkdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dm.kkdm.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mMessageClose;

  @NonNull
  public final TextView mMessageContent;

  @NonNull
  public final TextView mMessageDate;

  @NonNull
  public final CircleImageView mMessageIcon;

  @NonNull
  public final TextView mMessageName;

  /**
   * Typed as plain View, so any view class under mMessage_read is accepted without a
   * ClassCastException.
   */
  @NonNull
  public final View mMessageRead;

  @NonNull
  public final LinearLayout mMessageSys;

  @NonNull
  public final LinearLayout mMgAll;

  @NonNull
  public final TextView mMgAllTxt;

  @NonNull
  public final LinearLayout mMgComment;

  @NonNull
  public final TextView mMgCommentTxt;

  @NonNull
  public final FrameLayout mMgFramelayout;

  @NonNull
  public final LinearLayout mMgLike;

  @NonNull
  public final TextView mMgLikeTxt;

  /**
   * Reached only from bind, which passes rootView cast to RelativeLayout and fourteen children
   * already checked for null.
   */
  private ActivityMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mMessageClose, @NonNull TextView mMessageContent,
      @NonNull TextView mMessageDate, @NonNull CircleImageView mMessageIcon,
      @NonNull TextView mMessageName, @NonNull View mMessageRead,
      @NonNull LinearLayout mMessageSys, @NonNull LinearLayout mMgAll,
      @NonNull TextView mMgAllTxt, @NonNull LinearLayout mMgComment,
      @NonNull TextView mMgCommentTxt, @NonNull FrameLayout mMgFramelayout,
      @NonNull LinearLayout mMgLike, @NonNull TextView mMgLikeTxt) {
    this.rootView = rootView;
    this.mMessageClose = mMessageClose;
    this.mMessageContent = mMessageContent;
    this.mMessageDate = mMessageDate;
    this.mMessageIcon = mMessageIcon;
    this.mMessageName = mMessageName;
    this.mMessageRead = mMessageRead;
    this.mMessageSys = mMessageSys;
    this.mMgAll = mMgAll;
    this.mMgAllTxt = mMgAllTxt;
    this.mMgComment = mMgComment;
    this.mMgCommentTxt = mMgCommentTxt;
    this.mMgFramelayout = mMgFramelayout;
    this.mMgLike = mMgLike;
    this.mMgLikeTxt = mMgLikeTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving a detached tree without parent-derived layout params
    // for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the addView below does it only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its ID for the error message.
    int id;
    missingId: {
      // Children are checked in field order, so the first absent ID wins. If mMessage_icon and
      // mMg_like are both gone, the message names mMessage_icon.
      ImageView mMessageClose = rootView.findViewById(R.id.mMessage_close);
      if (mMessageClose == null) {
        id = R.id.mMessage_close;
        break missingId;
      }

      TextView mMessageContent = rootView.findViewById(R.id.mMessage_content);
      if (mMessageContent == null) {
        id = R.id.mMessage_content;
        break missingId;
      }

      TextView mMessageDate = rootView.findViewById(R.id.mMessage_date);
      if (mMessageDate == null) {
        id = R.id.mMessage_date;
        break missingId;
      }

      // CircleImageView is an ImageView subclass from an external library; a plain ImageView under
      // this ID would fail the inferred cast with ClassCastException.
      CircleImageView mMessageIcon = rootView.findViewById(R.id.mMessage_icon);
      if (mMessageIcon == null) {
        id = R.id.mMessage_icon;
        break missingId;
      }

      TextView mMessageName = rootView.findViewById(R.id.mMessage_name);
      if (mMessageName == null) {
        id = R.id.mMessage_name;
        break missingId;
      }

      View mMessageRead = rootView.findViewById(R.id.mMessage_read);
      if (mMessageRead == null) {
        id = R.id.mMessage_read;
        break missingId;
      }

      LinearLayout mMessageSys = rootView.findViewById(R.id.mMessage_sys);
      if (mMessageSys == null) {
        id = R.id.mMessage_sys;
        break missingId;
      }

      LinearLayout mMgAll = rootView.findViewById(R.id.mMg_all);
      if (mMgAll == null) {
        id = R.id.mMg_all;
        break missingId;
      }

      TextView mMgAllTxt = rootView.findViewById(R.id.mMg_all_txt);
      if (mMgAllTxt == null) {
        id = R.id.mMg_all_txt;
        break missingId;
      }

      LinearLayout mMgComment = rootView.findViewById(R.id.mMg_comment);
      if (mMgComment == null) {
        id = R.id.mMg_comment;
        break missingId;
      }

      TextView mMgCommentTxt = rootView.findViewById(R.id.mMg_comment_txt);
      if (mMgCommentTxt == null) {
        id = R.id.mMg_comment_txt;
        break missingId;
      }

      FrameLayout mMgFramelayout = rootView.findViewById(R.id.mMg_framelayout);
      if (mMgFramelayout == null) {
        id = R.id.mMg_framelayout;
        break missingId;
      }

      LinearLayout mMgLike = rootView.findViewById(R.id.mMg_like);
      if (mMgLike == null) {
        id = R.id.mMg_like;
        break missingId;
      }

      TextView mMgLikeTxt = rootView.findViewById(R.id.mMg_like_txt);
      if (mMgLikeTxt == null) {
        id = R.id.mMg_like_txt;
        break missingId;
      }

      // The root cast happens only here, after all lookups, so a root that is not a RelativeLayout
      // throws ClassCastException even though every child was found.
      return new ActivityMessageBinding((RelativeLayout) rootView, mMessageClose, mMessageContent,
          mMessageDate, mMessageIcon, mMessageName, mMessageRead, mMessageSys, mMgAll, mMgAllTxt,
          mMgComment, mMgCommentTxt, mMgFramelayout, mMgLike, mMgLikeTxt);
    }
    // Only reached through a break, so id is always assigned here; the name is looked up in
    // rootView's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
