/*
 * Binds the fragment_message layout to typed view references. inflate builds the view tree and
 * passes its root to bind, which looks up three required children by id in a fixed order and
 * stores them, with the root, in final fields. A binding is returned only when every lookup
 * succeeds, so callers can use getRoot and the public fields without null checks.
 */
package com.dm.kkdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dm.kkdm.R;
import com.dm.kkdm.recycleview.PullRecyclerView;

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout mMessageNull;

  @NonNull
  public final PullRecyclerView mMessageRecy;

  @NonNull
  public final TextView mMessageTxt;

  private FragmentMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout mMessageNull, @NonNull PullRecyclerView mMessageRecy,
      @NonNull TextView mMessageTxt) {
    this.rootView = rootView;
    this.mMessageNull = mMessageNull;
    this.mMessageRecy = mMessageRecy;
    this.mMessageTxt = mMessageTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can build the root's layout params from it.
    // attachToRoot stays false, so the returned view is the inflated root itself, and the root is
    // added to parent by hand below when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so a break leaves id on the first view that was not
    // found. For example, if mMessage_null is absent, the other two ids are never looked up.
    missingId: {
      id = R.id.mMessage_null;
      LinearLayout mMessageNull = rootView.findViewById(id);
      if (mMessageNull == null) {
        break missingId;
      }

      id = R.id.mMessage_recy;
      PullRecyclerView mMessageRecy = rootView.findViewById(id);
      if (mMessageRecy == null) {
        break missingId;
      }

      id = R.id.mMessage_txt;
      TextView mMessageTxt = rootView.findViewById(id);
      if (mMessageTxt == null) {
        break missingId;
      }

      return new FragmentMessageBinding((RelativeLayout) rootView, mMessageNull, mMessageRecy,
          mMessageTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
