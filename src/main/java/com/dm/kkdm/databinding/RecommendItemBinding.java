/*
 * Holds the inflated recommend_item tree: its LinearLayout root, two TextViews and a
 * RoundCircelImageView. Both inflate overloads go through bind, which finds each child by ID once
 * and builds the binding. Callers reuse the fields instead of searching the tree again.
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
import com.dm.kkdm.utils.RoundCircelImageView;

public final class RecommendItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final RoundCircelImageView mRecommendImg;

  @NonNull
  public final TextView mRecommendName;

  private RecommendItemBinding(@NonNull LinearLayout rootView, @NonNull TextView label,
      @NonNull RoundCircelImageView mRecommendImg, @NonNull TextView mRecommendName) {
    this.rootView = rootView;
    this.label = label;
    this.mRecommendImg = mRecommendImg;
    this.mRecommendName = mRecommendName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching is done below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.recommend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and id is set before each one, so the exception names the first
    // absent view; for example, a missing mRecommend_img stops the search before mRecommend_name
    // is tried.
    missingId: {
      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.mRecommend_img;
      // findViewById is generic, so a view with this ID that isn't a RoundCircelImageView fails
      // with ClassCastException at this assignment instead of taking the null path.
      RoundCircelImageView mRecommendImg = rootView.findViewById(id);
      if (mRecommendImg == null) {
        break missingId;
      }

      id = R.id.mRecommend_name;
      TextView mRecommendName = rootView.findViewById(id);
      if (mRecommendName == null) {
        break missingId;
      }

      return new RecommendItemBinding((LinearLayout) rootView, label, mRecommendImg,
          mRecommendName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
