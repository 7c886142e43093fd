/*
 * Maps the views of the R.layout.activity_video_play layout onto typed final fields, so callers
 * reach them without their own findViewById calls. A caller gets an instance from inflate, which
 * inflates the layout and hands its root to bind, or from bind directly on a view tree it already
 * holds. bind looks up every id in a fixed order, stops at the first one that is absent and throws
 * a NullPointerException naming that resource, so an instance exists only when all views were
 * found. The instance holds no other state: the private constructor sets every field once, and
 * none changes afterwards.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.dm.kkdm.R;
import com.dm.kkdm.utils.GradientSeekBar;
import com.tencent.qcloud.tuiplayer.shortvideo.ui.view.TUIShortVideoView;

import de.hdodenhof.circleimageview.CircleImageView;

import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * Implements ViewBinding so that getRoot returns the bound tree. The public fields are final and
 * non-null for the life of the instance, but the views they point to still belong to the view
 * hierarchy, so a binding kept after that tree is discarded still references the old views.
 */
public final class ActivityVideoPlayBinding implements ViewBinding {
  /**
   * Private because getRoot exposes it; it is the same object that bind casts and also stores in
   * the public main field.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the DanmakuView library class, so the layout must hold that class or a subclass under
   * R.id.mDanmu_view for bind to succeed.
   */
  @NonNull
  public final DanmakuView mDanmuView;

  @NonNull
  public final LinearLayout mPlaySeekbarLin;

  @NonNull
  public final TextView mPlaySeekbarTxt;

  @NonNull
  public final TextView mPlaySeekbarZong;

  /**
   * Typed as the ExpandableTextView library class rather than TextView, so that class's own
   * methods are reachable without a cast.
   */
  @NonNull
  public final ExpandableTextView mRecommJj;

  @NonNull
  public final ImageView mRecommendAddFollow;

  @NonNull
  public final TextView mRecommendNameCounts;

  /**
   * Declared as CircleImageView, so the layout view under this id must be that class or a subclass
   * of it.
   */
  @NonNull
  public final CircleImageView mRecoommendIcon;

  @NonNull
  public final TextView mRemJb;

  /**
   * The binding sets no adapter or layout manager on this RecyclerView; code that holds the
   * binding has to supply both before any items can appear.
   */
  @NonNull
  public final RecyclerView mRemTag;

  @NonNull
  public final LinearLayout mScreenBarOne;

  @NonNull
  public final LinearLayout mScreenBarTwo;

  @NonNull
  public final ImageView mScreenClose;

  @NonNull
  public final TextView mScreenCounts;

  @NonNull
  public final LinearLayout mScreenScreenLin;

  @NonNull
  public final TextView mScreenSeekbarTxt;

  @NonNull
  public final TextView mScreenSeekbarZong;

  @NonNull
  public final LinearLayout mScreenZC;

  @NonNull
  public final TextView mVideoBah;

  @NonNull
  public final TextView mVideoBahTwo;

  @NonNull
  public final LinearLayout mVideoBarThree;

  @NonNull
  public final LinearLayout mVideoBarTwo;

  @NonNull
  public final LinearLayout mVideoBottomBar;

  @NonNull
  public final TextView mVideoBs;

  @NonNull
  public final TextView mVideoBsTwo;

  @NonNull
  public final ImageView mVideoClose;

  @NonNull
  public final TextView mVideoCounts;

  /**
   * Declared as TextView, so code can read and set its text through this field but gets no
   * EditText methods without a cast.
   */
  @NonNull
  public final TextView mVideoDanmuEdit;

  @NonNull
  public final TextView mVideoDanmuEditTwo;

  @NonNull
  public final LinearLayout mVideoDanmuLin;

  @NonNull
  public final ImageView mVideoDanmuOpen;

  @NonNull
  public final ImageView mVideoDanmuOpenTwo;

  @NonNull
  public final TextView mVideoDate;

  @NonNull
  public final LinearLayout mVideoFourLin;

