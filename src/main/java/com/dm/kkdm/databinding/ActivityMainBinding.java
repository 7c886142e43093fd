/*
 * Binds R.layout.activity_main, whose root is a RelativeLayout, to typed fields for a
 * CommonTabLayout, a FrameLayout, a CustomViewPager and a LinearLayout. inflate builds the tree
 * and bind looks each child up, throwing with the ID name of the first missing one. getRoot and
 * main both return the same RelativeLayout.
 */
package com.dm.kkdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dm.kkdm.R;
import com.dm.kkdm.utils.CustomViewPager;
import com.flyco.tablayout.CommonTabLayout;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonTabLayout bottomBar;

  @NonNull
  public final FrameLayout flSplash;

  @NonNull
  public final CustomViewPager mMainViewpager;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final LinearLayout mainLin;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonTabLayout bottomBar, @NonNull FrameLayout flSplash,
      @NonNull CustomViewPager mMainViewpager, @NonNull RelativeLayout main,
      @NonNull LinearLayout mainLin) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.flSplash = flSplash;
    this.mMainViewpager = mMainViewpager;
    this.main = main;
    this.mainLin = mainLin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; parent only shapes layout params, and a true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its ID for the error message.
    int id;
    missingId: {
      // CommonTabLayout and CustomViewPager are not framework classes. The inferred type at each
      // assignment makes a view of a different class throw ClassCastException.
      CommonTabLayout bottomBar = rootView.findViewById(R.id.bottom_bar);
      if (bottomBar == null) {
        id = R.id.bottom_bar;
        break missingId;
      }

      FrameLayout flSplash = rootView.findViewById(R.id.fl_splash);
      if (flSplash == null) {
        id = R.id.fl_splash;
        break missingId;
      }

      CustomViewPager mMainViewpager = rootView.findViewById(R.id.mMain_viewpager);
      if (mMainViewpager == null) {
        id = R.id.mMain_viewpager;
        break missingId;
      }

      // Placed before the mainLin lookup because it is a cast of the root, not a search. A root
      // that is not a RelativeLayout throws ClassCastException here, after the first three
      // children have already been found.
      RelativeLayout main = (RelativeLayout) rootView;

      LinearLayout mainLin = rootView.findViewById(R.id.main_lin);
      if (mainLin == null) {
        id = R.id.main_lin;
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, bottomBar, flSplash, mMainViewpager,
          main, mainLin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
