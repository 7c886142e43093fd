/*
 * Binds the item_toggle layout, a LinearLayout root around a single ImageView. The inflate
 * overloads create the view and hand it to bind, which resolves the ImageView by id. A missing
 * view ends in a NullPointerException naming its resource, and a root that is not a LinearLayout
 * ends in a ClassCastException.
 */
package com.dm.kkdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dm.kkdm.R;

public final class ItemToggleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tvToggle;

  private ItemToggleBinding(@NonNull LinearLayout rootView, @NonNull ImageView tvToggle) {
    this.rootView = rootView;
    this.tvToggle = tvToggle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToggleBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is no parent, so there are no layout
    // params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_toggle, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here, so callers passing true must supply a
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToggleBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.tvToggle;
      ImageView tvToggle = rootView.findViewById(id);
      if (tvToggle == null) {
        break missingId;
      }

      return new ItemToggleBinding((LinearLayout) rootView, tvToggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
