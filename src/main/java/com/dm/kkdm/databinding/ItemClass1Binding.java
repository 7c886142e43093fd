/*
 * Binds the item_class1 layout's RelativeLayout root to a TextView and an ImageView found by id,
 * exposing them as final fields. inflate always delegates to bind, which throws if either view is
 * absent.
 */
package com.dm.kkdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dm.kkdm.R;

public final class ItemClass1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvClassName;

  /**
   * Typed ImageView. A view of another type under this id makes the assignment in bind fail with
   * ClassCastException.
   */
  @NonNull
  public final ImageView tvClassimg;

  private ItemClass1Binding(@NonNull RelativeLayout rootView, @NonNull TextView tvClassName,
      @NonNull ImageView tvClassimg) {
    this.rootView = rootView;
    this.tvClassName = tvClassName;
    this.tvClassimg = tvClassimg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClass1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClass1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the item root; addView below attaches only
    // when asked.
    View root = inflater.inflate(R.layout.item_class1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClass1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // tvClassName is checked before tvClassimg, so when both are missing the message names
    // tvClassName.
    missingId: {
      id = R.id.tvClassName;
      TextView tvClassName = rootView.findViewById(id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tvClassimg;
      ImageView tvClassimg = rootView.findViewById(id);
      if (tvClassimg == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root.
      return new ItemClass1Binding((RelativeLayout) rootView, tvClassName, tvClassimg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