  @NonNull
  public final LinearLayout mVideoHTopBar;

  @NonNull
  public final ImageView mVideoPause;

  @NonNull
  public final ImageView mVideoPl;

  @NonNull
  public final TextView mVideoPlCounts;

  @NonNull
  public final TextView mVideoPlCountsTwo;

  @NonNull
  public final ImageView mVideoPlTwo;

  @NonNull
  public final TextView mVideoPop;

  @NonNull
  public final ImageView mVideoQp;

  @NonNull
  public final ImageView mVideoScreen;

  @NonNull
  public final RelativeLayout mVideoScreenFalse;

  @NonNull
  public final RelativeLayout mVideoScreenMc;

  @NonNull
  public final LinearLayout mVideoScreenTrue;

  @NonNull
  public final ImageView mVideoShare;

  @NonNull
  public final TextView mVideoShareCounts;

  @NonNull
  public final TextView mVideoShareCountsTwo;

  @NonNull
  public final ImageView mVideoShareTwo;

  /**
   * Typed as the TUIShortVideoView class from the tuiplayer library; bind only looks it up, and
   * any setup or playback control of this view happens outside the binding.
   */
  @NonNull
  public final TUIShortVideoView mVideoShortview;

  @NonNull
  public final ImageView mVideoShoucang;

  @NonNull
  public final TextView mVideoShoucangCounts;

  @NonNull
  public final TextView mVideoShoucangCountsTwo;

  @NonNull
  public final ImageView mVideoShoucangTwo;

  @NonNull
  public final TextView mVideoTishi;

  @NonNull
  public final TextView mVideoXj;

  /**
   * Each field with a Two suffix, such as mVideoZanTwo, is bound to its own id and is a separate
   * view from the same name without the suffix. Nothing here keeps such pairs in step, so showing
   * one value in both takes two updates.
   */
  @NonNull
  public final ImageView mVideoZan;

  @NonNull
  public final TextView mVideoZanCounts;

  @NonNull
  public final TextView mVideoZanCountsTwo;

  @NonNull
  public final ImageView mVideoZanTwo;

  /**
   * Not looked up by id: bind casts the root itself into this field, so main and getRoot() return
   * the very same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * GradientSeekBar comes from com.dm.kkdm.utils; the two progress bars are the last views bind
   * looks up, after main has been assigned.
   */
  @NonNull
  public final GradientSeekBar videoBottomProgress1;

  @NonNull
  public final GradientSeekBar videoBottomProgress2;

