/*
 * Binds the views of the fragment_bottom_sheet resource to typed final fields. It uses the same
 * IDs and lookup order as FirstLayoutBinding, but has no separate rootLayout field. Callers get an
 * instance from inflate, which builds the tree and passes its root to bind, or from bind on a tree
 * they already have. bind either constructs a fully populated binding or throws a
 * NullPointerException naming the first ID it could not find. The root must be a LinearLayout.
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

import com.dm.kkdm.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class FragmentBottomSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike FirstLayoutBinding, no second field refers to the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final TextView mCommentConunts;

  @NonNull
  public final RecyclerView mCommentFirstRecy;

  @NonNull
  public final TextView mFirstContent;

  @NonNull
  public final TextView mFirstDate;

  @NonNull
  public final CircleImageView mFirstIcon;

  @NonNull
  public final LinearLayout mFirstLin;

  @NonNull
  public final TextView mFirstName;

  @NonNull
  public final ImageView mFirstUnzan;

  @NonNull
  public final ImageView mFirstZan;

  @NonNull
  public final TextView mFirstZanCounts;

  @NonNull
  public final ImageView mSecondClose;

  @NonNull
  public final TextView mSecondEdit;

  /**
   * Distinct from footer: the two ClassicsFooter references are found under separate IDs, footer
   * and mSecond_footer.
   */
  @NonNull
  public final ClassicsFooter mSecondFooter;

  @NonNull
  public final RelativeLayout mSecondLayout;

  @NonNull
  public final LinearLayout mSecondLin;

  @NonNull
  public final RecyclerView mSecondRecy;

  @NonNull
  public final ImageView mSecondSend;

  @NonNull
  public final SmartRefreshLayout mSecondSmart;

  @NonNull
  public final TextView mVideoEdit;

  @NonNull
  public final RelativeLayout mVideoEditLayout;

  @NonNull
  public final ImageView mVideoEditSend;

  @NonNull
  public final ImageView mVideoPlClose;

  @NonNull
  public final RelativeLayout mVideoPlNull;

  /**
   * A separate SmartRefreshLayout from mSecondSmart, found under mVideo_smart rather than
   * mSecond_smart.
   */
  @NonNull
  public final SmartRefreshLayout mVideoSmart;

  private FragmentBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ClassicsFooter footer, @NonNull TextView mCommentConunts,
      @NonNull RecyclerView mCommentFirstRecy, @NonNull TextView mFirstContent,
      @NonNull TextView mFirstDate, @NonNull CircleImageView mFirstIcon,
      @NonNull LinearLayout mFirstLin, @NonNull TextView mFirstName, @NonNull ImageView mFirstUnzan,
      @NonNull ImageView mFirstZan, @NonNull TextView mFirstZanCounts,
      @NonNull ImageView mSecondClose, @NonNull TextView mSecondEdit,
      @NonNull ClassicsFooter mSecondFooter, @NonNull RelativeLayout mSecondLayout,
      @NonNull LinearLayout mSecondLin, @NonNull RecyclerView mSecondRecy,
      @NonNull ImageView mSecondSend, @NonNull SmartRefreshLayout mSecondSmart,
      @NonNull TextView mVideoEdit, @NonNull RelativeLayout mVideoEditLayout,
      @NonNull ImageView mVideoEditSend, @NonNull ImageView mVideoPlClose,
      @NonNull RelativeLayout mVideoPlNull, @NonNull SmartRefreshLayout mVideoSmart) {
    this.rootView = rootView;
    this.footer = footer;
    this.mCommentConunts = mCommentConunts;
    this.mCommentFirstRecy = mCommentFirstRecy;
    this.mFirstContent = mFirstContent;
    this.mFirstDate = mFirstDate;
    this.mFirstIcon = mFirstIcon;
    this.mFirstLin = mFirstLin;
    this.mFirstName = mFirstName;
    this.mFirstUnzan = mFirstUnzan;
    this.mFirstZan = mFirstZan;
    this.mFirstZanCounts = mFirstZanCounts;
    this.mSecondClose = mSecondClose;
    this.mSecondEdit = mSecondEdit;
    this.mSecondFooter = mSecondFooter;
    this.mSecondLayout = mSecondLayout;
    this.mSecondLin = mSecondLin;
    this.mSecondRecy = mSecondRecy;
    this.mSecondSend = mSecondSend;
    this.mSecondSmart = mSecondSmart;
    this.mVideoEdit = mVideoEdit;
    this.mVideoEditLayout = mVideoEditLayout;
    this.mVideoEditSend = mVideoEditSend;
    this.mVideoPlClose = mVideoPlClose;
    this.mVideoPlNull = mVideoPlNull;
    this.mVideoSmart = mVideoSmart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout parameters from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calls the inflater with attachToParent forced to false, so it returns the layout's own root
   * while still taking layout parameters from parent. When attachToParent is true the root is
   * added afterwards, so parent must then be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws only after the root has already been
    // attached to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required IDs. The root itself must be a LinearLayout,
   * or the final cast throws ClassCastException.
   */
  @NonNull
  public static FragmentBottomSheetBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup returned null.
    int id;
    // Each step assigns id before its lookup and breaks out on null, so the earliest missing ID in
    // this order is reported. For example, if mSecond_recy and mVideo_edit are both absent, the
    // message names mSecond_recy.
    missingId: {
      id = R.id.footer;
      // findViewById checks rootView itself as well as its descendants. The assignment casts to
      // ClassicsFooter, so a view with this ID but another class throws ClassCastException here
      // instead of yielding null.
      ClassicsFooter footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.mComment_conunts;
      TextView mCommentConunts = rootView.findViewById(id);
      if (mCommentConunts == null) {
        break missingId;
      }

      id = R.id.mComment_first_recy;
      RecyclerView mCommentFirstRecy = rootView.findViewById(id);
      if (mCommentFirstRecy == null) {
        break missingId;
      }

      id = R.id.mFirst_content;
      TextView mFirstContent = rootView.findViewById(id);
      if (mFirstContent == null) {
        break missingId;
      }

      id = R.id.mFirst_date;
      TextView mFirstDate = rootView.findViewById(id);
      if (mFirstDate == null) {
        break missingId;
      }

      id = R.id.mFirst_icon;
      CircleImageView mFirstIcon = rootView.findViewById(id);
      if (mFirstIcon == null) {
        break missingId;
      }

      id = R.id.mFirst_lin;
      LinearLayout mFirstLin = rootView.findViewById(id);
      if (mFirstLin == null) {
        break missingId;
      }

      id = R.id.mFirst_name;
      TextView mFirstName = rootView.findViewById(id);
      if (mFirstName == null) {
        break missingId;
      }

      id = R.id.mFirst_unzan;
      ImageView mFirstUnzan = rootView.findViewById(id);
      if (mFirstUnzan == null) {
        break missingId;
      }

      id = R.id.mFirst_zan;
      ImageView mFirstZan = rootView.findViewById(id);
      if (mFirstZan == null) {
        break missingId;
      }

      id = R.id.mFirst_zan_counts;
      TextView mFirstZanCounts = rootView.findViewById(id);
      if (mFirstZanCounts == null) {
        break missingId;
      }

      id = R.id.mSecond_close;
      ImageView mSecondClose = rootView.findViewById(id);
      if (mSecondClose == null) {
        break missingId;
      }

      id = R.id.mSecond_edit;
      TextView mSecondEdit = rootView.findViewById(id);
      if (mSecondEdit == null) {
        break missingId;
      }

      id = R.id.mSecond_footer;
      ClassicsFooter mSecondFooter = rootView.findViewById(id);
      if (mSecondFooter == null) {
        break missingId;
      }

      id = R.id.mSecond_layout;
      RelativeLayout mSecondLayout = rootView.findViewById(id);
      if (mSecondLayout == null) {
        break missingId;
      }

      id = R.id.mSecond_lin;
      LinearLayout mSecondLin = rootView.findViewById(id);
      if (mSecondLin == null) {
        break missingId;
      }

      id = R.id.mSecond_recy;
      RecyclerView mSecondRecy = rootView.findViewById(id);
      if (mSecondRecy == null) {
        break missingId;
      }

      id = R.id.mSecond_send;
      ImageView mSecondSend = rootView.findViewById(id);
      if (mSecondSend == null) {
        break missingId;
      }

      id = R.id.mSecond_smart;
      SmartRefreshLayout mSecondSmart = rootView.findViewById(id);
      if (mSecondSmart == null) {
        break missingId;
      }

      id = R.id.mVideo_edit;
      TextView mVideoEdit = rootView.findViewById(id);
      if (mVideoEdit == null) {
        break missingId;
      }

      id = R.id.mVideo_edit_layout;
      RelativeLayout mVideoEditLayout = rootView.findViewById(id);
      if (mVideoEditLayout == null) {
        break missingId;
      }

      id = R.id.mVideo_edit_send;
      ImageView mVideoEditSend = rootView.findViewById(id);
      if (mVideoEditSend == null) {
        break missingId;
      }

      id = R.id.mVideo_pl_close;
      ImageView mVideoPlClose = rootView.findViewById(id);
      if (mVideoPlClose == null) {
        break missingId;
      }

      id = R.id.mVideo_pl_null;
      RelativeLayout mVideoPlNull = rootView.findViewById(id);
      if (mVideoPlNull == null) {
        break missingId;
      }

      id = R.id.mVideo_smart;
      SmartRefreshLayout mVideoSmart = rootView.findViewById(id);
      if (mVideoSmart == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded, so every argument is non-null.
      return new FragmentBottomSheetBinding((LinearLayout) rootView, footer, mCommentConunts,
          mCommentFirstRecy, mFirstContent, mFirstDate, mFirstIcon, mFirstLin, mFirstName,
          mFirstUnzan, mFirstZan, mFirstZanCounts, mSecondClose, mSecondEdit, mSecondFooter,
          mSecondLayout, mSecondLin, mSecondRecy, mSecondSend, mSecondSmart, mVideoEdit,
          mVideoEditLayout, mVideoEditSend, mVideoPlClose, mVideoPlNull, mVideoSmart);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. It throws
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
