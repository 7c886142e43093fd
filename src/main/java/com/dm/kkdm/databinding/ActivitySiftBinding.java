/*
 * Binds the views of the activity_sift layout to typed final fields. These include a
 * SmartRefreshLayout with its ClassicsHeader and ClassicsFooter, two RecyclerViews and a
 * NestedScrollView. The inflate methods inflate R.layout.activity_sift and delegate to bind. bind
 * resolves every required id in turn and throws on the first one that is absent. The root must be
 * a LinearLayout and is exposed as both getRoot and main.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dm.kkdm.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

/**
 * Each field is final and assigned only in the private constructor, and the constructor is reached
 * only from bind. So every instance has all thirteen views resolved.
 */
public final class ActivitySiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * footer and header are the SmartRefreshLayout library's classic indicator views. bind requires
   * them by id just like the plain widgets, so a layout without them cannot be bound.
   */
  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final ClassicsHeader header;

  @NonNull
  public final SmartRefreshLayout mMateSw;

  @NonNull
  public final LinearLayout mSiftClassLin;

  @NonNull
  public final ImageView mSiftClose;

  @NonNull
  public final NestedScrollView mSiftNestscroll;

  @NonNull
  public final LinearLayout mSiftNull;

  @NonNull
  public final RecyclerView mSiftRecy;

  @NonNull
  public final RecyclerView mSiftSeach;

  @NonNull
  public final RelativeLayout mSiftTop;

  @NonNull
  public final TextView mSiftTopTxt;

  @NonNull
  public final ImageView mSiftZd;

  /**
   * Refers to the same LinearLayout as rootView; bind passes the cast root for both arguments.
   */
  @NonNull
  public final LinearLayout main;

  private ActivitySiftBinding(@NonNull LinearLayout rootView, @NonNull ClassicsFooter footer,
      @NonNull ClassicsHeader header, @NonNull SmartRefreshLayout mMateSw,
      @NonNull LinearLayout mSiftClassLin, @NonNull ImageView mSiftClose,
      @NonNull NestedScrollView mSiftNestscroll, @NonNull LinearLayout mSiftNull,
      @NonNull RecyclerView mSiftRecy, @NonNull RecyclerView mSiftSeach,
      @NonNull RelativeLayout mSiftTop, @NonNull TextView mSiftTopTxt, @NonNull ImageView mSiftZd,
      @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.footer = footer;
    this.header = header;
    this.mMateSw = mMateSw;
    this.mSiftClassLin = mSiftClassLin;
    this.mSiftClose = mSiftClose;
    this.mSiftNestscroll = mSiftNestscroll;
    this.mSiftNull = mSiftNull;
    this.mSiftRecy = mSiftRecy;
    this.mSiftSeach = mSiftSeach;
    this.mSiftTop = mSiftTop;
    this.mSiftTopTxt = mSiftTopTxt;
    this.mSiftZd = mSiftZd;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, leaving the root detached and without
   * parent-derived layout params.
   */
  @NonNull
  public static ActivitySiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; attachment happens through addView only when attachToParent is
   * true. In that case parent must be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivitySiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from footer through mSift_zd, and id is updated before each one, so a null result
   * leaves id pointing at the missing view. For example, if footer and header are found but
   * mMate_sw is not, the error names mMate_sw.
   */
  @NonNull
  public static ActivitySiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.footer;
      ClassicsFooter footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      ClassicsHeader header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.mMate_sw;
      SmartRefreshLayout mMateSw = rootView.findViewById(id);
      if (mMateSw == null) {
        break missingId;
      }

      id = R.id.mSift_class_lin;
      LinearLayout mSiftClassLin = rootView.findViewById(id);
      if (mSiftClassLin == null) {
        break missingId;
      }

      id = R.id.mSift_close;
      ImageView mSiftClose = rootView.findViewById(id);
      if (mSiftClose == null) {
        break missingId;
      }

      id = R.id.mSift_nestscroll;
      NestedScrollView mSiftNestscroll = rootView.findViewById(id);
      if (mSiftNestscroll == null) {
        break missingId;
      }

      id = R.id.mSift_null;
      LinearLayout mSiftNull = rootView.findViewById(id);
      if (mSiftNull == null) {
        break missingId;
      }

      id = R.id.mSift_recy;
      RecyclerView mSiftRecy = rootView.findViewById(id);
      if (mSiftRecy == null) {
        break missingId;
      }

      id = R.id.mSift_seach;
      RecyclerView mSiftSeach = rootView.findViewById(id);
      if (mSiftSeach == null) {
        break missingId;
      }

      id = R.id.mSift_top;
      RelativeLayout mSiftTop = rootView.findViewById(id);
      if (mSiftTop == null) {
        break missingId;
      }

      id = R.id.mSift_top_txt;
      TextView mSiftTopTxt = rootView.findViewById(id);
      if (mSiftTopTxt == null) {
        break missingId;
      }

      id = R.id.mSift_zd;
      ImageView mSiftZd = rootView.findViewById(id);
      if (mSiftZd == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast with ClassCastException before
      // a binding is created.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivitySiftBinding((LinearLayout) rootView, footer, header, mMateSw, mSiftClassLin, mSiftClose, mSiftNestscroll, mSiftNull, mSiftRecy, mSiftSeach, mSiftTop, mSiftTopTxt, mSiftZd, main);
    }
    // Reached only when a lookup broke out of the block. The exception message carries the missing
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
