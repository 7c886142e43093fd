/*
 * Binds the activity_test layout, a LinearLayout root holding one ExpandableTextView. inflate
 * builds the tree and passes its root to bind, which finds the text view by ID and throws if it is
 * missing. The root is exposed both via getRoot and as main.
 */
package com.dm.kkdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dm.kkdm.R;
import com.dm.kkdm.test.ExpandableTextView;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableTextView mTestTxt;

  @NonNull
  public final LinearLayout main;

  private ActivityTestBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableTextView mTestTxt, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.mTestTxt = mTestTxt;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when attachToParent is true, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single required child, any failure here reports the mTest_txt ID.
    missingId: {
      id = R.id.mTest_txt;
      ExpandableTextView mTestTxt = rootView.findViewById(id);
      if (mTestTxt == null) {
        break missingId;
      }

      // main is the root itself, and this cast fails if the root is not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityTestBinding((LinearLayout) rootView, mTestTxt, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
