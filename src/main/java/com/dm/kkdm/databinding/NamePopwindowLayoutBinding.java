/*
 * Binds name_popwindow_layout, a RelativeLayout root containing cancel and confirm TextViews, an
 * EditText and a further TextView, to typed fields. Both inflate overloads end in bind, which
 * looks up cancel_button, confirm_button, input_edit_text and mNick_lengh in that order. It throws
 * on the first that is absent, so a successful binding always has all four fields set.
 */
package com.dm.kkdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dm.kkdm.R;

public final class NamePopwindowLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  /**
   * Typed as EditText, so the layout's input_edit_text must be an EditText or a subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final TextView mNickLengh;

  private NamePopwindowLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView confirmButton,
      @NonNull EditText inputEditText, @NonNull TextView mNickLengh) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.inputEditText = inputEditText;
    this.mNickLengh = mNickLengh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NamePopwindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NamePopwindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate from adding the root to parent, so attachToParent alone
    // controls whether it is added.
    View root = inflater.inflate(R.layout.name_popwindow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NamePopwindowLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.input_edit_text;
      EditText inputEditText = rootView.findViewById(id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.mNick_lengh;
      TextView mNickLengh = rootView.findViewById(id);
      if (mNickLengh == null) {
        break missingId;
      }

      // cancelButton and confirmButton share a type, so swapping them in this call would compile
      // yet bind each field to the other view.
      return new NamePopwindowLayoutBinding((RelativeLayout) rootView, cancelButton, confirmButton,
          inputEditText, mNickLengh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
