/*
 * Gives callers typed, final references to the five child views of the home_recy_item layout so
 * they need no further lookups. Both inflate overloads build the view tree and pass it to bind,
 * which finds each child by id and only then calls the private constructor. bind also accepts a
 * tree that was inflated elsewhere.
 */
package com.dm.kkdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dm.kkdm.R;
import com.dm.kkdm.utils.RoundCircelImageView;

public final class HomeRecyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mChannelHot;

  @NonNull
  public final RoundCircelImageView mChannelImg;

  @NonNull
  public final TextView mChannelMark;

  @NonNull
  public final TextView mChannelName;

  @NonNull
  public final RecyclerView mChannelTag;

  private HomeRecyItemBinding(@NonNull LinearLayout rootView, @NonNull TextView mChannelHot,
      @NonNull RoundCircelImageView mChannelImg, @NonNull TextView mChannelMark,
      @NonNull TextView mChannelName, @NonNull RecyclerView mChannelTag) {
    this.rootView = rootView;
    this.mChannelHot = mChannelHot;
    this.mChannelImg = mChannelImg;
    this.mChannelMark = mChannelMark;
    this.mChannelName = mChannelName;
    this.mChannelTag = mChannelTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRecyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned root is the item itself rather than the
    // parent. The parent only lends layout params, and the addView below does any attaching; that
    // call throws NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.home_recy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRecyItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each findViewById, so a break leaves it naming the first view not found.
    // For example, if mChannel_img is absent, the mark, name and tag lookups never run and the
    // exception below names mChannel_img.
    missingId: {
      id = R.id.mChannel_hot;
      TextView mChannelHot = rootView.findViewById(id);
      if (mChannelHot == null) {
        break missingId;
      }

      id = R.id.mChannel_img;
      RoundCircelImageView mChannelImg = rootView.findViewById(id);
      if (mChannelImg == null) {
        break missingId;
      }

      id = R.id.mChannel_mark;
      TextView mChannelMark = rootView.findViewById(id);
      if (mChannelMark == null) {
        break missingId;
      }

      id = R.id.mChannel_name;
      TextView mChannelName = rootView.findViewById(id);
      if (mChannelName == null) {
        break missingId;
      }

      id = R.id.mChannel_tag;
      RecyclerView mChannelTag = rootView.findViewById(id);
      if (mChannelTag == null) {
        break missingId;
      }

      // Throws ClassCastException if the tree's root is not a LinearLayout.
      return new HomeRecyItemBinding((LinearLayout) rootView, mChannelHot, mChannelImg,
          mChannelMark, mChannelName, mChannelTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
