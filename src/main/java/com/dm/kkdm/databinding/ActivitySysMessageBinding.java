/*
 * Gives typed access to the views of the activity_sys_message layout, whose root is a
 * RelativeLayout holding an ImageView, a LinearLayout, a PullRecyclerView and a TextView. Both
 * inflate overloads build the view tree and pass its root to bind. bind finds the four children by
 * ID and returns a binding only when all are present. bind can also be called on a tree inflated
 * elsewhere.
 */
package com.dm.kkdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dm.kkdm.R;
import com.dm.kkdm.recycleview.PullRecyclerView;

public final class ActivitySysMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mMessageClose;

  @NonNull
  public final LinearLayout mMessageNull;

  @NonNull
  public final PullRecyclerView mMessageRecy;

  @NonNull
  public final TextView mMessageTxt;

  private ActivitySysMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mMessageClose, @NonNull LinearLayout mMessageNull,
      @NonNull PullRecyclerView mMessageRecy, @NonNull TextView mMessageTxt) {
    this.rootView = rootView;
    this.mMessageClose = mMessageClose;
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
  public static ActivitySysMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySysMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false even when the caller asks to attach, so the
    // parent only supplies layout params. The root is then added by hand, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sys_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySysMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the ID of the view that was not
    // found. Checks run in the order written, so only the first missing view is reported.
    missingId: {
      id = R.id.mMessage_close;
      ImageView mMessageClose = rootView.findViewById(id);
      if (mMessageClose == null) {
        break missingId;
      }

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

      // The root is cast without a check, so a root of another type throws ClassCastException, but
      // only after all four children were found.
      return new ActivitySysMessageBinding((RelativeLayout) rootView, mMessageClose,
          mMessageNull, mMessageRecy, mMessageTxt);
    }
    // getResourceName turns the numeric ID into a readable package:type/name string for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
