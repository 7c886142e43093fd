/*
 * Binds the home_title_item layout's RelativeLayout root to a View and a TextView found by id,
 * failing with NullPointerException when either id is missing.
 */
package com.dm.kkdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dm.kkdm.R;

public final class HomeTitleItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so only View methods are available through this field without a cast.
   */
  @NonNull
  public final View mHomeTitleImg;

  @NonNull
  public final TextView mHomeTitleTxt;

  private HomeTitleItemBinding(@NonNull RelativeLayout rootView, @NonNull View mHomeTitleImg,
      @NonNull TextView mHomeTitleTxt) {
    this.rootView = rootView;
    this.mHomeTitleImg = mHomeTitleImg;
    this.mHomeTitleTxt = mHomeTitleTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added to the parent afterwards only on request, so bind
    // always receives the item root itself.
    View root = inflater.inflate(R.layout.home_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTitleItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every missing-view case share one throw. id is updated before each
    // lookup so the throw reports the one that failed; for example, it reports mHome_title_txt
    // when the first lookup succeeded and the second did not.
    missingId: {
      id = R.id.mHome_title_img;
      View mHomeTitleImg = rootView.findViewById(id);
      if (mHomeTitleImg == null) {
        break missingId;
      }

      id = R.id.mHome_title_txt;
      TextView mHomeTitleTxt = rootView.findViewById(id);
      if (mHomeTitleTxt == null) {
        break missingId;
      }

      return new HomeTitleItemBinding((RelativeLayout) rootView, mHomeTitleImg, mHomeTitleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
