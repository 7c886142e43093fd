/*
 * Binds the fragment_mine layout to 29 typed child views plus its RelativeLayout root. inflate
 * creates the view tree and passes the root to bind, which searches for each child by id in the
 * same order the fields are declared and hands them all to the private constructor. bind throws on
 * the first id it cannot find, so every public field of a returned binding is non-null. A view
 * added to or renamed in the layout needs its field, its constructor parameter and its lookup
 * changed together.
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
import androidx.viewbinding.ViewBinding;

import com.dm.kkdm.R;
import com.dm.kkdm.recycleview.PullRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mMineBj;

  @NonNull
  public final LinearLayout mMineCollect;

  @NonNull
  public final TextView mMineCollectTxt;

  @NonNull
  public final ImageView mMineCreater;

  @NonNull
  public final TextView mMineFans;

  @NonNull
  public final TextView mMineFansCouns;

  @NonNull
  public final TextView mMineFollow;

  @NonNull
  public final TextView mMineFollowCouns;

  @NonNull
  public final TextView mMineGq;

  @NonNull
  public final LinearLayout mMineHistory;

  @NonNull
  public final TextView mMineHistoryTxt;

  /**
   * Typed as CircleImageView from the hdodenhof circleimageview library, so the view under
   * mMine_icon has to be of that class for bind to succeed.
   */
  @NonNull
  public final CircleImageView mMineIcon;

  @NonNull
  public final LinearLayout mMineLike;

  @NonNull
  public final TextView mMineLikeCouns;

  @NonNull
  public final TextView mMineLikeTxt;

  @NonNull
  public final ImageView mMineLjdl;

  @NonNull
  public final LinearLayout mMineMessage;

  @NonNull
  public final TextView mMineName;

  @NonNull
  public final LinearLayout mMineNull;

  @NonNull
  public final LinearLayout mMineQb;

  /**
   * Declared as a plain View, so any view class placed under mMine_read satisfies the lookup, and
   * callers get only the View API unless they cast it.
   */
  @NonNull
  public final View mMineRead;

  @NonNull
  public final PullRecyclerView mMineRecy;

  @NonNull
  public final ImageView mMineSys;

  @NonNull
  public final TextView mMineUserid;

  @NonNull
  public final LinearLayout mMineVip;

  @NonNull
  public final ImageView mMineVipLevel;

  @NonNull
  public final LinearLayout mMineWork;

  @NonNull
  public final TextView mMineWorkTxt;

  @NonNull
  public final TextView mMineZan;

  /**
   * The constructor only assigns its arguments and does no checks. The non-null guarantee on these
   * fields therefore rests on bind, which is its only caller in this class.
   */
  private FragmentMineBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mMineBj,
      @NonNull LinearLayout mMineCollect, @NonNull TextView mMineCollectTxt,
      @NonNull ImageView mMineCreater, @NonNull TextView mMineFans, @NonNull TextView mMineFansCouns,
      @NonNull TextView mMineFollow, @NonNull TextView mMineFollowCouns, @NonNull TextView mMineGq,
      @NonNull LinearLayout mMineHistory, @NonNull TextView mMineHistoryTxt,
      @NonNull CircleImageView mMineIcon, @NonNull LinearLayout mMineLike,
      @NonNull TextView mMineLikeCouns, @NonNull TextView mMineLikeTxt, @NonNull ImageView mMineLjdl,
      @NonNull LinearLayout mMineMessage, @NonNull TextView mMineName,
      @NonNull LinearLayout mMineNull, @NonNull LinearLayout mMineQb, @NonNull View mMineRead,
      @NonNull PullRecyclerView mMineRecy, @NonNull ImageView mMineSys,
      @NonNull TextView mMineUserid, @NonNull LinearLayout mMineVip,
      @NonNull ImageView mMineVipLevel, @NonNull LinearLayout mMineWork,
      @NonNull TextView mMineWorkTxt, @NonNull TextView mMineZan) {
    this.rootView = rootView;
    this.mMineBj = mMineBj;
    this.mMineCollect = mMineCollect;
    this.mMineCollectTxt = mMineCollectTxt;
    this.mMineCreater = mMineCreater;
    this.mMineFans = mMineFans;
    this.mMineFansCouns = mMineFansCouns;
    this.mMineFollow = mMineFollow;
    this.mMineFollowCouns = mMineFollowCouns;
    this.mMineGq = mMineGq;
    this.mMineHistory = mMineHistory;
    this.mMineHistoryTxt = mMineHistoryTxt;
    this.mMineIcon = mMineIcon;
    this.mMineLike = mMineLike;
    this.mMineLikeCouns = mMineLikeCouns;
    this.mMineLikeTxt = mMineLikeTxt;
    this.mMineLjdl = mMineLjdl;
    this.mMineMessage = mMineMessage;
    this.mMineName = mMineName;
    this.mMineNull = mMineNull;
    this.mMineQb = mMineQb;
    this.mMineRead = mMineRead;
    this.mMineRecy = mMineRecy;
    this.mMineSys = mMineSys;
    this.mMineUserid = mMineUserid;
    this.mMineVip = mMineVip;
    this.mMineVipLevel = mMineVipLevel;
    this.mMineWork = mMineWork;
    this.mMineWorkTxt = mMineWorkTxt;
    this.mMineZan = mMineZan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root from parent's layout params, while
    // attachToRoot stays false so that bind receives the inflated root directly. When
    // attachToParent is true, the root is added to parent afterwards.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so breaking out of this labeled block leaves id on
    // the first view not found, and the remaining ids are skipped. For example, if mMine_gq is
    // absent, the eight views before it were found and the twenty after it are never searched.
    missingId: {
      id = R.id.mMine_bj;
      // findViewById checks the root and its descendants and returns a single match, so if two
      // views share an id, only one of them is bound.
      ImageView mMineBj = rootView.findViewById(id);
      if (mMineBj == null) {
        break missingId;
      }

      id = R.id.mMine_collect;
      LinearLayout mMineCollect = rootView.findViewById(id);
      if (mMineCollect == null) {
        break missingId;
      }

      id = R.id.mMine_collect_txt;
      TextView mMineCollectTxt = rootView.findViewById(id);
      if (mMineCollectTxt == null) {
        break missingId;
      }

      id = R.id.mMine_creater;
      ImageView mMineCreater = rootView.findViewById(id);
      if (mMineCreater == null) {
        break missingId;
      }

      id = R.id.mMine_fans;
      TextView mMineFans = rootView.findViewById(id);
      if (mMineFans == null) {
        break missingId;
      }

      id = R.id.mMine_fans_couns;
      TextView mMineFansCouns = rootView.findViewById(id);
      if (mMineFansCouns == null) {
        break missingId;
      }

      id = R.id.mMine_follow;
      TextView mMineFollow = rootView.findViewById(id);
      if (mMineFollow == null) {
        break missingId;
      }

      id = R.id.mMine_follow_couns;
      TextView mMineFollowCouns = rootView.findViewById(id);
      if (mMineFollowCouns == null) {
        break missingId;
      }

      id = R.id.mMine_gq;
      TextView mMineGq = rootView.findViewById(id);
      if (mMineGq == null) {
        break missingId;
      }

      id = R.id.mMine_history;
      LinearLayout mMineHistory = rootView.findViewById(id);
      if (mMineHistory == null) {
        break missingId;
      }

      id = R.id.mMine_history_txt;
      TextView mMineHistoryTxt = rootView.findViewById(id);
      if (mMineHistoryTxt == null) {
        break missingId;
      }

      id = R.id.mMine_icon;
      // findViewById casts its result to the requested type. A view of some other class under this
      // id therefore throws ClassCastException here instead of reaching the missing-view error
      // below.
      CircleImageView mMineIcon = rootView.findViewById(id);
      if (mMineIcon == null) {
        break missingId;
      }

      id = R.id.mMine_like;
      LinearLayout mMineLike = rootView.findViewById(id);
      if (mMineLike == null) {
        break missingId;
      }

      id = R.id.mMine_like_couns;
      TextView mMineLikeCouns = rootView.findViewById(id);
      if (mMineLikeCouns == null) {
        break missingId;
      }

      id = R.id.mMine_like_txt;
      TextView mMineLikeTxt = rootView.findViewById(id);
      if (mMineLikeTxt == null) {
        break missingId;
      }

      id = R.id.mMine_ljdl;
      ImageView mMineLjdl = rootView.findViewById(id);
      if (mMineLjdl == null) {
        break missingId;
      }

      id = R.id.mMine_message;
      LinearLayout mMineMessage = rootView.findViewById(id);
      if (mMineMessage == null) {
        break missingId;
      }

      id = R.id.mMine_name;
      TextView mMineName = rootView.findViewById(id);
      if (mMineName == null) {
        break missingId;
      }

      id = R.id.mMine_null;
      LinearLayout mMineNull = rootView.findViewById(id);
      if (mMineNull == null) {
        break missingId;
      }

      id = R.id.mMine_qb;
      LinearLayout mMineQb = rootView.findViewById(id);
      if (mMineQb == null) {
        break missingId;
      }

      id = R.id.mMine_read;
      // Any View subclass passes this lookup; only an absent id breaks out of the block.
      View mMineRead = rootView.findViewById(id);
      if (mMineRead == null) {
        break missingId;
      }

      id = R.id.mMine_recy;
      PullRecyclerView mMineRecy = rootView.findViewById(id);
      if (mMineRecy == null) {
        break missingId;
      }

      id = R.id.mMine_sys;
      ImageView mMineSys = rootView.findViewById(id);
      if (mMineSys == null) {
        break missingId;
      }

      id = R.id.mMine_userid;
      TextView mMineUserid = rootView.findViewById(id);
      if (mMineUserid == null) {
        break missingId;
      }

      id = R.id.mMine_vip;
      LinearLayout mMineVip = rootView.findViewById(id);
      if (mMineVip == null) {
        break missingId;
      }

      id = R.id.mMine_vip_level;
      ImageView mMineVipLevel = rootView.findViewById(id);
      if (mMineVipLevel == null) {
        break missingId;
      }

      id = R.id.mMine_work;
      LinearLayout mMineWork = rootView.findViewById(id);
      if (mMineWork == null) {
        break missingId;
      }

      id = R.id.mMine_work_txt;
      TextView mMineWorkTxt = rootView.findViewById(id);
      if (mMineWorkTxt == null) {
        break missingId;
      }

      id = R.id.mMine_zan;
      TextView mMineZan = rootView.findViewById(id);
      if (mMineZan == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of any other type throws ClassCastException
      // even after all 29 children have been found.
      return new FragmentMineBinding((RelativeLayout) rootView, mMineBj, mMineCollect,
          mMineCollectTxt, mMineCreater, mMineFans, mMineFansCouns, mMineFollow, mMineFollowCouns,
          mMineGq, mMineHistory, mMineHistoryTxt, mMineIcon, mMineLike, mMineLikeCouns, mMineLikeTxt,
          mMineLjdl, mMineMessage, mMineName, mMineNull, mMineQb, mMineRead, mMineRecy, mMineSys,
          mMineUserid, mMineVip, mMineVipLevel, mMineWork, mMineWorkTxt, mMineZan);
    }
    // The failure is reported as a NullPointerException carrying the full resource name, for
    // example "com.dm.kkdm:id/mMine_zan" when only the last lookup fails. Code that handles
    // missing views has to catch that exception type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
