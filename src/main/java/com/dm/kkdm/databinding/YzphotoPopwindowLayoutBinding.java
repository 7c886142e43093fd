/*
 * Binds the yzphoto_popwindow_layout view tree: a RelativeLayout root with a close image, two
 * TextViews and an EditText. inflate creates the tree from the resource and passes it to bind.
 * bind resolves mYzPhone_close, mYzPhone_hyzm, mYzPhone_txt and mYzPhone_yzm in that order. It
 * either builds a binding whose fields never change or throws naming the first absent view.
 */
package com.dm.kkdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dm.kkdm.R;

/**
 * View binding for the yzphoto_popwindow_layout layout.
 */
public final class YzphotoPopwindowLayoutBinding implements ViewBinding {
  /**
   * Holds the root passed to bind, cast to RelativeLayout, so any other top-level type fails
   * there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mYzPhoneClose;

  @NonNull
  public final TextView mYzPhoneHyzm;

  @NonNull
  public final TextView mYzPhoneTxt;

  /**
   * The only editable child. Callers read its text through this field, and bind requires it to be
   * an EditText.
   */
  @NonNull
  public final EditText mYzPhoneYzm;

  private YzphotoPopwindowLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mYzPhoneClose, @NonNull TextView mYzPhoneHyzm,
      @NonNull TextView mYzPhoneTxt, @NonNull EditText mYzPhoneYzm) {
    this.rootView = rootView;
    this.mYzPhoneClose = mYzPhoneClose;
    this.mYzPhoneHyzm = mYzPhoneHyzm;
    this.mYzPhoneTxt = mYzPhoneTxt;
    this.mYzPhoneYzm = mYzPhoneYzm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YzphotoPopwindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YzphotoPopwindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only, with attachToRoot false. The explicit addView
    // below handles attaching.
    View root = inflater.inflate(R.layout.yzphoto_popwindow_layout, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YzphotoPopwindowLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID being resolved, so the error message names the right view.
    int id;
    missingId: {
      id = R.id.mYzPhone_close;
      ImageView mYzPhoneClose = rootView.findViewById(id);
      if (mYzPhoneClose == null) {
        break missingId;
      }

      id = R.id.mYzPhone_hyzm;
      TextView mYzPhoneHyzm = rootView.findViewById(id);
      if (mYzPhoneHyzm == null) {
        break missingId;
      }

      id = R.id.mYzPhone_txt;
      TextView mYzPhoneTxt = rootView.findViewById(id);
      if (mYzPhoneTxt == null) {
        break missingId;
      }

      id = R.id.mYzPhone_yzm;
      // findViewById's result type follows this assignment, so a view with this ID that is not an
      // EditText throws ClassCastException here.
      EditText mYzPhoneYzm = rootView.findViewById(id);
      if (mYzPhoneYzm == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed.
      return new YzphotoPopwindowLayoutBinding((RelativeLayout) rootView, mYzPhoneClose,
          mYzPhoneHyzm, mYzPhoneTxt, mYzPhoneYzm);
    }
    // Converts the failed ID to its resource name. For example, if only mYzPhone_txt is missing,
    // two checks pass and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
