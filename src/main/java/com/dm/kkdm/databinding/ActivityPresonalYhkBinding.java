/*
 * Holds typed references to the views of the activity_presonal_yhk layout: an ImageView, four
 * EditTexts and a TextView, all under a LinearLayout root. Both inflate methods end in bind, and
 * bind can also be called on a view that is already inflated. bind looks up each view by id in a
 * fixed order and stops at the first one that is absent. Only when all six are found does it call
 * the private constructor, so every public field is non-null once an instance exists. The root is
 * stored twice: as rootView, returned by getRoot, and as the public main field.
 */
package com.dm.kkdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dm.kkdm.R;

public final class ActivityPresonalYhkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mPreBindClose;

  @NonNull
  public final EditText mPreBindCode;

  @NonNull
  public final TextView mPreBindConfirm;

  @NonNull
  public final EditText mPreBindKhh;

  @NonNull
  public final EditText mPreBindName;

  @NonNull
  public final EditText mPreBindYhName;

  @NonNull
  public final LinearLayout main;

  private ActivityPresonalYhkBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mPreBindClose, @NonNull EditText mPreBindCode,
      @NonNull TextView mPreBindConfirm, @NonNull EditText mPreBindKhh,
      @NonNull EditText mPreBindName, @NonNull EditText mPreBindYhName,
      @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.mPreBindClose = mPreBindClose;
    this.mPreBindCode = mPreBindCode;
    this.mPreBindConfirm = mPreBindConfirm;
    this.mPreBindKhh = mPreBindKhh;
    this.mPreBindName = mPreBindName;
    this.mPreBindYhName = mPreBindYhName;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPresonalYhkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPresonalYhkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout parameters from it, while false keeps the new
    // view detached. Attaching is done by hand below so that bind always receives the inflated
    // root itself. When attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_presonal_yhk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPresonalYhkBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.mPreBind_close;
      ImageView mPreBindClose = rootView.findViewById(id);
      if (mPreBindClose == null) {
        break missingId;
      }

      id = R.id.mPreBind_code;
      EditText mPreBindCode = rootView.findViewById(id);
      if (mPreBindCode == null) {
        break missingId;
      }

      id = R.id.mPreBind_confirm;
      TextView mPreBindConfirm = rootView.findViewById(id);
      if (mPreBindConfirm == null) {
        break missingId;
      }

      id = R.id.mPreBind_khh;
      EditText mPreBindKhh = rootView.findViewById(id);
      if (mPreBindKhh == null) {
        break missingId;
      }

      id = R.id.mPreBind_name;
      EditText mPreBindName = rootView.findViewById(id);
      if (mPreBindName == null) {
        break missingId;
      }

      id = R.id.mPreBind_yh_name;
      EditText mPreBindYhName = rootView.findViewById(id);
      if (mPreBindYhName == null) {
        break missingId;
      }

      LinearLayout main = (LinearLayout) rootView;

      return new ActivityPresonalYhkBinding((LinearLayout) rootView, mPreBindClose, mPreBindCode,
          mPreBindConfirm, mPreBindKhh, mPreBindName, mPreBindYhName, main);
    }
    // Reached only through a break, so id holds the first lookup that failed. For example, if
    // mPreBind_khh is absent, the three lookups before it succeed and the message names the
    // mPreBind_khh resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
