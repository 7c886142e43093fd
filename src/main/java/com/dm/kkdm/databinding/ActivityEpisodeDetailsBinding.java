/*
 * Wraps activity_episode_details, whose root is a RelativeLayout containing twenty views found by
 * ID: TextViews, ImageViews, RelativeLayouts, a LinearLayout, two RecyclerViews, a
 * PullRecyclerView, a RoundCircelImageView and ExpandableTextView and CircleImageView widgets.
 * inflate creates the tree and bind resolves every child top to bottom, stopping at the first
 * missing one with a NullPointerException that names it. A successful bind yields a binding whose
 * fields are all non-null and whose main field is the root itself. The object only holds
 * references; it sets no content and adds no listeners.
 */
package com.dm.kkdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.dm.kkdm.recycleview.PullRecyclerView;
import com.dm.kkdm.utils.RoundCircelImageView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * All fields are final and set once in the private constructor, so instances come only from
 * inflate or bind and never change which views they point to.
 */
public final class ActivityEpisodeDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mDetailsClose;

  @NonNull
  public final TextView mDetailsCollection;

  @NonNull
  public final TextView mDetailsDate;

  @NonNull
  public final ExpandableTextView mDetailsDesc;

  @NonNull
  public final ImageView mDetailsEpCustom;

  @NonNull
  public final CircleImageView mDetailsIcon;

  @NonNull
  public final RoundCircelImageView mDetailsImg;

  @NonNull
  public final TextView mDetailsLike;

  @NonNull
  public final RecyclerView mDetailsListRecy;

  @NonNull
  public final TextView mDetailsName;

  @NonNull
  public final TextView mDetailsPl;

  @NonNull
  public final RelativeLayout mDetailsPlay;

  @NonNull
  public final RelativeLayout mDetailsSc;

  @NonNull
  public final TextView mDetailsStatus;

  @NonNull
  public final RecyclerView mDetailsTagRecy;

  @NonNull
  public final PullRecyclerView mDetailsUserSeriesRecy;

  @NonNull
  public final TextView mDetailsUsername;

  @NonNull
  public final ImageView mDeyailsCollectionImg;

  @NonNull
  public final TextView mDeyailsCollectionTxt;

  @NonNull
  public final LinearLayout mUserNull;

  @NonNull
  public final RelativeLayout main;

  /**
   * Many parameters share a type (eight TextViews, three ImageViews), so swapping two arguments of
   * the same type in bind's call would compile and silently mis-wire fields.
   */
  private ActivityEpisodeDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mDetailsClose, @NonNull TextView mDetailsCollection,
      @NonNull TextView mDetailsDate, @NonNull ExpandableTextView mDetailsDesc,
      @NonNull ImageView mDetailsEpCustom, @NonNull CircleImageView mDetailsIcon,
      @NonNull RoundCircelImageView mDetailsImg, @NonNull TextView mDetailsLike,
      @NonNull RecyclerView mDetailsListRecy, @NonNull TextView mDetailsName,
      @NonNull TextView mDetailsPl, @NonNull RelativeLayout mDetailsPlay,
      @NonNull RelativeLayout mDetailsSc, @NonNull TextView mDetailsStatus,
      @NonNull RecyclerView mDetailsTagRecy, @NonNull PullRecyclerView mDetailsUserSeriesRecy,
      @NonNull TextView mDetailsUsername, @NonNull ImageView mDeyailsCollectionImg,
      @NonNull TextView mDeyailsCollectionTxt, @NonNull LinearLayout mUserNull,
      @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mDetailsClose = mDetailsClose;
    this.mDetailsCollection = mDetailsCollection;
    this.mDetailsDate = mDetailsDate;
    this.mDetailsDesc = mDetailsDesc;
    this.mDetailsEpCustom = mDetailsEpCustom;
    this.mDetailsIcon = mDetailsIcon;
    this.mDetailsImg = mDetailsImg;
    this.mDetailsLike = mDetailsLike;
    this.mDetailsListRecy = mDetailsListRecy;
    this.mDetailsName = mDetailsName;
    this.mDetailsPl = mDetailsPl;
    this.mDetailsPlay = mDetailsPlay;
    this.mDetailsSc = mDetailsSc;
    this.mDetailsStatus = mDetailsStatus;
    this.mDetailsTagRecy = mDetailsTagRecy;
    this.mDetailsUserSeriesRecy = mDetailsUserSeriesRecy;
    this.mDetailsUsername = mDetailsUsername;
    this.mDeyailsCollectionImg = mDeyailsCollectionImg;
    this.mDeyailsCollectionTxt = mDeyailsCollectionTxt;
    this.mUserNull = mUserNull;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEpisodeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching, so the root gets no
    // layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEpisodeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the returned view the layout root; parent, when given, only lets the root's
    // layout attributes be turned into LayoutParams before the optional addView below.
    View root = inflater.inflate(R.layout.activity_episode_details, parent, false);
    // With attachToParent true and parent null, addView throws a NullPointerException before bind
    // ever runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEpisodeDetailsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    missingId: {
      // Lookups follow field order, so the reported ID is the earliest absent one: if both
      // mDetails_desc and mUser_null are missing, only mDetails_desc appears in the message.
      id = R.id.mDetails_close;
      ImageView mDetailsClose = rootView.findViewById(id);
      if (mDetailsClose == null) {
        break missingId;
      }

      id = R.id.mDetails_collection;
      TextView mDetailsCollection = rootView.findViewById(id);
      if (mDetailsCollection == null) {
        break missingId;
      }

      id = R.id.mDetails_date;
      TextView mDetailsDate = rootView.findViewById(id);
      if (mDetailsDate == null) {
        break missingId;
      }

      id = R.id.mDetails_desc;
      // The lookup is typed to ExpandableTextView; a plain TextView carrying this ID raises
      // ClassCastException here rather than the missing-view exception.
      ExpandableTextView mDetailsDesc = rootView.findViewById(id);
      if (mDetailsDesc == null) {
        break missingId;
      }

      id = R.id.mDetails_epCustom;
      ImageView mDetailsEpCustom = rootView.findViewById(id);
      if (mDetailsEpCustom == null) {
        break missingId;
      }

      id = R.id.mDetails_icon;
      CircleImageView mDetailsIcon = rootView.findViewById(id);
      if (mDetailsIcon == null) {
        break missingId;
      }

      id = R.id.mDetails_img;
      RoundCircelImageView mDetailsImg = rootView.findViewById(id);
      if (mDetailsImg == null) {
        break missingId;
      }

      id = R.id.mDetails_like;
      TextView mDetailsLike = rootView.findViewById(id);
      if (mDetailsLike == null) {
        break missingId;
      }

      id = R.id.mDetails_list_recy;
      RecyclerView mDetailsListRecy = rootView.findViewById(id);
      if (mDetailsListRecy == null) {
        break missingId;
      }

      id = R.id.mDetails_name;
      TextView mDetailsName = rootView.findViewById(id);
      if (mDetailsName == null) {
        break missingId;
      }

      id = R.id.mDetails_pl;
      TextView mDetailsPl = rootView.findViewById(id);
      if (mDetailsPl == null) {
        break missingId;
      }

      id = R.id.mDetails_play;
      RelativeLayout mDetailsPlay = rootView.findViewById(id);
      if (mDetailsPlay == null) {
        break missingId;
      }

      id = R.id.mDetails_sc;
      RelativeLayout mDetailsSc = rootView.findViewById(id);
      if (mDetailsSc == null) {
        break missingId;
      }

      id = R.id.mDetails_status;
      TextView mDetailsStatus = rootView.findViewById(id);
      if (mDetailsStatus == null) {
        break missingId;
      }

      id = R.id.mDetails_tag_recy;
      RecyclerView mDetailsTagRecy = rootView.findViewById(id);
      if (mDetailsTagRecy == null) {
        break missingId;
      }

      id = R.id.mDetails_user_series_recy;
      // Typed as PullRecyclerView, unlike the two RecyclerView fields; a plain RecyclerView under
      // this ID would fail the assignment with ClassCastException.
      PullRecyclerView mDetailsUserSeriesRecy = rootView.findViewById(id);
      if (mDetailsUserSeriesRecy == null) {
        break missingId;
      }

      id = R.id.mDetails_username;
      TextView mDetailsUsername = rootView.findViewById(id);
      if (mDetailsUsername == null) {
        break missingId;
      }

      // The IDs keep the layout's spelling, so the R field and the binding field names follow it
      // exactly.
      id = R.id.mDeyails_collection_img;
      ImageView mDeyailsCollectionImg = rootView.findViewById(id);
      if (mDeyailsCollectionImg == null) {
        break missingId;
      }

      id = R.id.mDeyails_collection_txt;
      TextView mDeyailsCollectionTxt = rootView.findViewById(id);
      if (mDeyailsCollectionTxt == null) {
        break missingId;
      }

      id = R.id.mUser_null;
      LinearLayout mUserNull = rootView.findViewById(id);
      if (mUserNull == null) {
        break missingId;
      }

      // main and the root are one object; the cast throws ClassCastException if the bound view is
      // not a RelativeLayout.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityEpisodeDetailsBinding((RelativeLayout) rootView, mDetailsClose,
          mDetailsCollection, mDetailsDate, mDetailsDesc, mDetailsEpCustom, mDetailsIcon,
          mDetailsImg, mDetailsLike, mDetailsListRecy, mDetailsName, mDetailsPl, mDetailsPlay,
          mDetailsSc, mDetailsStatus, mDetailsTagRecy, mDetailsUserSeriesRecy, mDetailsUsername,
          mDeyailsCollectionImg, mDeyailsCollectionTxt, mUserNull, main);
    }
    // id holds the ID of the lookup that returned null, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
