/*
 * Binds commend_input_dialog, whose RelativeLayout root contains a confirm TextView, a
 * ScrollViewEditText and an inner LinearLayout. bind looks up the three children and throws for
 * the first one absent. It reuses the root itself as rlOutsideView, so getRoot and rlOutsideView
 * return the same object.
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
import com.dm.kkdm.utils.ScrollViewEditText;

public final class CommendInputDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView confrimBtn;

  @NonNull
  public final ScrollViewEditText etInputMessage;

  @NonNull
  public final LinearLayout llInputdlgView;

  /**
   * Always the same instance as rootView, never a separate child found by ID.
   */
  @NonNull
  public final RelativeLayout rlOutsideView;

  private CommendInputDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView confrimBtn,
      @NonNull ScrollViewEditText etInputMessage, @NonNull LinearLayout llInputdlgView,
      @NonNull RelativeLayout rlOutsideView) {
    this.rootView = rootView;
    this.confrimBtn = confrimBtn;
    this.etInputMessage = etInputMessage;
    this.llInputdlgView = llInputdlgView;
    this.rlOutsideView = rlOutsideView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommendInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommendInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the RelativeLayout root, not the parent, is handed to bind.
    View root = inflater.inflate(R.layout.commend_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommendInputDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.confrim_btn;
      TextView confrimBtn = rootView.findViewById(id);
      if (confrimBtn == null) {
        break missingId;
      }

      id = R.id.et_input_message;
      // Assignment casts the result to ScrollViewEditText, so an element with this ID of another
      // class throws ClassCastException.
      ScrollViewEditText etInputMessage = rootView.findViewById(id);
      if (etInputMessage == null) {
        break missingId;
      }

      // This is the last real lookup. After it, no step can take the missing-ID path.
      id = R.id.ll_inputdlg_view;
      LinearLayout llInputdlgView = rootView.findViewById(id);
      if (llInputdlgView == null) {
        break missingId;
      }

      // The root layout itself serves as the outside-touch area.
      RelativeLayout rlOutsideView = (RelativeLayout) rootView;

      // The root has already been cast to RelativeLayout for rlOutsideView, so a different top
      // element fails there, before the constructor runs.
      return new CommendInputDialogBinding((RelativeLayout) rootView, confrimBtn, etInputMessage,
          llInputdlgView, rlOutsideView);
    }
    // Only the three looked-up children can reach this point; the root-derived field never
    // triggers it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
