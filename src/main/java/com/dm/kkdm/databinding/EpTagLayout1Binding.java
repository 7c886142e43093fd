/*
 * Wraps the inflated ep_tag_layout1 tree: a LinearLayout root holding one TextView, mEpTag. bind
 * looks that TextView up by id and throws a NullPointerException naming the id when it is absent,
 * so an instance always carries a non-null mEpTag.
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

public final class EpTagLayout1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mEpTag;

  private EpTagLayout1Binding(@NonNull LinearLayout rootView, @NonNull TextView mEpTag) {
    this.rootView = rootView;
    this.mEpTag = mEpTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpTagLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpTagLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below so the inflater returns the layout root, not the
    // parent, before bind inspects it.
    View root = inflater.inflate(R.layout.ep_tag_layout1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpTagLayout1Binding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.mEp_tag;
      TextView mEpTag = rootView.findViewById(id);
      if (mEpTag == null) {
        break missingId;
      }

      // The root cast assumes ep_tag_layout1 has a LinearLayout root and throws ClassCastException
      // otherwise.
      return new EpTagLayout1Binding((LinearLayout) rootView, mEpTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
