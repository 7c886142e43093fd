/*
 * Holds the views of the inflated rem_item tree: a RelativeLayout root and twenty-four child views
 * of mixed types. Among them are ImageViews, TextViews, layouts, an ExpandableTextView, a
 * CircleImageView, a GradientSeekBar and a RecyclerView. Both inflate overloads end in bind, which
 * looks up each child by ID exactly once, in a fixed order, and passes all of them to the private
 * constructor. Callers read the public final fields; each is non-null because bind throws before
 * construction if any lookup fails.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.dm.kkdm.R;
import com.dm.kkdm.utils.GradientSeekBar;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RemItemBinding implements ViewBinding {
  /**
   * The inflated top-level view that getRoot returns; every field below is found from it by ID.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mRecommecdHp;

  @NonNull
  public final RelativeLayout mRemAll;

  @NonNull
  public final TextView mRemAllCounts;

  @NonNull
  public final TextView mRemBah;

  @NonNull
  public final LinearLayout mRemClick;

  @NonNull
  public final ImageView mRemCollect;

  @NonNull
  public final TextView mRemCollectCounts;

  @NonNull
  public final ImageView mRemComment;

  @NonNull
  public final TextView mRemCommentCounts;

  /**
   * bind assigns the lookup result to this library type, so the layout's mRem_desc must be an
   * ExpandableTextView or binding throws ClassCastException.
   */
  @NonNull
  public final ExpandableTextView mRemDesc;

  @NonNull
  public final FrameLayout mRemFly;

  @NonNull
  public final ImageView mRemFollow;

  @NonNull
  public final CircleImageView mRemIcon;

  @NonNull
  public final TextView mRemJb;

  @NonNull
  public final ImageView mRemLike;

  @NonNull
  public final TextView mRemLikeCounts;

  @NonNull
  public final TextView mRemName;

  @NonNull
  public final LinearLayout mRemOther;

  @NonNull
  public final ImageView mRemPause;

  @NonNull
  public final GradientSeekBar mRemSeekbar;

  @NonNull
  public final ImageView mRemShare;

  @NonNull
  public final TextView mRemShareCounts;

  /**
   * Like any RecyclerView, it shows no items until the caller gives it a layout manager and an
   * adapter.
   */
  @NonNull
  public final RecyclerView mRemTag;

  @NonNull
  public final TextView mVideoTishi;

  /**
   * Private, and takes all twenty-five views by position; bind's call must keep this parameter
   * order, because several neighbouring parameters share a type and a swap would still compile.
   */
  private RemItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mRecommecdHp,
      @NonNull RelativeLayout mRemAll, @NonNull TextView mRemAllCounts, @NonNull TextView mRemBah,
      @NonNull LinearLayout mRemClick, @NonNull ImageView mRemCollect,
      @NonNull TextView mRemCollectCounts, @NonNull ImageView mRemComment,
      @NonNull TextView mRemCommentCounts, @NonNull ExpandableTextView mRemDesc,
      @NonNull FrameLayout mRemFly, @NonNull ImageView mRemFollow, @NonNull CircleImageView mRemIcon,
      @NonNull TextView mRemJb, @NonNull ImageView mRemLike, @NonNull TextView mRemLikeCounts,
      @NonNull TextView mRemName, @NonNull LinearLayout mRemOther, @NonNull ImageView mRemPause,
      @NonNull GradientSeekBar mRemSeekbar, @NonNull ImageView mRemShare,
      @NonNull TextView mRemShareCounts, @NonNull RecyclerView mRemTag,
      @NonNull TextView mVideoTishi) {
    // Each field is assigned once here and never changes, so references that callers hold stay
    // valid for as long as the binding does.
    this.rootView = rootView;
    this.mRecommecdHp = mRecommecdHp;
    this.mRemAll = mRemAll;
    this.mRemAllCounts = mRemAllCounts;
    this.mRemBah = mRemBah;
    this.mRemClick = mRemClick;
    this.mRemCollect = mRemCollect;
    this.mRemCollectCounts = mRemCollectCounts;
    this.mRemComment = mRemComment;
    this.mRemCommentCounts = mRemCommentCounts;
    this.mRemDesc = mRemDesc;
    this.mRemFly = mRemFly;
    this.mRemFollow = mRemFollow;
    this.mRemIcon = mRemIcon;
    this.mRemJb = mRemJb;
    this.mRemLike = mRemLike;
    this.mRemLikeCounts = mRemLikeCounts;
    this.mRemName = mRemName;
    this.mRemOther = mRemOther;
    this.mRemPause = mRemPause;
    this.mRemSeekbar = mRemSeekbar;
    this.mRemShare = mRemShare;
    this.mRemShareCounts = mRemShareCounts;
    this.mRemTag = mRemTag;
    this.mVideoTishi = mVideoTishi;
  }

  /**
   * Returns the same RelativeLayout that bind received, for callers that need to attach or show
   * the whole item.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is passed only so the root gets layout params from it; the addView below does the
    // attaching and requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.rem_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The twenty-four lookups run in field order and id is reassigned before each one, so a break
    // hands the first missing ID to the message below. For example, if mRem_icon is absent, the
    // search stops right after mRem_follow succeeds, and mRem_jb and every later ID are never
    // tried.
    missingId: {
      id = R.id.mRecommecd_hp;
      ImageView mRecommecdHp = rootView.findViewById(id);
      if (mRecommecdHp == null) {
        break missingId;
      }

      id = R.id.mRem_all;
      // findViewById also checks the root itself, so this lookup can return the root if the root
      // carries the mRem_all ID.
      RelativeLayout mRemAll = rootView.findViewById(id);
      if (mRemAll == null) {
        break missingId;
      }

      id = R.id.mRem_all_counts;
      TextView mRemAllCounts = rootView.findViewById(id);
      if (mRemAllCounts == null) {
        break missingId;
      }

      id = R.id.mRem_bah;
      TextView mRemBah = rootView.findViewById(id);
      if (mRemBah == null) {
        break missingId;
      }

      id = R.id.mRem_click;
      LinearLayout mRemClick = rootView.findViewById(id);
      if (mRemClick == null) {
        break missingId;
      }

      id = R.id.mRem_collect;
      ImageView mRemCollect = rootView.findViewById(id);
      if (mRemCollect == null) {
        break missingId;
      }

      id = R.id.mRem_collect_counts;
      TextView mRemCollectCounts = rootView.findViewById(id);
      if (mRemCollectCounts == null) {
        break missingId;
      }

      id = R.id.mRem_comment;
      ImageView mRemComment = rootView.findViewById(id);
      if (mRemComment == null) {
        break missingId;
      }

      id = R.id.mRem_comment_counts;
      TextView mRemCommentCounts = rootView.findViewById(id);
      if (mRemCommentCounts == null) {
        break missingId;
      }

      id = R.id.mRem_desc;
      ExpandableTextView mRemDesc = rootView.findViewById(id);
      if (mRemDesc == null) {
        break missingId;
      }

      id = R.id.mRem_fly;
      FrameLayout mRemFly = rootView.findViewById(id);
      if (mRemFly == null) {
        break missingId;
      }

      id = R.id.mRem_follow;
      ImageView mRemFollow = rootView.findViewById(id);
      if (mRemFollow == null) {
        break missingId;
      }

      id = R.id.mRem_icon;
      // CircleImageView comes from a third-party library; the same cast rule applies, so this ID
      // must name that class in the layout.
      CircleImageView mRemIcon = rootView.findViewById(id);
      if (mRemIcon == null) {
        break missingId;
      }

      id = R.id.mRem_jb;
      TextView mRemJb = rootView.findViewById(id);
      if (mRemJb == null) {
        break missingId;
      }

      id = R.id.mRem_like;
      ImageView mRemLike = rootView.findViewById(id);
      if (mRemLike == null) {
        break missingId;
      }

      id = R.id.mRem_like_counts;
      TextView mRemLikeCounts = rootView.findViewById(id);
      if (mRemLikeCounts == null) {
        break missingId;
      }

      id = R.id.mRem_name;
      TextView mRemName = rootView.findViewById(id);
      if (mRemName == null) {
        break missingId;
      }

      id = R.id.mRem_other;
      LinearLayout mRemOther = rootView.findViewById(id);
      if (mRemOther == null) {
        break missingId;
      }

      id = R.id.mRem_pause;
      ImageView mRemPause = rootView.findViewById(id);
      if (mRemPause == null) {
        break missingId;
      }

      id = R.id.mRem_seekbar;
      // If mRem_seekbar resolves to a view that isn't a GradientSeekBar, the implicit cast throws
      // ClassCastException here instead of taking the null path.
      GradientSeekBar mRemSeekbar = rootView.findViewById(id);
      if (mRemSeekbar == null) {
        break missingId;
      }

      id = R.id.mRem_share;
      ImageView mRemShare = rootView.findViewById(id);
      if (mRemShare == null) {
        break missingId;
      }

      id = R.id.mRem_share_counts;
      TextView mRemShareCounts = rootView.findViewById(id);
      if (mRemShareCounts == null) {
        break missingId;
      }

      id = R.id.mRem_tag;
      RecyclerView mRemTag = rootView.findViewById(id);
      if (mRemTag == null) {
        break missingId;
      }

      id = R.id.mVideo_tishi;
      TextView mVideoTishi = rootView.findViewById(id);
      if (mVideoTishi == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the root cast throws
      // ClassCastException unless the layout root is a RelativeLayout.
      return new RemItemBinding((RelativeLayout) rootView, mRecommecdHp, mRemAll, mRemAllCounts,
          mRemBah, mRemClick, mRemCollect, mRemCollectCounts, mRemComment, mRemCommentCounts,
          mRemDesc, mRemFly, mRemFollow, mRemIcon, mRemJb, mRemLike, mRemLikeCounts, mRemName,
          mRemOther, mRemPause, mRemSeekbar, mRemShare, mRemShareCounts, mRemTag, mVideoTishi);
    }
    // Reached only by a break; getResourceName turns the numeric ID into its resource name so the
    // message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
