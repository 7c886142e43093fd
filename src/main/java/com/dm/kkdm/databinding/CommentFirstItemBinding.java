/*
 * Wraps comment_first_item: five TextViews, a CircleImageView from the hdodenhof library, and two
 * ImageViews, all under a LinearLayout root. inflate builds the tree and calls bind. bind checks
 * the eight children in a fixed order and throws for the first one absent. Otherwise the private
 * constructor stores them all as final fields for the caller to fill in, for example per comment
 * row.
 */
package com.dm.kkdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dm.kkdm.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CommentFirstItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mCommentHfCouns;

  @NonNull
  public final TextView mFirstContent;

  @NonNull
  public final TextView mFirstDate;

  @NonNull
  public final CircleImageView mFirstIcon;

  @NonNull
  public final TextView mFirstName;

  @NonNull
  public final ImageView mFirstUnzan;

  @NonNull
  public final ImageView mFirstZan;

  @NonNull
  public final TextView mFirstZanCounts;

  private CommentFirstItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mCommentHfCouns, @NonNull TextView mFirstContent,
      @NonNull TextView mFirstDate, @NonNull CircleImageView mFirstIcon,
      @NonNull TextView mFirstName, @NonNull ImageView mFirstUnzan, @NonNull ImageView mFirstZan,
      @NonNull TextView mFirstZanCounts) {
    this.rootView = rootView;
    this.mCommentHfCouns = mCommentHfCouns;
    this.mFirstContent = mFirstContent;
    this.mFirstDate = mFirstDate;
    this.mFirstIcon = mFirstIcon;
    this.mFirstName = mFirstName;
    this.mFirstUnzan = mFirstUnzan;
    this.mFirstZan = mFirstZan;
    this.mFirstZanCounts = mFirstZanCounts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentFirstItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root has no container-derived layout params until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentFirstItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the root to match it. Returning the root itself,
    // rather than the parent, requires attachToRoot to be false.
    View root = inflater.inflate(R.layout.comment_first_item, parent, false);
    // A null parent combined with attachToParent set to true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentFirstItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. For example, if both the date and the name views were
    // absent, only the date ID would be reported, because it is checked first.
    missingId: {
      id = R.id.mComment_hf_couns;
      TextView mCommentHfCouns = rootView.findViewById(id);
      if (mCommentHfCouns == null) {
        break missingId;
      }

      id = R.id.mFirst_content;
      TextView mFirstContent = rootView.findViewById(id);
      if (mFirstContent == null) {
        break missingId;
      }

      id = R.id.mFirst_date;
      TextView mFirstDate = rootView.findViewById(id);
      if (mFirstDate == null) {
        break missingId;
      }

      // Assigning to CircleImageView casts the found view, so a plain ImageView with this ID
      // throws ClassCastException rather than a missing-ID error.
      id = R.id.mFirst_icon;
      CircleImageView mFirstIcon = rootView.findViewById(id);
      if (mFirstIcon == null) {
        break missingId;
      }

      id = R.id.mFirst_name;
      TextView mFirstName = rootView.findViewById(id);
      if (mFirstName == null) {
        break missingId;
      }

      id = R.id.mFirst_unzan;
      ImageView mFirstUnzan = rootView.findViewById(id);
      if (mFirstUnzan == null) {
        break missingId;
      }

      id = R.id.mFirst_zan;
      ImageView mFirstZan = rootView.findViewById(id);
      if (mFirstZan == null) {
        break missingId;
      }

      id = R.id.mFirst_zan_counts;
      TextView mFirstZanCounts = rootView.findViewById(id);
      if (mFirstZanCounts == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws, even after all eight lookups succeed.
      return new CommentFirstItemBinding((LinearLayout) rootView, mCommentHfCouns, mFirstContent,
          mFirstDate, mFirstIcon, mFirstName, mFirstUnzan, mFirstZan, mFirstZanCounts);
    }
    // id was last set by the failing lookup, so the resource name reported is the child that was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