  /**
   * Private so that only bind can create an instance, which means every argument has already
   * passed its null check. The argument order must match the call in bind exactly, because many
   * neighbouring parameters share a type and a swap would still compile.
   */
  private ActivityVideoPlayBinding(@NonNull RelativeLayout rootView, @NonNull DanmakuView mDanmuView,
      @NonNull LinearLayout mPlaySeekbarLin, @NonNull TextView mPlaySeekbarTxt,
      @NonNull TextView mPlaySeekbarZong, @NonNull ExpandableTextView mRecommJj,
      @NonNull ImageView mRecommendAddFollow, @NonNull TextView mRecommendNameCounts,
      @NonNull CircleImageView mRecoommendIcon, @NonNull TextView mRemJb,
      @NonNull RecyclerView mRemTag, @NonNull LinearLayout mScreenBarOne,
      @NonNull LinearLayout mScreenBarTwo, @NonNull ImageView mScreenClose,
      @NonNull TextView mScreenCounts, @NonNull LinearLayout mScreenScreenLin,
      @NonNull TextView mScreenSeekbarTxt, @NonNull TextView mScreenSeekbarZong,
      @NonNull LinearLayout mScreenZC, @NonNull TextView mVideoBah, @NonNull TextView mVideoBahTwo,
      @NonNull LinearLayout mVideoBarThree, @NonNull LinearLayout mVideoBarTwo,
      @NonNull LinearLayout mVideoBottomBar, @NonNull TextView mVideoBs,
      @NonNull TextView mVideoBsTwo, @NonNull ImageView mVideoClose,
      @NonNull TextView mVideoCounts, @NonNull TextView mVideoDanmuEdit,
      @NonNull TextView mVideoDanmuEditTwo, @NonNull LinearLayout mVideoDanmuLin,
      @NonNull ImageView mVideoDanmuOpen, @NonNull ImageView mVideoDanmuOpenTwo,
      @NonNull TextView mVideoDate, @NonNull LinearLayout mVideoFourLin,
      @NonNull LinearLayout mVideoHTopBar, @NonNull ImageView mVideoPause, @NonNull ImageView mVideoPl,
      @NonNull TextView mVideoPlCounts, @NonNull TextView mVideoPlCountsTwo,
      @NonNull ImageView mVideoPlTwo, @NonNull TextView mVideoPop, @NonNull ImageView mVideoQp,
      @NonNull ImageView mVideoScreen, @NonNull RelativeLayout mVideoScreenFalse,
      @NonNull RelativeLayout mVideoScreenMc, @NonNull LinearLayout mVideoScreenTrue,
      @NonNull ImageView mVideoShare, @NonNull TextView mVideoShareCounts,
      @NonNull TextView mVideoShareCountsTwo, @NonNull ImageView mVideoShareTwo,
      @NonNull TUIShortVideoView mVideoShortview, @NonNull ImageView mVideoShoucang,
      @NonNull TextView mVideoShoucangCounts, @NonNull TextView mVideoShoucangCountsTwo,
      @NonNull ImageView mVideoShoucangTwo, @NonNull TextView mVideoTishi, @NonNull TextView mVideoXj,
      @NonNull ImageView mVideoZan, @NonNull TextView mVideoZanCounts,
      @NonNull TextView mVideoZanCountsTwo, @NonNull ImageView mVideoZanTwo,
      @NonNull RelativeLayout main, @NonNull GradientSeekBar videoBottomProgress1,
      @NonNull GradientSeekBar videoBottomProgress2) {
    // Plain assignments, one per field, with no checks of their own; bind is what guarantees that
    // none of these values is null.
    this.rootView = rootView;
    this.mDanmuView = mDanmuView;
    this.mPlaySeekbarLin = mPlaySeekbarLin;
    this.mPlaySeekbarTxt = mPlaySeekbarTxt;
    this.mPlaySeekbarZong = mPlaySeekbarZong;
    this.mRecommJj = mRecommJj;
    this.mRecommendAddFollow = mRecommendAddFollow;
    this.mRecommendNameCounts = mRecommendNameCounts;
    this.mRecoommendIcon = mRecoommendIcon;
    this.mRemJb = mRemJb;
    this.mRemTag = mRemTag;
    this.mScreenBarOne = mScreenBarOne;
    this.mScreenBarTwo = mScreenBarTwo;
    this.mScreenClose = mScreenClose;
    this.mScreenCounts = mScreenCounts;
    this.mScreenScreenLin = mScreenScreenLin;
    this.mScreenSeekbarTxt = mScreenSeekbarTxt;
    this.mScreenSeekbarZong = mScreenSeekbarZong;
    this.mScreenZC = mScreenZC;
    this.mVideoBah = mVideoBah;
    this.mVideoBahTwo = mVideoBahTwo;
    this.mVideoBarThree = mVideoBarThree;
    this.mVideoBarTwo = mVideoBarTwo;
    this.mVideoBottomBar = mVideoBottomBar;
    this.mVideoBs = mVideoBs;
    this.mVideoBsTwo = mVideoBsTwo;
    this.mVideoClose = mVideoClose;
    this.mVideoCounts = mVideoCounts;
    this.mVideoDanmuEdit = mVideoDanmuEdit;
    this.mVideoDanmuEditTwo = mVideoDanmuEditTwo;
    this.mVideoDanmuLin = mVideoDanmuLin;
    this.mVideoDanmuOpen = mVideoDanmuOpen;
    this.mVideoDanmuOpenTwo = mVideoDanmuOpenTwo;
    this.mVideoDate = mVideoDate;
    this.mVideoFourLin = mVideoFourLin;
    this.mVideoHTopBar = mVideoHTopBar;
    this.mVideoPause = mVideoPause;
    this.mVideoPl = mVideoPl;
    this.mVideoPlCounts = mVideoPlCounts;
    this.mVideoPlCountsTwo = mVideoPlCountsTwo;
    this.mVideoPlTwo = mVideoPlTwo;
    this.mVideoPop = mVideoPop;
    this.mVideoQp = mVideoQp;
    this.mVideoScreen = mVideoScreen;
    this.mVideoScreenFalse = mVideoScreenFalse;
    this.mVideoScreenMc = mVideoScreenMc;
    this.mVideoScreenTrue = mVideoScreenTrue;
    this.mVideoShare = mVideoShare;
    this.mVideoShareCounts = mVideoShareCounts;
    this.mVideoShareCountsTwo = mVideoShareCountsTwo;
    this.mVideoShareTwo = mVideoShareTwo;
    this.mVideoShortview = mVideoShortview;
    this.mVideoShoucang = mVideoShoucang;
    this.mVideoShoucangCounts = mVideoShoucangCounts;
    this.mVideoShoucangCountsTwo = mVideoShoucangCountsTwo;
    this.mVideoShoucangTwo = mVideoShoucangTwo;
    this.mVideoTishi = mVideoTishi;
    this.mVideoXj = mVideoXj;
    this.mVideoZan = mVideoZan;
    this.mVideoZanCounts = mVideoZanCounts;
    this.mVideoZanCountsTwo = mVideoZanCountsTwo;
    this.mVideoZanTwo = mVideoZanTwo;
    this.main = main;
    this.videoBottomProgress1 = videoBottomProgress1;
    this.videoBottomProgress2 = videoBottomProgress2;
  }

