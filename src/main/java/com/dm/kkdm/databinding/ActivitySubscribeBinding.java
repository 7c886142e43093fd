/*
 * Binds the views of the activity_subscribe layout to typed final fields. These include a
 * SmartRefreshLayout with its classic header and footer, one RecyclerView, two PullRecyclerViews,
 * and several TextView and LinearLayout children. inflate inflates R.layout.activity_subscribe and
 * passes the root to bind. bind resolves twenty-three required ids in turn and either returns a
 * complete binding or throws on the first missing one. The root must be a LinearLayout and is
 * exposed through both getRoot and main.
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
import com.dm.kkdm.recycleview.PullRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

/**
 * Each field is final and set only by the private constructor, which bind calls only after every
 * lookup has succeeded. So no field of an instance is ever null.
 */
public final class ActivitySubscribeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mSubAllCheck;

  @NonNull
  public final TextView mSubAllFinish;

  @NonNull
  public final RelativeLayout mSubBar;

  @NonNull
  public final TextView mSubBj;

  @NonNull
  public final ImageView mSubClose;

  @NonNull
  public final RelativeLayout mSubDelete;

  @NonNull
  public final RelativeLayout mSubEditor;

  @NonNull
  public final ClassicsFooter mSubFooter;

  @NonNull
  public final ClassicsHeader mSubHeader;

  @NonNull
  public final LinearLayout mSubMine;

  @NonNull
  public final LinearLayout mSubMineNull;

  @NonNull
  public final LinearLayout mSubMineTitle;

  @NonNull
  public final TextView mSubMineTxt;

  @NonNull
  public final LinearLayout mSubNews;

  @NonNull
  public final LinearLayout mSubNewsNull;

  @NonNull
  public final RecyclerView mSubNewsRecy;

  @NonNull
  public final TextView mSubNewsTxt;

  /**
   * Declared as the app's PullRecyclerView type. findViewById casts its result to this type at
   * assignment, so a view of a different class under mSub_recy_wsx throws ClassCastException
   * inside bind.
   */
  @NonNull
  public final PullRecyclerView mSubRecyWsx;

  @NonNull
  public final PullRecyclerView mSubRecyYsx;

  @NonNull
  public final SmartRefreshLayout mSubSm;

  @NonNull
  public final TextView mSubTitle;

  @NonNull
  public final TextView mSubWsx;

  @NonNull
  public final TextView mSubYsx;

  /**
   * Aliases rootView; both receive the same cast root in bind.
   */
  @NonNull
  public final LinearLayout main;

  /**
   * Arguments are positional, and many share a type, such as eleven TextViews and eight
   * LinearLayouts counting the root. A swapped pair in the call from bind would still compile and
   * quietly bind the wrong view to a field.
   */
  private ActivitySubscribeBinding(@NonNull LinearLayout rootView, @NonNull TextView mSubAllCheck,
      @NonNull TextView mSubAllFinish, @NonNull RelativeLayout mSubBar, @NonNull TextView mSubBj,
      @NonNull ImageView mSubClose, @NonNull RelativeLayout mSubDelete,
      @NonNull RelativeLayout mSubEditor, @NonNull ClassicsFooter mSubFooter,
      @NonNull ClassicsHeader mSubHeader, @NonNull LinearLayout mSubMine,
      @NonNull LinearLayout mSubMineNull, @NonNull LinearLayout mSubMineTitle,
      @NonNull TextView mSubMineTxt, @NonNull LinearLayout mSubNews,
      @NonNull LinearLayout mSubNewsNull, @NonNull RecyclerView mSubNewsRecy,
      @NonNull TextView mSubNewsTxt, @NonNull PullRecyclerView mSubRecyWsx,
      @NonNull PullRecyclerView mSubRecyYsx, @NonNull SmartRefreshLayout mSubSm,
      @NonNull TextView mSubTitle, @NonNull TextView mSubWsx, @NonNull TextView mSubYsx,
      @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.mSubAllCheck = mSubAllCheck;
    this.mSubAllFinish = mSubAllFinish;
    this.mSubBar = mSubBar;
    this.mSubBj = mSubBj;
    this.mSubClose = mSubClose;
    this.mSubDelete = mSubDelete;
    this.mSubEditor = mSubEditor;
    this.mSubFooter = mSubFooter;
    this.mSubHeader = mSubHeader;
    this.mSubMine = mSubMine;
    this.mSubMineNull = mSubMineNull;
    this.mSubMineTitle = mSubMineTitle;
    this.mSubMineTxt = mSubMineTxt;
    this.mSubNews = mSubNews;
    this.mSubNewsNull = mSubNewsNull;
    this.mSubNewsRecy = mSubNewsRecy;
    this.mSubNewsTxt = mSubNewsTxt;
    this.mSubRecyWsx = mSubRecyWsx;
    this.mSubRecyYsx = mSubRecyYsx;
    this.mSubSm = mSubSm;
    this.mSubTitle = mSubTitle;
    this.mSubWsx = mSubWsx;
    this.mSubYsx = mSubYsx;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the root is returned detached and without layout
   * params from a container.
   */
  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the root is added by addView only when
   * attachToParent is true. That path needs a non-null parent; a null one throws a
   * NullPointerException from addView.
   */
  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow the id names in alphabetical order, from mSub_all_check to mSub_ysx. id is
   * reassigned before each findViewById, so when a null result breaks out of the block, id names
   * that view. For example, if every id up to mSub_header is present and mSub_mine is not, the
   * loop stops at mSub_mine and the remaining thirteen ids are not searched.
   */
  @NonNull
  public static ActivitySubscribeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mSub_all_check;
      TextView mSubAllCheck = rootView.findViewById(id);
      if (mSubAllCheck == null) {
        break missingId;
      }

      id = R.id.mSub_all_finish;
      TextView mSubAllFinish = rootView.findViewById(id);
      if (mSubAllFinish == null) {
        break missingId;
      }

      id = R.id.mSub_bar;
      RelativeLayout mSubBar = rootView.findViewById(id);
      if (mSubBar == null) {
        break missingId;
      }

      id = R.id.mSub_bj;
      TextView mSubBj = rootView.findViewById(id);
      if (mSubBj == null) {
        break missingId;
      }

      id = R.id.mSub_close;
      ImageView mSubClose = rootView.findViewById(id);
      if (mSubClose == null) {
        break missingId;
      }

      id = R.id.mSub_delete;
      RelativeLayout mSubDelete = rootView.findViewById(id);
      if (mSubDelete == null) {
        break missingId;
      }

      id = R.id.mSub_editor;
      RelativeLayout mSubEditor = rootView.findViewById(id);
      if (mSubEditor == null) {
        break missingId;
      }

      id = R.id.mSub_footer;
      ClassicsFooter mSubFooter = rootView.findViewById(id);
      if (mSubFooter == null) {
        break missingId;
      }

      id = R.id.mSub_header;
      ClassicsHeader mSubHeader = rootView.findViewById(id);
      if (mSubHeader == null) {
        break missingId;
      }

      id = R.id.mSub_mine;
      LinearLayout mSubMine = rootView.findViewById(id);
      if (mSubMine == null) {
        break missingId;
      }

      id = R.id.mSub_mine_null;
      LinearLayout mSubMineNull = rootView.findViewById(id);
      if (mSubMineNull == null) {
        break missingId;
      }

      id = R.id.mSub_mine_title;
      LinearLayout mSubMineTitle = rootView.findViewById(id);
      if (mSubMineTitle == null) {
        break missingId;
      }

      id = R.id.mSub_mine_txt;
      TextView mSubMineTxt = rootView.findViewById(id);
      if (mSubMineTxt == null) {
        break missingId;
      }

      id = R.id.mSub_news;
      LinearLayout mSubNews = rootView.findViewById(id);
      if (mSubNews == null) {
        break missingId;
      }

      id = R.id.mSub_news_null;
      LinearLayout mSubNewsNull = rootView.findViewById(id);
      if (mSubNewsNull == null) {
        break missingId;
      }

      id = R.id.mSub_news_recy;
      RecyclerView mSubNewsRecy = rootView.findViewById(id);
      if (mSubNewsRecy == null) {
        break missingId;
      }

      id = R.id.mSub_news_txt;
      TextView mSubNewsTxt = rootView.findViewById(id);
      if (mSubNewsTxt == null) {
        break missingId;
      }

      id = R.id.mSub_recy_wsx;
      PullRecyclerView mSubRecyWsx = rootView.findViewById(id);
      if (mSubRecyWsx == null) {
        break missingId;
      }

      id = R.id.mSub_recy_ysx;
      PullRecyclerView mSubRecyYsx = rootView.findViewById(id);
      if (mSubRecyYsx == null) {
        break missingId;
      }

      id = R.id.mSub_sm;
      SmartRefreshLayout mSubSm = rootView.findViewById(id);
      if (mSubSm == null) {
        break missingId;
      }

      id = R.id.mSub_title;
      TextView mSubTitle = rootView.findViewById(id);
      if (mSubTitle == null) {
        break missingId;
      }

      id = R.id.mSub_wsx;
      TextView mSubWsx = rootView.findViewById(id);
      if (mSubWsx == null) {
        break missingId;
      }

      id = R.id.mSub_ysx;
      TextView mSubYsx = rootView.findViewById(id);
      if (mSubYsx == null) {
        break missingId;
      }

      // The root is cast directly, so a layout whose root is not a LinearLayout fails here with
      // ClassCastException rather than with the missing-id message.
      LinearLayout main = (LinearLayout) rootView;

      // The argument order must match the constructor's parameter order exactly. The compiler
      // checks only the types, and most of them repeat.
      return new ActivitySubscribeBinding((LinearLayout) rootView, mSubAllCheck, mSubAllFinish,
          mSubBar, mSubBj, mSubClose, mSubDelete, mSubEditor, mSubFooter, mSubHeader, mSubMine,
          mSubMineNull, mSubMineTitle, mSubMineTxt, mSubNews, mSubNewsNull, mSubNewsRecy,
          mSubNewsTxt, mSubRecyWsx, mSubRecyYsx, mSubSm, mSubTitle, mSubWsx, mSubYsx, main);
    }
    // Reached only by a break from the labelled block. getResourceName turns the saved id into a
    // package:type/entry name, such as com.dm.kkdm:id/mSub_mine, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
