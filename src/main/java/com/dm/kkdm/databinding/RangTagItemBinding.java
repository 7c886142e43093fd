/*
 * Holds the inflated rang_tag_item tree: its LinearLayout root and one TextView, mRankTagTxt. The
 * inflate overloads end in bind, which finds that TextView once so callers read the field instead
 * of calling findViewById.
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

public final class RangTagItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mRankTagTxt;

  private RangTagItemBinding(@NonNull LinearLayout rootView, @NonNull TextView mRankTagTxt) {
    this.rootView = rootView;
    this.mRankTagTxt = mRankTagTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RangTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RangTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rang_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RangTagItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one view to find, a break can carry only R.id.mRank_tag_txt, so the exception
    // always names that view.
    missingId: {
      id = R.id.mRank_tag_txt;
      TextView mRankTagTxt = rootView.findViewById(id);
      if (mRankTagTxt == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root isn't a LinearLayout.
      return new RangTagItemBinding((LinearLayout) rootView, mRankTagTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
