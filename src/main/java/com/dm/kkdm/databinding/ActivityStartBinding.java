/*
 * Binds the activity_start layout, whose RelativeLayout root is exposed as getRoot and main. Its
 * one required child is the FrameLayout fl_splash; inflate delegates to bind, which throws if that
 * id is absent.
 */
package com.dm.kkdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dm.kkdm.R;

public final class ActivityStartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flSplash;

  @NonNull
  public final RelativeLayout main;

  private ActivityStartBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flSplash,
      @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.flSplash = flSplash;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because the root is added by parent.addView
   * after inflating.
   */
  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup, a missing fl_splash is the only path to the exception, and id then still
   * holds R.id.fl_splash.
   */
  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_splash;
      FrameLayout flSplash = rootView.findViewById(id);
      if (flSplash == null) {
        break missingId;
      }

      // The root itself is cast, so a non-RelativeLayout root throws ClassCastException instead of
      // the missing-id error.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityStartBinding((RelativeLayout) rootView, flSplash, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