  /**
   * Returns the root that bind received, typed as RelativeLayout rather than View because bind has
   * already cast it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes are not resolved against any container
   * and the result is not attached anywhere.
   */
  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, LayoutInflater uses it to build the root's LayoutParams even if
   * attachToParent is false, so the root is sized as a child of that container type.
   */
  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, because with true LayoutInflater returns the parent
    // instead of the layout's root, and bind would then run against the wrong view.
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, gives the same end result as inflating with attach set to
      // true, while root still holds the layout's own top view.
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing view throws even after the root
    // has been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree contains these ids, including one inflated by other means; the
   * root must be a RelativeLayout because bind casts it twice below.
   */
  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code that follows it,
    // while id keeps the last id tried; the only normal way out is the return at the end of the
    // block.
    missingId: {
      id = R.id.mDanmu_view;
      // findViewById searches rootView and its descendants, and the result is cast to the declared
      // type at assignment, so a view of the wrong class under this id raises ClassCastException
      // here rather than the missing-view error.
      DanmakuView mDanmuView = rootView.findViewById(id);
      // A null result means no view in the tree carries this id; the break leaves id set to
      // R.id.mDanmu_view, so the message names exactly that resource.
      if (mDanmuView == null) {
        break missingId;
      }

      id = R.id.mPlay_seekbar_lin;
      LinearLayout mPlaySeekbarLin = rootView.findViewById(id);
      if (mPlaySeekbarLin == null) {
        break missingId;
      }

      id = R.id.mPlay_seekbar_txt;
      TextView mPlaySeekbarTxt = rootView.findViewById(id);
      if (mPlaySeekbarTxt == null) {
        break missingId;
      }

      id = R.id.mPlay_seekbar_zong;
      TextView mPlaySeekbarZong = rootView.findViewById(id);
      if (mPlaySeekbarZong == null) {
        break missingId;
      }

      id = R.id.mRecomm_jj;
      ExpandableTextView mRecommJj = rootView.findViewById(id);
      if (mRecommJj == null) {
        break missingId;
      }

      id = R.id.mRecommend_add_follow;
      ImageView mRecommendAddFollow = rootView.findViewById(id);
      if (mRecommendAddFollow == null) {
        break missingId;
      }

      id = R.id.mRecommend_name_counts;
      TextView mRecommendNameCounts = rootView.findViewById(id);
      if (mRecommendNameCounts == null) {
        break missingId;
      }

      id = R.id.mRecoommend_icon;
      CircleImageView mRecoommendIcon = rootView.findViewById(id);
      if (mRecoommendIcon == null) {
        break missingId;
      }

      id = R.id.mRem_jb;
      TextView mRemJb = rootView.findViewById(id);
      if (mRemJb == null) {
        break missingId;
      }

      id = R.id.mRem_tag;
      RecyclerView mRemTag = rootView.findViewById(id);
      // For example, a layout that lacks mRem_tag passes the nine checks before this one and
      // breaks here; the thrown message then ends with the name getResourceName returns for
      // R.id.mRem_tag, in its package:type/entry form, and the views already found are dropped.
      if (mRemTag == null) {
        break missingId;
      }

      id = R.id.mScreen_bar_one;
      LinearLayout mScreenBarOne = rootView.findViewById(id);
      if (mScreenBarOne == null) {
        break missingId;
      }

      id = R.id.mScreen_bar_two;
      LinearLayout mScreenBarTwo = rootView.findViewById(id);
      if (mScreenBarTwo == null) {
        break missingId;
      }

      id = R.id.mScreen_close;
      ImageView mScreenClose = rootView.findViewById(id);
      if (mScreenClose == null) {
        break missingId;
      }

      id = R.id.mScreen_counts;
      TextView mScreenCounts = rootView.findViewById(id);
      if (mScreenCounts == null) {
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

      // Checks run in the order written here, and only the first failure is reported, so when
      // several ids are missing, supplying the named one lets the next missing one surface on the
      // following run.
      id = R.id.mVideo_bah;
      TextView mVideoBah = rootView.findViewById(id);
      if (mVideoBah == null) {
        break missingId;
      }

      id = R.id.mVideo_bah_two;
      TextView mVideoBahTwo = rootView.findViewById(id);
      if (mVideoBahTwo == null) {
        break missingId;
      }

      id = R.id.mVideo_bar_three;
      LinearLayout mVideoBarThree = rootView.findViewById(id);
      if (mVideoBarThree == null) {
        break missingId;
      }

      id = R.id.mVideo_bar_two;
      LinearLayout mVideoBarTwo = rootView.findViewById(id);
      if (mVideoBarTwo == null) {
        break missingId;
      }

      id = R.id.mVideo_bottom_bar;
      LinearLayout mVideoBottomBar = rootView.findViewById(id);
      if (mVideoBottomBar == null) {
        break missingId;
      }

      id = R.id.mVideo_bs;
      TextView mVideoBs = rootView.findViewById(id);
      if (mVideoBs == null) {
        break missingId;
      }

      id = R.id.mVideo_bs_two;
      TextView mVideoBsTwo = rootView.findViewById(id);
      if (mVideoBsTwo == null) {
        break missingId;
      }

      id = R.id.mVideo_close;
      ImageView mVideoClose = rootView.findViewById(id);
      if (mVideoClose == null) {
        break missingId;
      }

      id = R.id.mVideo_counts;
      TextView mVideoCounts = rootView.findViewById(id);
      if (mVideoCounts == null) {
        break missingId;
      }

      id = R.id.mVideo_danmu_edit;
      TextView mVideoDanmuEdit = rootView.findViewById(id);
      if (mVideoDanmuEdit == null) {
        break missingId;
      }

      id = R.id.mVideo_danmu_edit_two;
      TextView mVideoDanmuEditTwo = rootView.findViewById(id);
      if (mVideoDanmuEditTwo == null) {
        break missingId;
      }

      id = R.id.mVideo_danmu_lin;
      LinearLayout mVideoDanmuLin = rootView.findViewById(id);
      if (mVideoDanmuLin == null) {
        break missingId;
      }

      id = R.id.mVideo_danmu_open;
      ImageView mVideoDanmuOpen = rootView.findViewById(id);
      if (mVideoDanmuOpen == null) {
        break missingId;
      }

      id = R.id.mVideo_danmu_open_two;
      ImageView mVideoDanmuOpenTwo = rootView.findViewById(id);
      if (mVideoDanmuOpenTwo == null) {
        break missingId;
      }

      id = R.id.mVideo_date;
      TextView mVideoDate = rootView.findViewById(id);
      if (mVideoDate == null) {
        break missingId;
      }

      id = R.id.mVideo_four_lin;
      LinearLayout mVideoFourLin = rootView.findViewById(id);
      if (mVideoFourLin == null) {
        break missingId;
      }

      id = R.id.mVideo_h_top_bar;
      LinearLayout mVideoHTopBar = rootView.findViewById(id);
      if (mVideoHTopBar == null) {
        break missingId;
      }

      id = R.id.mVideo_pause;
      ImageView mVideoPause = rootView.findViewById(id);
      if (mVideoPause == null) {
        break missingId;
      }

      id = R.id.mVideo_pl;
      ImageView mVideoPl = rootView.findViewById(id);
      if (mVideoPl == null) {
        break missingId;
      }

      id = R.id.mVideo_pl_counts;
      TextView mVideoPlCounts = rootView.findViewById(id);
      if (mVideoPlCounts == null) {
        break missingId;
      }

      id = R.id.mVideo_pl_counts_two;
      TextView mVideoPlCountsTwo = rootView.findViewById(id);
      if (mVideoPlCountsTwo == null) {
        break missingId;
      }

      id = R.id.mVideo_pl_two;
      ImageView mVideoPlTwo = rootView.findViewById(id);
      if (mVideoPlTwo == null) {
        break missingId;
      }

      id = R.id.mVideo_pop;
      TextView mVideoPop = rootView.findViewById(id);
      if (mVideoPop == null) {
        break missingId;
      }

      id = R.id.mVideo_qp;
      ImageView mVideoQp = rootView.findViewById(id);
      if (mVideoQp == null) {
        break missingId;
      }

      id = R.id.mVideo_screen;
      ImageView mVideoScreen = rootView.findViewById(id);
      if (mVideoScreen == null) {
        break missingId;
      }

      id = R.id.mVideo_screen_false;
      RelativeLayout mVideoScreenFalse = rootView.findViewById(id);
      if (mVideoScreenFalse == null) {
        break missingId;
      }

      id = R.id.mVideo_screen_mc;
      RelativeLayout mVideoScreenMc = rootView.findViewById(id);
      if (mVideoScreenMc == null) {
        break missingId;
      }

      id = R.id.mVideo_screen_true;
      LinearLayout mVideoScreenTrue = rootView.findViewById(id);
      if (mVideoScreenTrue == null) {
        break missingId;
      }

      id = R.id.mVideo_share;
      ImageView mVideoShare = rootView.findViewById(id);
      if (mVideoShare == null) {
        break missingId;
      }

      id = R.id.mVideo_share_counts;
      TextView mVideoShareCounts = rootView.findViewById(id);
      if (mVideoShareCounts == null) {
        break missingId;
      }

      id = R.id.mVideo_share_counts_two;
      TextView mVideoShareCountsTwo = rootView.findViewById(id);
      if (mVideoShareCountsTwo == null) {
        break missingId;
      }

      id = R.id.mVideo_share_two;
      ImageView mVideoShareTwo = rootView.findViewById(id);
      if (mVideoShareTwo == null) {
        break missingId;
      }

      // This library view is checked exactly like the plain views around it; if the layout lacks
      // it, bind fails before any later id is tried.
      id = R.id.mVideo_shortview;
      TUIShortVideoView mVideoShortview = rootView.findViewById(id);
      if (mVideoShortview == null) {
        break missingId;
      }

      id = R.id.mVideo_shoucang;
      ImageView mVideoShoucang = rootView.findViewById(id);
      if (mVideoShoucang == null) {
        break missingId;
      }

      id = R.id.mVideo_shoucang_counts;
      TextView mVideoShoucangCounts = rootView.findViewById(id);
      if (mVideoShoucangCounts == null) {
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

      id = R.id.mVideo_tishi;
      TextView mVideoTishi = rootView.findViewById(id);
      if (mVideoTishi == null) {
        break missingId;
      }

      id = R.id.mVideo_xj;
      TextView mVideoXj = rootView.findViewById(id);
      if (mVideoXj == null) {
        break missingId;
      }

      id = R.id.mVideo_zan;
      ImageView mVideoZan = rootView.findViewById(id);
      if (mVideoZan == null) {
        break missingId;
      }

      id = R.id.mVideo_zan_counts;
      TextView mVideoZanCounts = rootView.findViewById(id);
      if (mVideoZanCounts == null) {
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

      // Cast instead of looked up, since the root is this view; a root of any other class throws
      // ClassCastException here rather than the missing-view exception.
      RelativeLayout main = (RelativeLayout) rootView;

      // Looked up only after the cast, so a root that is not a RelativeLayout fails before these
      // two ids are checked, even if they are missing too.
      id = R.id.video_bottom_progress1;
      GradientSeekBar videoBottomProgress1 = rootView.findViewById(id);
      if (videoBottomProgress1 == null) {
        break missingId;
      }

      id = R.id.video_bottom_progress2;
      GradientSeekBar videoBottomProgress2 = rootView.findViewById(id);
      if (videoBottomProgress2 == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; rootView is cast again for the private root
      // field, which is the same object passed as main.
      return new ActivityVideoPlayBinding((RelativeLayout) rootView, mDanmuView, mPlaySeekbarLin,
          mPlaySeekbarTxt, mPlaySeekbarZong, mRecommJj, mRecommendAddFollow, mRecommendNameCounts,
          mRecoommendIcon, mRemJb, mRemTag, mScreenBarOne, mScreenBarTwo, mScreenClose,
          mScreenCounts, mScreenScreenLin, mScreenSeekbarTxt, mScreenSeekbarZong, mScreenZC,
          mVideoBah, mVideoBahTwo, mVideoBarThree, mVideoBarTwo, mVideoBottomBar, mVideoBs,
          mVideoBsTwo, mVideoClose, mVideoCounts, mVideoDanmuEdit, mVideoDanmuEditTwo,
          mVideoDanmuLin, mVideoDanmuOpen, mVideoDanmuOpenTwo, mVideoDate, mVideoFourLin,
          mVideoHTopBar, mVideoPause, mVideoPl, mVideoPlCounts, mVideoPlCountsTwo, mVideoPlTwo,
          mVideoPop, mVideoQp, mVideoScreen, mVideoScreenFalse, mVideoScreenMc, mVideoScreenTrue,
          mVideoShare, mVideoShareCounts, mVideoShareCountsTwo, mVideoShareTwo, mVideoShortview,
          mVideoShoucang, mVideoShoucangCounts, mVideoShoucangCountsTwo, mVideoShoucangTwo,
          mVideoTishi, mVideoXj, mVideoZan, mVideoZanCounts, mVideoZanCountsTwo, mVideoZanTwo,
          main, videoBottomProgress1, videoBottomProgress2);
    }
    // Reached only through a break, so id holds the one lookup that failed, and getResourceName
    // turns it into a readable name through the root's own Resources.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: the caller gets either a binding with all fields set or
    // this exception, which a handler for NullPointerException around inflate or bind also
    // catches.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
