/*
 * Gives typed access to the views of the activity_tuiland_scape layout. Its RelativeLayout root
 * holds a TUIVideoRenderView from the Tencent player library, a GradientSeekBar, a
 * CircleImageView, four LinearLayouts, four ImageViews and eight TextViews. The inflate overloads
 * build the tree and hand its root to bind. bind resolves nineteen child views by ID in a fixed
 * order. It either returns a binding holding all of them or throws, naming the first one it could
 * not find.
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
import com.dm.kkdm.utils.GradientSeekBar;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.TUIVideoRenderView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityTuilandScapeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is not a child view: bind fills it with the root itself, so clLandscapeContainer and
   * getRoot return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout clLandscapeContainer;

  @NonNull
  public final LinearLayout ibBackPlay;

  @NonNull
  public final TextView mLandBs;

  @NonNull
  public final ImageView mLandFollow;

  @NonNull
  public final TextView mLandName;

  /**
   * Typed as CircleImageView from the hdodenhof library, so the view at mLand_usericon must be of
   * that class or the assignment in bind fails.
   */
  @NonNull
  public final CircleImageView mLandUsericon;

  @NonNull
  public final TextView mLandUsername;

  @NonNull
  public final ImageView mPause;

  @NonNull
  public final LinearLayout mScreenBarOne;

  @NonNull
  public final LinearLayout mScreenScreenLin;

  @NonNull
  public final TextView mScreenSeekbarTxt;

  @NonNull
  public final TextView mScreenSeekbarZong;

  @NonNull
  public final LinearLayout mScreenZC;

  @NonNull
  public final TextView mVideoDate;

  @NonNull
  public final TextView mVideoShoucangCountsTwo;

  @NonNull
  public final ImageView mVideoShoucangTwo;

  @NonNull
  public final TextView mVideoZanCountsTwo;

  @NonNull
  public final ImageView mVideoZanTwo;

  /**
   * Render view type from the Tencent TUI player API; bind requires a view of this type at
   * txc_vv_landscape.
   */
  @NonNull
  public final TUIVideoRenderView txcVvLandscape;

  /**
   * Seek bar class from com.dm.kkdm.utils; like every other field it is non-null once bind
   * returns.
   */
  @NonNull
  public final GradientSeekBar videoBottomProgress2;

  /**
   * Only bind calls this private constructor, and only after every lookup succeeded, which is what
   * makes the NonNull annotations hold.
   */
  private ActivityTuilandScapeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clLandscapeContainer, @NonNull LinearLayout ibBackPlay,
      @NonNull TextView mLandBs, @NonNull ImageView mLandFollow, @NonNull TextView mLandName,
      @NonNull CircleImageView mLandUsericon, @NonNull TextView mLandUsername,
      @NonNull ImageView mPause, @NonNull LinearLayout mScreenBarOne,
      @NonNull LinearLayout mScreenScreenLin, @NonNull TextView mScreenSeekbarTxt,
      @NonNull TextView mScreenSeekbarZong, @NonNull LinearLayout mScreenZC,
      @NonNull TextView mVideoDate, @NonNull TextView mVideoShoucangCountsTwo,
      @NonNull ImageView mVideoShoucangTwo, @NonNull TextView mVideoZanCountsTwo,
      @NonNull ImageView mVideoZanTwo, @NonNull TUIVideoRenderView txcVvLandscape,
      @NonNull GradientSeekBar videoBottomProgress2) {
    this.rootView = rootView;
    this.clLandscapeContainer = clLandscapeContainer;
    this.ibBackPlay = ibBackPlay;
    this.mLandBs = mLandBs;
    this.mLandFollow = mLandFollow;
    this.mLandName = mLandName;
    this.mLandUsericon = mLandUsericon;
    this.mLandUsername = mLandUsername;
    this.mPause = mPause;
    this.mScreenBarOne = mScreenBarOne;
    this.mScreenScreenLin = mScreenScreenLin;
    this.mScreenSeekbarTxt = mScreenSeekbarTxt;
    this.mScreenSeekbarZong = mScreenSeekbarZong;
    this.mScreenZC = mScreenZC;
    this.mVideoDate = mVideoDate;
    this.mVideoShoucangCountsTwo = mVideoShoucangCountsTwo;
    this.mVideoShoucangTwo = mVideoShoucangTwo;
    this.mVideoZanCountsTwo = mVideoZanCountsTwo;
    this.mVideoZanTwo = mVideoZanTwo;
    this.txcVvLandscape = txcVvLandscape;
    this.videoBottomProgress2 = videoBottomProgress2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTuilandScapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTuilandScapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToParent false, so the parent only supplies layout params. The root
    // is then added here when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tuiland_scape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTuilandScapeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so breaking out leaves it holding the ID of the missing
    // view. Lookups run in the order written, so if both mPause and mVideo_date are absent, only
    // mPause is reported.
    missingId: {
      // The root cast comes before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before a missing child could be reported.
      RelativeLayout clLandscapeContainer = (RelativeLayout) rootView;

      id = R.id.ib_back_play;
      LinearLayout ibBackPlay = rootView.findViewById(id);
      if (ibBackPlay == null) {
        break missingId;
      }

      id = R.id.mLand_bs;
      TextView mLandBs = rootView.findViewById(id);
      if (mLandBs == null) {
        break missingId;
      }

      id = R.id.mLand_follow;
      ImageView mLandFollow = rootView.findViewById(id);
      if (mLandFollow == null) {
        break missingId;
      }

      id = R.id.mLand_name;
      TextView mLandName = rootView.findViewById(id);
      if (mLandName == null) {
        break missingId;
      }

      id = R.id.mLand_usericon;
      // findViewById is generic, so a view with this ID but another class throws
      // ClassCastException at this assignment rather than returning null.
      CircleImageView mLandUsericon = rootView.findViewById(id);
      if (mLandUsericon == null) {
        break missingId;
      }

      id = R.id.mLand_username;
      TextView mLandUsername = rootView.findViewById(id);
      if (mLandUsername == null) {
        break missingId;
      }

      id = R.id.mPause;
      ImageView mPause = rootView.findViewById(id);
      if (mPause == null) {
        break missingId;
      }

      id = R.id.mScreen_bar_one;
      LinearLayout mScreenBarOne = rootView.findViewById(id);
      if (mScreenBarOne == null) {
        break missingId;
      }

      id = R.id.mScreen_screen_lin;
      LinearLayout mScreenScreenLin = rootView.findViewById(id);
      if (mScreenScreenLin == null) {
        break missingId;
      }

      id = R.id.mScreen_seekbar_txt;
      TextView mScreenSeekbarTxt = rootView.findViewById(id);
      if (mScreenSeekbarTxt == null) {
        break missingId;
      }

      id = R.id.mScreen_seekbar_zong;
      TextView mScreenSeekbarZong = rootView.findViewById(id);
      if (mScreenSeekbarZong == null) {
        break missingId;
      }

      id = R.id.mScreen_z_c;
      LinearLayout mScreenZC = rootView.findViewById(id);
      if (mScreenZC == null) {
        break missingId;
      }

      id = R.id.mVideo_date;
      TextView mVideoDate = rootView.findViewById(id);
      if (mVideoDate == null) {
        break missingId;
      }

      id = R.id.mVideo_shoucang_counts_two;
      TextView mVideoShoucangCountsTwo = rootView.findViewById(id);
      if (mVideoShoucangCountsTwo == null) {
        break missingId;
      }

      id = R.id.mVideo_shoucang_two;
      ImageView mVideoShoucangTwo = rootView.findViewById(id);
      if (mVideoShoucangTwo == null) {
        break missingId;
      }

      id = R.id.mVideo_zan_counts_two;
      TextView mVideoZanCountsTwo = rootView.findViewById(id);
      if (mVideoZanCountsTwo == null) {
        break missingId;
      }

      id = R.id.mVideo_zan_two;
      ImageView mVideoZanTwo = rootView.findViewById(id);
      if (mVideoZanTwo == null) {
        break missingId;
      }

      id = R.id.txc_vv_landscape;
      TUIVideoRenderView txcVvLandscape = rootView.findViewById(id);
      if (txcVvLandscape == null) {
        break missingId;
      }

      id = R.id.video_bottom_progress2;
      GradientSeekBar videoBottomProgress2 = rootView.findViewById(id);
      if (videoBottomProgress2 == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned views; the second argument is the same
      // object as the first.
      return new ActivityTuilandScapeBinding((RelativeLayout) rootView, clLandscapeContainer,
          ibBackPlay, mLandBs, mLandFollow, mLandName, mLandUsericon, mLandUsername, mPause,
          mScreenBarOne, mScreenScreenLin, mScreenSeekbarTxt, mScreenSeekbarZong, mScreenZC,
          mVideoDate, mVideoShoucangCountsTwo, mVideoShoucangTwo, mVideoZanCountsTwo, mVideoZanTwo,
          txcVvLandscape, videoBottomProgress2);
    }
    // getResourceName gives the package:type/name form of the failing ID, which makes the
    // NullPointerException message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
