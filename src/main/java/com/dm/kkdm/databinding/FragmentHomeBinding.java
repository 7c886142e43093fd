/*
 * Gives typed access to the eleven required views of the fragment_home layout: four RecyclerViews,
 * two LinearLayouts, a CustomViewFlipper, an ImageView, a SmartRefreshLayout, a ClassicsHeader and
 * a ClassicsFooter. inflate builds the tree, and bind looks each view up from the RelativeLayout
 * root in a fixed order. bind stops at the first absent view and throws with its resource name.
 * Only bind calls the private constructor, so any instance holds eleven non-null views.
 */
package com.dm.kkdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dm.kkdm.R;
import com.dm.kkdm.utils.CustomViewFlipper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot, and the view every lookup in bind searches
   * under.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView mHomeFourRecy;

  @NonNull
  public final RecyclerView mHomeOneRecy;

  @NonNull
  public final LinearLayout mHomeSeach;

  /**
   * Flipper found under mHome_seach_txt, a separate view from the mHome_seach LinearLayout above;
   * each one is looked up on its own.
   */
  @NonNull
  public final CustomViewFlipper mHomeSeachTxt;

  @NonNull
  public final SmartRefreshLayout mHomeSm;

  @NonNull
  public final ImageView mHomeSys;

  @NonNull
  public final RecyclerView mHomeThreeRecy;

  @NonNull
  public final RecyclerView mHomeTwoRecy;

  @NonNull
  public final LinearLayout mMineNull;

  @NonNull
  public final ClassicsFooter mfooter;

  @NonNull
  public final ClassicsHeader mheader;

  /**
   * Only stores views that bind has already checked; it does no lookups or null checks of its own.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView mHomeFourRecy, @NonNull RecyclerView mHomeOneRecy,
      @NonNull LinearLayout mHomeSeach, @NonNull CustomViewFlipper mHomeSeachTxt,
      @NonNull SmartRefreshLayout mHomeSm, @NonNull ImageView mHomeSys,
      @NonNull RecyclerView mHomeThreeRecy, @NonNull RecyclerView mHomeTwoRecy,
      @NonNull LinearLayout mMineNull, @NonNull ClassicsFooter mfooter,
      @NonNull ClassicsHeader mheader) {
    this.rootView = rootView;
    this.mHomeFourRecy = mHomeFourRecy;
    this.mHomeOneRecy = mHomeOneRecy;
    this.mHomeSeach = mHomeSeach;
    this.mHomeSeachTxt = mHomeSeachTxt;
    this.mHomeSm = mHomeSm;
    this.mHomeSys = mHomeSys;
    this.mHomeThreeRecy = mHomeThreeRecy;
    this.mHomeTwoRecy = mHomeTwoRecy;
    this.mMineNull = mMineNull;
    this.mfooter = mfooter;
    this.mheader = mheader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached, and the root is attached to parent by hand only when
   * attachToParent is true. That path needs a non-null parent, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in the same order as the constructor's arguments. If mHome_two_recy and
   * mheader are both missing, id is left at mHome_two_recy when the block exits, and that name is
   * the one reported.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception naming its id.
    int id;
    missingId: {
      id = R.id.mHome_four_recy;
      RecyclerView mHomeFourRecy = rootView.findViewById(id);
      if (mHomeFourRecy == null) {
        break missingId;
      }

      id = R.id.mHome_one_recy;
      RecyclerView mHomeOneRecy = rootView.findViewById(id);
      if (mHomeOneRecy == null) {
        break missingId;
      }

      id = R.id.mHome_seach;
      LinearLayout mHomeSeach = rootView.findViewById(id);
      if (mHomeSeach == null) {
        break missingId;
      }

      id = R.id.mHome_seach_txt;
      CustomViewFlipper mHomeSeachTxt = rootView.findViewById(id);
      if (mHomeSeachTxt == null) {
        break missingId;
      }

      id = R.id.mHome_sm;
      SmartRefreshLayout mHomeSm = rootView.findViewById(id);
      if (mHomeSm == null) {
        break missingId;
      }

      id = R.id.mHome_sys;
      ImageView mHomeSys = rootView.findViewById(id);
      if (mHomeSys == null) {
        break missingId;
      }

      id = R.id.mHome_three_recy;
      RecyclerView mHomeThreeRecy = rootView.findViewById(id);
      if (mHomeThreeRecy == null) {
        break missingId;
      }

      id = R.id.mHome_two_recy;
      RecyclerView mHomeTwoRecy = rootView.findViewById(id);
      if (mHomeTwoRecy == null) {
        break missingId;
      }

      id = R.id.mMine_null;
      LinearLayout mMineNull = rootView.findViewById(id);
      if (mMineNull == null) {
        break missingId;
      }

      // The lower-case ids mfooter and mheader are matched exactly as written. A layout without
      // them makes bind throw at this point, after the nine earlier views were found.
      id = R.id.mfooter;
      ClassicsFooter mfooter = rootView.findViewById(id);
      if (mfooter == null) {
        break missingId;
      }

      id = R.id.mheader;
      ClassicsHeader mheader = rootView.findViewById(id);
      if (mheader == null) {
        break missingId;
      }

      // Every lookup passed, so all eleven arguments are non-null. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new FragmentHomeBinding((RelativeLayout) rootView, mHomeFourRecy, mHomeOneRecy,
          mHomeSeach, mHomeSeachTxt, mHomeSm, mHomeSys, mHomeThreeRecy, mHomeTwoRecy, mMineNull,
          mfooter, mheader);
    }
    // The id here is always the one that failed, turned into its package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
