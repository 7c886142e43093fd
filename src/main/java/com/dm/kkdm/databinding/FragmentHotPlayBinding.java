/*
 * Binds the fragment_hot_play layout, using the same eight view ids and types as
 * FragmentClickBinding under a LinearLayout root. The inflate overloads produce the tree and hand
 * the root to bind. bind finds the three TextViews, the RecyclerView, the LinearLayout, the
 * footer, the header and the refresh layout in a fixed order, and throws on the first one that is
 * missing. A returned binding therefore never holds a null field.
 */
package com.dm.kkdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dm.kkdm.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

public final class FragmentHotPlayBinding implements ViewBinding {
  /**
   * The inflated layout's top view; getRoot hands it out, and bind searched beneath it for every
   * other field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mHotAll;

  @NonNull
  public final TextView mHotOne;

  @NonNull
  public final RecyclerView mHotRecy;

  @NonNull
  public final TextView mHotTwo;

  @NonNull
  public final LinearLayout mNullType;

  @NonNull
  public final ClassicsFooter mRankFooter;

  @NonNull
  public final ClassicsHeader mRankHeader;

  /**
   * SmartRefreshLayout from mRank_sm; it is found last, so it is reported missing only when the
   * other seven were all present.
   */
  @NonNull
  public final SmartRefreshLayout mRankSm;

  private FragmentHotPlayBinding(@NonNull LinearLayout rootView, @NonNull TextView mHotAll,
      @NonNull TextView mHotOne, @NonNull RecyclerView mHotRecy, @NonNull TextView mHotTwo,
      @NonNull LinearLayout mNullType, @NonNull ClassicsFooter mRankFooter,
      @NonNull ClassicsHeader mRankHeader, @NonNull SmartRefreshLayout mRankSm) {
    this.rootView = rootView;
    this.mHotAll = mHotAll;
    this.mHotOne = mHotOne;
    this.mHotRecy = mHotRecy;
    this.mHotTwo = mHotTwo;
    this.mNullType = mNullType;
    this.mRankFooter = mRankFooter;
    this.mRankHeader = mRankHeader;
    this.mRankSm = mRankSm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the root is added with parent.addView
   * after an unattached inflate. A non-null parent otherwise only supplies layout parameters.
   */
  @NonNull
  public static FragmentHotPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_hot_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each failed check exits with id still set to that view's id. With mHot_two and mNull_type both
   * absent, mHot_two is reported because it is checked first.
   */
  @NonNull
  public static FragmentHotPlayBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception naming its id.
    int id;
    missingId: {
      id = R.id.mHot_all;
      TextView mHotAll = rootView.findViewById(id);
      if (mHotAll == null) {
        break missingId;
      }

      id = R.id.mHot_one;
      TextView mHotOne = rootView.findViewById(id);
      if (mHotOne == null) {
        break missingId;
      }

      id = R.id.mHot_recy;
      RecyclerView mHotRecy = rootView.findViewById(id);
      if (mHotRecy == null) {
        break missingId;
      }

      id = R.id.mHot_two;
      TextView mHotTwo = rootView.findViewById(id);
      if (mHotTwo == null) {
        break missingId;
      }

      id = R.id.mNull_type;
      LinearLayout mNullType = rootView.findViewById(id);
      if (mNullType == null) {
        break missingId;
      }

      id = R.id.mRank_footer;
      ClassicsFooter mRankFooter = rootView.findViewById(id);
      if (mRankFooter == null) {
        break missingId;
      }

      id = R.id.mRank_header;
      ClassicsHeader mRankHeader = rootView.findViewById(id);
      if (mRankHeader == null) {
        break missingId;
      }

      id = R.id.mRank_sm;
      SmartRefreshLayout mRankSm = rootView.findViewById(id);
      if (mRankSm == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException.
      return new FragmentHotPlayBinding((LinearLayout) rootView, mHotAll, mHotOne, mHotRecy,
          mHotTwo, mNullType, mRankFooter, mRankHeader, mRankSm);
    }
    // getResourceName turns the failing id into package:type/entry text, such as
    // package:id/mHot_two, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
