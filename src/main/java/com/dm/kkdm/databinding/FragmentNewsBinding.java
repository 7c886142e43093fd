/*
 * Binds the fragment_news layout, whose LinearLayout root holds eight required children: a
 * SmartRefreshLayout with a ClassicsHeader and a ClassicsFooter, a RecyclerView, a LinearLayout
 * and three TextViews. inflate creates the view tree and passes its root to bind, which looks up
 * each child in a fixed order and stores it in a final field. bind throws on the first id it
 * cannot find, so a returned binding has every field set.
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

public final class FragmentNewsBinding implements ViewBinding {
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

  @NonNull
  public final SmartRefreshLayout mRankSm;

  private FragmentNewsBinding(@NonNull LinearLayout rootView, @NonNull TextView mHotAll,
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
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params built from parent, while attachToRoot stays
    // false so that bind gets the inflated root itself. Any adding to parent happens by hand just
    // after.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every search, so a break leaves it on the first missing view. For example,
    // if mRank_header is absent, the six views before it were found and mRank_sm is never
    // searched.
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
      // The header, footer and refresh layout are each looked up under their own id, so all three
      // ids are required, even though the three classes come from the same refresh library.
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

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException even
      // after all eight children have been found.
      return new FragmentNewsBinding((LinearLayout) rootView, mHotAll, mHotOne, mHotRecy, mHotTwo,
          mNullType, mRankFooter, mRankHeader, mRankSm);
    }
    // The message carries the full resource name, for example "Missing required view with ID:
    // com.dm.kkdm:id/mHot_all" when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
