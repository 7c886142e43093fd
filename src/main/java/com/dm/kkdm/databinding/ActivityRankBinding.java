/*
 * Binds the activity_rank layout: three LinearLayouts, three TextViews, an ImageView and a
 * FrameLayout, all under a LinearLayout root. Callers either inflate through inflate, which hands
 * the new view to bind, or call bind on an existing view. bind finds the eight children in a fixed
 * order and throws a NullPointerException naming the first absent id. It then casts the root to
 * LinearLayout, so a layout with another root type fails with ClassCastException only after all
 * eight lookups succeed. The private constructor keeps that root both as rootView, for getRoot,
 * and as main.
 */
package com.dm.kkdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dm.kkdm.R;

public final class ActivityRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mRankClick;

  @NonNull
  public final TextView mRankClickTxt;

  @NonNull
  public final ImageView mRankClose;

  @NonNull
  public final FrameLayout mRankFly;

  @NonNull
  public final LinearLayout mRankHot;

  @NonNull
  public final TextView mRankHotTxt;

  @NonNull
  public final LinearLayout mRankNews;

  @NonNull
  public final TextView mRankNewsTxt;

  @NonNull
  public final LinearLayout main;

  private ActivityRankBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mRankClick,
      @NonNull TextView mRankClickTxt, @NonNull ImageView mRankClose,
      @NonNull FrameLayout mRankFly, @NonNull LinearLayout mRankHot,
      @NonNull TextView mRankHotTxt, @NonNull LinearLayout mRankNews,
      @NonNull TextView mRankNewsTxt, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.mRankClick = mRankClick;
    this.mRankClickTxt = mRankClickTxt;
    this.mRankClose = mRankClose;
    this.mRankFly = mRankFly;
    this.mRankHot = mRankHot;
    this.mRankHotTxt = mRankHotTxt;
    this.mRankNews = mRankNews;
    this.mRankNewsTxt = mRankNewsTxt;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Label that the lookups break to. The code after this block runs only on a failure, because
    // the block's normal end is a return.
    missingId: {
      id = R.id.mRank_click;
      LinearLayout mRankClick = rootView.findViewById(id);
      if (mRankClick == null) {
        break missingId;
      }

      id = R.id.mRank_click_txt;
      TextView mRankClickTxt = rootView.findViewById(id);
      if (mRankClickTxt == null) {
        break missingId;
      }

      id = R.id.mRank_close;
      ImageView mRankClose = rootView.findViewById(id);
      if (mRankClose == null) {
        break missingId;
      }

      id = R.id.mRank_fly;
      FrameLayout mRankFly = rootView.findViewById(id);
      if (mRankFly == null) {
        break missingId;
      }

      id = R.id.mRank_hot;
      LinearLayout mRankHot = rootView.findViewById(id);
      if (mRankHot == null) {
        break missingId;
      }

      id = R.id.mRank_hot_txt;
      TextView mRankHotTxt = rootView.findViewById(id);
      if (mRankHotTxt == null) {
        break missingId;
      }

      id = R.id.mRank_news;
      LinearLayout mRankNews = rootView.findViewById(id);
      if (mRankNews == null) {
        break missingId;
      }

      id = R.id.mRank_news_txt;
      TextView mRankNewsTxt = rootView.findViewById(id);
      if (mRankNewsTxt == null) {
        break missingId;
      }

      // main and rootView refer to the same object. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityRankBinding((LinearLayout) rootView, mRankClick, mRankClickTxt, mRankClose,
          mRankFly, mRankHot, mRankHotTxt, mRankNews, mRankNewsTxt, main);
    }
    // If mRank_fly is the first missing view, id was last set to R.id.mRank_fly after the three
    // lookups before it succeeded, and the exception names that resource. Views later in the order
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
