/*
 * Binds class_ttitle_layout, a LinearLayout holding a name TextView and a second child that is
 * kept only as a plain View. Inflation passes the root to bind, which either finds both children
 * or throws an exception naming the first one that is absent.
 */
package com.dm.kkdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dm.kkdm.R;

public final class ClassTtitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mClassName;

  /**
   * Typed as View, so any widget kind carrying this ID satisfies the binding.
   */
  @NonNull
  public final View mClassZs;

  private ClassTtitleLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView mClassName,
      @NonNull View mClassZs) {
    this.rootView = rootView;
    this.mClassName = mClassName;
    this.mClassZs = mClassZs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassTtitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassTtitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.class_ttitle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassTtitleLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mClass_name;
      TextView mClassName = rootView.findViewById(id);
      if (mClassName == null) {
        break missingId;
      }

      // The target type is View, so this lookup can fail only because the child is absent, never
      // because of a type mismatch.
      id = R.id.mClass_zs;
      View mClassZs = rootView.findViewById(id);
      if (mClassZs == null) {
        break missingId;
      }

      return new ClassTtitleLayoutBinding((LinearLayout) rootView, mClassName, mClassZs);
    }
    // Reached only through a break. id names the child that was missing, converted to a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
