/*
 * Binds the activity_about layout to typed fields. inflate builds the view tree from
 * R.layout.activity_about and hands its root to bind. bind finds four required children by id,
 * casts the root to LinearLayout and stores everything in final fields. Callers then use getRoot()
 * for the tree and the public fields for the children.
 */
package com.dm.kkdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dm.kkdm.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mAboutBah;

  @NonNull
  public final ImageView mAboutClose;

  @NonNull
  public final LinearLayout mAboutJcgx;

  @NonNull
  public final TextView mAboutVersion;

  /**
   * Same object as rootView, kept under a second name.
   */
  @NonNull
  public final LinearLayout main;

  /**
   * Private, so instances come only from bind, after every child has been found non-null.
   */
  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull TextView mAboutBah,
      @NonNull ImageView mAboutClose, @NonNull LinearLayout mAboutJcgx,
      @NonNull TextView mAboutVersion, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.mAboutBah = mAboutBah;
    this.mAboutClose = mAboutClose;
    this.mAboutJcgx = mAboutJcgx;
    this.mAboutVersion = mAboutVersion;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params be generated for the root, while false leaves
    // attaching to the branch below; when attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Views are checked in the order below, so only the first missing one is reported; if
    // mAbout_bah exists but mAbout_close does not, id holds R.id.mAbout_close at the break.
    missingId: {
      id = R.id.mAbout_bah;
      TextView mAboutBah = rootView.findViewById(id);
      if (mAboutBah == null) {
        break missingId;
      }

      id = R.id.mAbout_close;
      ImageView mAboutClose = rootView.findViewById(id);
      if (mAboutClose == null) {
        break missingId;
      }

      id = R.id.mAbout_jcgx;
      LinearLayout mAboutJcgx = rootView.findViewById(id);
      if (mAboutJcgx == null) {
        break missingId;
      }

      id = R.id.mAbout_version;
      TextView mAboutVersion = rootView.findViewById(id);
      if (mAboutVersion == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityAboutBinding((LinearLayout) rootView, mAboutBah, mAboutClose, mAboutJcgx,
          mAboutVersion, main);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
