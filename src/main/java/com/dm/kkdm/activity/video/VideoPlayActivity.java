/*
 * Plays a series of episodes as a paged short-video list and wraps it with the player's controls:
 * progress bars, danmaku, likes, collection, follow, share, comment and episode sheets, playback
 * speed, and a paywall that unlocks episodes by purchase or by a rewarded ad. The flow starts in
 * loadData, which reads the launch intent and asks the video presenter for the series. showData
 * then builds one TUIVideoSource per episode, in the same order as arrayList, and hands them to
 * the list at a computed start index. Each page change updates mPosition, refreshes the counters
 * and asks the presenter whether the episode may play; showDataPlay answers with resume and
 * showDataPlayError with the paywall popup. Presenter callbacks from the five view interfaces
 * update both the model beans and the paired portrait and landscape widgets. lockOrientation
 * forces a rotation, and a sensor listener releases that lock when the device is physically turned
 * the other way.
 */
package com.dm.kkdm.activity.video;

import static com.dm.kkdm.model.RetrofitUrl.*;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.dm.kkdm.R;
import com.dm.kkdm.activity.login.LoginActivity;
import com.dm.kkdm.activity.user.vip.VipActivity;
import com.dm.kkdm.activity.video.bs.SpeedManager;
import com.dm.kkdm.adapter.TagAdapter;
import com.dm.kkdm.base.AppStatus;
import com.dm.kkdm.base.BaseActivity;
import com.dm.kkdm.base.PrefsUtil;
import com.dm.kkdm.bean.Adbean;
import com.dm.kkdm.bean.AddConmentBean;
import com.dm.kkdm.bean.AddDanmuBean;
import com.dm.kkdm.bean.AddHistoryBean;
import com.dm.kkdm.bean.AddfollowBean;
import com.dm.kkdm.bean.Collectionbean;
import com.dm.kkdm.bean.CommentBean;
import com.dm.kkdm.bean.DanmuBean;
import com.dm.kkdm.bean.DeletefollowBean;
import com.dm.kkdm.bean.DianzanBean;
import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.FollowTFBean;
import com.dm.kkdm.bean.ListVideoBean;
import com.dm.kkdm.bean.PlayBean;
import com.dm.kkdm.bean.PlayErrorBean;
import com.dm.kkdm.bean.PlayUrlbean;
import com.dm.kkdm.bean.ReplyConmentBean;
import com.dm.kkdm.bean.SecondBean;
import com.dm.kkdm.bean.Sharebean;
import com.dm.kkdm.bean.Tagbean;
import com.dm.kkdm.bean.UnCollectionbean;
import com.dm.kkdm.bean.UnDianzanBean;
import com.dm.kkdm.bean.UnZanbean;
import com.dm.kkdm.bean.Zanbean;
import com.dm.kkdm.create.EpisodeDetailsActivity;
import com.dm.kkdm.create.UserActivity;
import com.dm.kkdm.databinding.ActivityVideoPlayBinding;
import com.dm.kkdm.model.Eventreport;
import com.dm.kkdm.popwindowutils.BsPopwindowScreenUtils;
import com.dm.kkdm.popwindowutils.BsPopwindowUtils;
import com.dm.kkdm.popwindowutils.CountsPopwindowScreenUtils;
import com.dm.kkdm.popwindowutils.YoungOpenPopwindowUtils;
import com.dm.kkdm.presenter.comment.CommentPresenter;
import com.dm.kkdm.presenter.comment.ICommentPresenter;
import com.dm.kkdm.presenter.follow.Followpresenter;
import com.dm.kkdm.presenter.follow.IFollowpresenter;
import com.dm.kkdm.presenter.video.Collectionpresenter;
import com.dm.kkdm.presenter.video.ICollectionpresenter;
import com.dm.kkdm.presenter.video.ILikepresenter;
import com.dm.kkdm.presenter.video.IVideoPresenter;
import com.dm.kkdm.presenter.video.Likepresenter;
import com.dm.kkdm.presenter.video.VideoPresenter;
import com.dm.kkdm.test.CommentSheetFragment;
import com.dm.kkdm.test.CountsSheetFragment;
import com.dm.kkdm.utils.AppUtils;
import com.dm.kkdm.utils.CommendInputDialog;
import com.dm.kkdm.utils.CommentTextUtils;
import com.dm.kkdm.utils.GradientSeekBar;
import com.dm.kkdm.utils.PlayRadius;
import com.dm.kkdm.utils.SysUtils;
import com.dm.kkdm.view.AddfollowView;
import com.dm.kkdm.view.Collectionview;
import com.dm.kkdm.view.CommentView;
import com.dm.kkdm.view.VideoPlayView;
import com.dm.kkdm.view.ZanView;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tuiplayer.core.api.TUIPlayerController;
import com.tencent.qcloud.tuiplayer.core.api.TUIPlayerVodStrategy;
import com.tencent.qcloud.tuiplayer.core.api.common.TUIConstants;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlaySource;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIVideoSource;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUIVodPlayer;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.TUIBaseVideoView;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.custom.TUICustomLayerManager;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.live.TUILiveLayerManager;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.vod.TUIVodLayerManager;
import com.tencent.qcloud.tuiplayer.shortvideo.ui.view.TUIShortVideoListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.IDisplayer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoPlayActivity extends BaseActivity<ActivityVideoPlayBinding> implements CommentView, AddfollowView, VideoPlayView, ZanView, Collectionview {

    private static final long ANIM_TIME = 300L;

    private ActivityVideoPlayBinding binding;

    private ICommentPresenter commentPresenter;

    private IVideoPresenter videoPresenter;

    private ILikepresenter likepresenter;

    private ICollectionpresenter collectionpresenter;

    private IFollowpresenter followpresenter;
    private int danmu_pl_type = -1;

    private ArrayList<CommentBean.DataBean> list = new ArrayList<>();

    /**
     * Holds the text of the last danmaku sent, so showAddDanmu can draw it locally once the server
     * accepts it, without reloading the whole list.
     */
    private String danmu_string = "";
    private List<DanmuBean.DataBean> barrageViews;

    private CustomBottomSheetDialogFragment bottomSheetFragment;

    /**
     * Portrait or landscape comment sheet. Its dismiss listener sets it back to null, so every
     * open builds a new fragment bound to the current episode.
     */
    private CommentSheetFragment customBottomSheetDialogFragment;
    private CountsSheetFragment countsSheetFragment;
    private TTAdNative.RewardVideoAdListener mRewardVideoListener;
    private TTAdNative adNativeLoader;
    private AdSlot adSlot;
    private TTRewardVideoAd mTTRewardVideoAd;
    private TTRewardVideoAd.RewardAdInteractionListener mRewardVideoAdInteractionListener;
    /**
     * Per-page guard so the "watched over half" report and the history call fire at most once per
     * episode. onPageChanged resets it to false.
     */
    private boolean isPlay = false;
    private CommendInputDialog inputDialog;

    /**
     * Clean-screen toggle state. It flips between 1 and 2 on each tap of mVideoQp, and the icon
     * and the visibility of mVideoScreenFalse follow it.
     */
    private int qpType = 1;
    /**
     * Danmaku switch. 2 means danmaku are shown and loaded on each page change; 1 hides the
     * danmaku view and disables both input fields. It starts at 2, so danmaku are on by default.
     */
    private int dmType = 2;

    private int clickPosition = -1;
    private int maxId = -1;
    /**
     * Latest playback position in milliseconds, copied from each progress callback. A newly sent
     * danmaku is stamped with it.
     */
    private long danmu_time = 0;
    /**
     * Whether the landscape overlay (mVideoScreenTrue and mVideoScreenMc) is considered visible.
     * The tap handler toggles on it, and TimeCount clears it when the overlay auto-hides.
     */
    private boolean screen_tf = true;
    /**
     * Set by the delayed runnable so a comment sheet requested by a message launch opens only
     * once, even though onVodPlayerReady fires for every player.
     */
    private boolean msgTypevisiable = false;
    /**
     * Index of the last episode that the server allowed to play. Closing the paywall for a
     * comicType of 1 jumps back to it.
     */
    private int checkPosition = 0;
    /**
     * playerController, player and videoView are captured from the first progress callback of a
     * layer and replaced on later ones. They stay null until playback reports progress, which is
     * why the seek, pause and speed handlers check for null.
     */
    private TUIPlayerController playerController;
    private ITUIVodPlayer player;
    /**
     * Series id from the intent. A value of -1 means none was passed, and loadData then finishes
     * the activity.
     */
    private long seriesID = -1;
    /**
     * 1 while in portrait and 2 while in landscape, as set in onConfigurationChanged. It chooses
     * the overlay behaviour and the rewarded-ad code id.
     */
    private int screenType = 1;
    /**
     * Index of the page now shown. It indexes arrayList, tuiVideoSources and the episode list of
     * listBean in parallel, so all three must keep the same order and length.
     */
    private int mPosition = 0;
    private DanmakuContext danmakuContext;
    /**
     * Local copy of the episode list. Like and comment counts are changed here in place as
     * presenter results arrive.
     */
    private ArrayList<ListVideoBean.DataBean.EpisodeListBean> arrayList = new ArrayList<>();
    /**
     * Kept after showData so the comment and episode sheets can rebuild the VOD strategy with
     * another render mode and restore it on dismiss.
     */
    private TUIPlayerVodStrategy.Builder builder;
    private TUIBaseVideoView videoView;

    /**
     * Reads the current resource configuration rather than screenType, so it is already correct
     * inside callbacks that run before onConfigurationChanged has updated screenType.
     */
    public boolean isLandscape() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }


    /**
     * One source per episode, filled in showData. Each source carries a JSON extInfo that
     * onPageChanged parses back into a PlayBean.
     */
    private ArrayList<TUIVideoSource> tuiVideoSources = new ArrayList<>();
    private int videoId = -1;
    private IWXAPI iwxapi;
    private ListVideoBean listBean;
    private boolean showDanmaku;
    private TimeCount timeCount;
    private TimeCount1 timeCount1;
    private PopupWindow popupWindow;
    private View popview;
    private TextView mPopKggTxt, mPopPzTxt, mPopYe, mPop_qzc_txt;
    private LinearLayout mPopVip;
    private LinearLayout mPopQczTwo;
    private ImageView mPopImgOne;
    private ImageView mPopImgTwo;
    private ImageView mAdClose;
    private CountDownTimer countDownTimer;
    /**
     * Posts the delayed comment-opening runnable. Every teardown path removes the callback so it
     * cannot run after the activity is gone.
     */
    private Handler handler = new Handler();
    /**
     * Opens the comment sheet requested by a message launch, optionally focused on
     * parentCommentId. In landscape it uses the width-shrinking sheet; in portrait it uses the
     * height-sliding one, after measuring the display view.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // The runnable is posted with a 500 ms delay, so the activity may already be finishing
            // when it runs.
            if (isFinishing() || isDestroyed()) {
                return;
            }
            danmu_pl_type = -1;
            msgTypevisiable = true;
            Intent intent = getIntent();
            int parentCommentId = intent.getIntExtra("parentCommentId", -1); // 默认值为-1
            if (isLandscape()) {
                showLandscapeComment();
            } else {
                // A sheet that is already attached is left alone rather than replaced.
                if (customBottomSheetDialogFragment != null && customBottomSheetDialogFragment.isAdded()) {
                    return;
                }
                if (customBottomSheetDialogFragment != null) {
                    customBottomSheetDialogFragment.dismiss();
                    customBottomSheetDialogFragment = null;
                }

                if (videoView != null) {
                    final View displayView = videoView.getDisplayView();
                    if (displayView == null) {
                        return;
                    }

                    // The original display height is captured once. If layout has not happened yet
                    // and the height is still 0, opening is deferred to the view's message queue
                    // so that openCommentSheet can halve a real height.
                    if (displayOrgHeight <= 0) {
                        displayOrgHeight = displayView.getHeight();
                        if (displayOrgHeight <= 0) {
                            displayView.post(() -> openCommentSheet(videoView, displayView, parentCommentId));
                            return;
                        }
                    }
                    openCommentSheet(videoView, displayView, parentCommentId);
                }
            }
        }
    };
    // ====== BS 回调处理：直接委托给 SpeedManager ======
    private SpeedManager speedManager;

    /**
     * Orientation lock state. lockOrientation sets it, the sensor listener clears it through
     * unlockOrientation, and onPause and onResume disable and re-enable the listener while it is
     * set.
     */
    private OrientationEventListener orientationListener;
    private boolean isOrientationLocked = false;
    private int lockedOrientation = Configuration.ORIENTATION_UNDEFINED;

    /**
     * Runs before initView and loadData in the base class flow. Each presenter receives this
     * activity as the view that receives its results.
     */
    @Override
    protected void initPresenter() {

        binding = getBinding();
        commentPresenter = new CommentPresenter(this);
        videoPresenter = new VideoPresenter(this);
        likepresenter = new Likepresenter(this);
        collectionpresenter = new Collectionpresenter(this);
        followpresenter = new Followpresenter(this);
    }

    @Override
    protected ActivityVideoPlayBinding setBinding() {
        return ActivityVideoPlayBinding.inflate(getLayoutInflater());
    }

    /**
     * Wires every click handler that does not need series data. The handlers that read listBean or
     * the episode list are installed later, in init, once the data has arrived.
     */
    @Override
    protected void initView() {
        Eventreport.play(this, player_page_show, "", "", "", "", "", "", "");
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
        // Registers with the WeChat SDK using the app id. wechatShare later sends through this
        // same instance.
        iwxapi = WXAPIFactory.createWXAPI(VideoPlayActivity.this, "YOUR_WECHAT_APP_ID", false);
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
        // FLAG_SECURE keeps the window contents out of screenshots and out of displays that are
        // not secure.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        speedManager = new SpeedManager(
                VideoPlayActivity.this,
                binding.mVideoBs,
                binding.mVideoBsTwo
        );
        // LinearSmoothScroller treats this value as milliseconds per pixel. At 480 dpi it gives 45
        // / 480 = 0.09375 ms per pixel, so a 1000 px page change animates in about 94 ms.
        binding.mVideoShortview.setPageScroller(new LinearSmoothScroller(this) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return 45f / displayMetrics.densityDpi; // 控制滑动速度
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.mRemTag.setLayoutManager(linearLayoutManager);


        Eventreport.play(this, player_prepare_success, "", "", "", "", "", "", "");
        binding.mVideoCounts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Portrait comment button. It follows the same path as the delayed runnable, but with no
        // parent comment, and it always discards any existing sheet first. It does nothing until
        // the episode list has loaded.
        binding.mVideoPl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (arrayList.size() > 0) {
                    Eventreport.play_content(VideoPlayActivity.this, player_comment_icon_click, seriesID + "", arrayList.get(mPosition).getId() + "", "", "", "");
                    danmu_pl_type = -1;
                    if (customBottomSheetDialogFragment != null) {
                        customBottomSheetDialogFragment.dismiss();
                        customBottomSheetDialogFragment = null;
                    }

                    if (videoView != null) {
                        final View displayView = videoView.getDisplayView();
                        if (displayView == null) {
                            return;
                        }
                        if (displayOrgHeight <= 0) {
                            displayOrgHeight = displayView.getHeight();
                            if (displayOrgHeight <= 0) {
                                displayView.post(() -> openCommentSheet(videoView, displayView, -1));
                                return;
                            }
                        }
                        openCommentSheet(videoView, displayView, -1);
                    }
                }

            }
        });

        // Landscape comment button. It opens the side sheet that narrows the video instead of
        // shortening it.
        binding.mVideoPlTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (arrayList.size() > 0) {
                    Eventreport.play_content(VideoPlayActivity.this, player_comment_icon_click, seriesID + "", arrayList.get(mPosition).getId() + "", "", "", "");
                    danmu_pl_type = -1;
                    showLandscapeComment();
                }
            }
        });

        // Clean-screen toggle. The top bar stays visible in both states, and only
        // mVideoScreenFalse and the icon change.
        binding.mVideoQp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (qpType == 1) {
                    qpType = 2;
                    Eventreport.kz(VideoPlayActivity.this, player_clean_screen_toggle, "", "", "", "1", "enter", "");
                    binding.mVideoQp.setImageResource(R.mipmap.qp_img_false);
                    binding.mVideoScreenFalse.setVisibility(View.GONE);
                    binding.mVideoHTopBar.setVisibility(View.VISIBLE);
                } else {
                    qpType = 1;
                    Eventreport.kz(VideoPlayActivity.this, player_danmaku_toggle, "", "", "", "1", "exit", "");
                    binding.mVideoQp.setImageResource(R.mipmap.qp_img_true);
                    binding.mVideoScreenFalse.setVisibility(View.VISIBLE);
                    binding.mVideoHTopBar.setVisibility(View.VISIBLE);
                }
            }
        });
        // Danmaku switch for the portrait bar. The landscape button below repeats the same two
        // branches, so both buttons, both inputs and dmType stay in step whichever one is tapped.
        binding.mVideoDanmuOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dmType == 1) {
                    dmType = 2;
                    Eventreport.kz(VideoPlayActivity.this, player_danmaku_toggle, "", "", "", "2", "", "");
                    binding.mVideoDanmuEdit.setText("发个友善的弹幕吧~");
                    binding.mVideoDanmuEdit.setEnabled(true);
                    binding.mVideoDanmuOpen.setImageResource(R.mipmap.danmu_true);
                    binding.mVideoDanmuLin.setVisibility(View.VISIBLE);

                    binding.mVideoDanmuEditTwo.setEnabled(true);
                    binding.mVideoDanmuOpenTwo.setImageResource(R.mipmap.danmu_true);
                    if (binding.mDanmuView != null) {
                        binding.mDanmuView.show();
                    }
                } else {
                    dmType = 1;
                    Eventreport.kz(VideoPlayActivity.this, player_danmaku_toggle, "", "", "", "1", "", "");
                    binding.mVideoDanmuEdit.setText("已关闭弹幕");
                    binding.mVideoDanmuEdit.setEnabled(false);
                    binding.mVideoDanmuOpen.setImageResource(R.mipmap.danmu_false);
                    binding.mVideoDanmuLin.setVisibility(View.GONE);
                    binding.mVideoDanmuEditTwo.setEnabled(false);
                    binding.mVideoDanmuOpenTwo.setImageResource(R.mipmap.danmu_false);
                    if (binding.mDanmuView != null) {
                        binding.mDanmuView.hide();
                    }
                }
            }
        });
        // Landscape twin of the danmaku switch. Any change to one branch must be copied here to
        // keep the two sets of icons in agreement.
        binding.mVideoDanmuOpenTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dmType == 1) {
                    dmType = 2;
                    Eventreport.kz(VideoPlayActivity.this, player_danmaku_toggle, "", "", "", "2", "", "");
                    binding.mVideoDanmuEdit.setText("发个友善的弹幕吧~");
                    binding.mVideoDanmuEdit.setEnabled(true);
                    binding.mVideoDanmuOpen.setImageResource(R.mipmap.danmu_true);
                    binding.mVideoDanmuLin.setVisibility(View.VISIBLE);

                    binding.mVideoDanmuEditTwo.setEnabled(true);
                    binding.mVideoDanmuOpenTwo.setImageResource(R.mipmap.danmu_true);
                    if (binding.mDanmuView != null) {
                        binding.mDanmuView.show();
                    }
                } else {
                    Eventreport.kz(VideoPlayActivity.this, player_danmaku_toggle, "", "", "", "1", "", "");
                    dmType = 1;
                    binding.mVideoDanmuEdit.setText("已关闭弹幕");
                    binding.mVideoDanmuEdit.setEnabled(false);
                    binding.mVideoDanmuOpen.setImageResource(R.mipmap.danmu_false);
                    binding.mVideoDanmuLin.setVisibility(View.GONE);

                    binding.mVideoDanmuEditTwo.setEnabled(false);
                    binding.mVideoDanmuOpenTwo.setImageResource(R.mipmap.danmu_false);
                    if (binding.mDanmuView != null) {
                        binding.mDanmuView.hide();
                    }
                }
            }
        });
        // Opens the danmaku input dialog. On send, the text is kept in danmu_string and posted
        // with the current playback time, and showAddDanmu draws it after the server replies.
        binding.mVideoDanmuEditTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (arrayList.size() > 0) {
                    KeyMapDailog keyMapDailog1 = new KeyMapDailog("发个友善的弹幕吧~", new KeyMapDailog.SendBackListener() {
                        @Override
                        public void sendBack(String str) {
                            danmu_string = str;
                            commentPresenter.loadDataAddDanmu(arrayList.get(mPosition).getId(), danmu_string, danmu_time);
                            Eventreport.play_content(VideoPlayActivity.this, player_danmaku_send, seriesID + "", arrayList.get(mPosition).getId() + "", "", "", "");
                        }
                    }, VideoPlayActivity.this);
                    keyMapDailog1.show(getFragmentManager(), "dig");
                }
            }
        });
        binding.mVideoDanmuEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (arrayList.size() > 0) {
                    KeyMapDailog keyMapDailog1 = new KeyMapDailog("发个友善的弹幕吧~", new KeyMapDailog.SendBackListener() {
                        @Override
                        public void sendBack(String str) {
                            danmu_string = str;
                            commentPresenter.loadDataAddDanmu(arrayList.get(mPosition).getId(), danmu_string, danmu_time);
                            Eventreport.play_content(VideoPlayActivity.this, player_danmaku_send, seriesID + "", arrayList.get(mPosition).getId() + "", "", "", "");
                        }
                    }, VideoPlayActivity.this);
                    keyMapDailog1.show(getFragmentManager(), "dig");
                }
            }
        });
        // Opens the uploader's profile. The userId extra is added only once listBean has loaded;
        // before that the page starts without it.
        binding.mRecoommendIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(VideoPlayActivity.this, UserActivity.class);
                if (listBean != null)
                    intent.putExtra("userId", listBean.getData().getUpUserId() + "");
                startActivity(intent);

            }
        });
        // The follow icon switches to the success image at once, before the server confirms.
        // showAddfollow then hides the button two seconds later.
        binding.mRecommendAddFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.mRecommendAddFollow.setImageResource(R.mipmap.gz_success);
                if (listBean != null)
                    followpresenter.addloadData(listBean.getData().getUpUserId() + "");
            }
        });
    }

    /**
     * Start position and start page taken from the intent in loadData. startTime applies only to a
     * "kk" launch and is cleared on the first page change.
     */
    private int startTime = 0;
    private int startIndex = 0;

    /**
     * Decodes how the screen was launched, then requests the series. For "kk" and "message",
     * "total" is one-based, so a total of 5 gives index 4 and a total of 0 stays 0. For "time" it
     * is used directly as the index. showData later checks the chosen index against the list size.
     */
    @Override
    protected void loadData() {
        Intent intent = getIntent();
        seriesID = intent.getLongExtra("seriesId", -1);
        String type = intent.getStringExtra("type");
        if (type.contains("kk")) {
            startTime = intent.getIntExtra("startTime", 0);
            int total = intent.getIntExtra("total", 0);
            if (total <= 0) {
                startIndex = total;
            } else {
                startIndex = total - 1;
            }
        } else if (type.contains("time")) {
            startIndex = intent.getIntExtra("total", 0);
        } else if (type.contains("message")) {
            int total = intent.getIntExtra("total", 0);
            if (total <= 0) {
                startIndex = total;
            } else {
                startIndex = total - 1;
            }
        }
        // Without a series id there is nothing to load, so the screen closes immediately.
        if (seriesID != -1)
            videoPresenter.loadData(seriesID);
        else {
            finish();
        }

        // One VideoTuiplayer layer is created for each VOD page. Its three callbacks carry
        // progress, tap and completion events back into this activity's shared state.
        binding.mVideoShortview.setListener(new TUIShortVideoListener() {
            @Override
            public void onCreateVodLayer(TUIVodLayerManager manager, int index) {
                VideoTuiplayer videoTuiplayer = new VideoTuiplayer(VideoPlayActivity.this);
                manager.addLayer(videoTuiplayer);
                videoTuiplayer.setProclick(new VideoTuiplayer.Proclick() {
                    @Override
                    public void Proclick(long i, long i1, TUIPlayerController playerController, ITUIVodPlayer controller, TUIBaseVideoView videoView) {
                        VideoPlayActivity.this.playerController = playerController;
                        VideoPlayActivity.this.player = controller;
                        VideoPlayActivity.this.videoView = videoView;
                        danmu_time = i;
                        binding.videoBottomProgress1.setProgress((int) (i / 1000));
                        binding.videoBottomProgress2.setProgress((int) (i / 1000));
                        // The record-number label shows during the first seconds only. i / 1000
                        // stays at 3 up to 3999 ms, so it hides from 4000 ms on, using the
                        // landscape or portrait copy according to screenType.
                        if (i / 1000 > 3) {
                            binding.mVideoBah.setVisibility(View.GONE);
                            binding.mVideoBahTwo.setVisibility(View.GONE);
                        } else {
                            if (screenType == 2) {
                                binding.mVideoBahTwo.setVisibility(View.VISIBLE);
                                binding.mVideoBah.setVisibility(View.GONE);

                            } else {
                                binding.mVideoBahTwo.setVisibility(View.GONE);
                                binding.mVideoBah.setVisibility(View.VISIBLE);
                            }
                        }
                        if (i > i1 / 2) {
                            if (!isPlay) {
                                isPlay = true;
                                Eventreport.lb(VideoPlayActivity.this, video_watch_qualified, seriesID + "", arrayList.get(mPosition).getId() + "", "", "", "");
                                videoPresenter.loadDataAddHistory(seriesID, arrayList.get(mPosition).getId());
                            }
                        }


                        // The maximum is reset on every tick because the layer can change to an
                        // episode of a different length without any separate notice.
                        binding.videoBottomProgress1.setMaxProgress((int) (i1 / 1000));

                        binding.videoBottomProgress2.setMaxProgress((int) (i1 / 1000));
                        binding.mVideoDate.setText(AppUtils.convertToMinutesAndSeconds(i) + "/" + AppUtils.convertToMinutesAndSeconds(i1));
                        binding.mPlaySeekbarZong.setText("/" + AppUtils.convertToMinutesAndSeconds(i1));
                        binding.mScreenSeekbarZong.setText("/" + AppUtils.convertToMinutesAndSeconds(i1));


                    }
                });

                // Tap events from the layer. For i == 1 on an episode still marked paid, playback
                // is paused and the play check is requested again; otherwise playback resumes. In
                // landscape, i == 1 restarts the 3 second auto-hide, and any other value shows the
                // overlay and stops the timer.
                videoTuiplayer.setPauseClick(new VideoTuiplayer.PauseClick() {
                    @Override
                    public void PauseClick(int i) {
                        Log.e("jagdhsagfgsdf", i + "========" + listBean.getData().getEpisodeList().get(mPosition).isIsPay());
                        if (i == 1) {
                            if (listBean.getData().getEpisodeList().get(mPosition).isIsPay()) {
                                binding.mVideoShortview.pause();
                                videoPresenter.loadDataPlay(seriesID, arrayList.get(mPosition).getId());
                            } else {
                                binding.mVideoShortview.resume();
                            }
                        }
                        if (screenType == 2) {
                            if (i == 1) {
                                if (timeCount != null) {
                                    timeCount.cancel();
                                }
                                timeCount = (TimeCount) new TimeCount(3 * 1000, 1 * 1000).start();
                            } else {
                                if (timeCount != null) {
                                    timeCount.cancel();
                                }
                                binding.mVideoScreenTrue.setVisibility(View.VISIBLE);
                                binding.mVideoScreenMc.setVisibility(View.VISIBLE);
                            }
                        }
                        // This runs after the landscape block above. For i == 3 the overlay has
                        // already been made visible, so this toggle then decides the final state
                        // from screen_tf: hide and stop the timer, or keep it shown and restart
                        // the 3 second auto-hide.
                        if (screenType == 2 && i == 3) {
                            if (screen_tf) {
                                Log.e("jagdhsagfgsdf", "1");
                                binding.mVideoScreenTrue.setVisibility(View.GONE);
                                binding.mVideoScreenMc.setVisibility(View.GONE);
                                screen_tf = false;
                                if (timeCount != null) {
                                    timeCount.cancel();
                                }
                            } else {
                                screen_tf = true;
                                Log.e("jagdhsagfgsdf", "2");
                                binding.mVideoScreenTrue.setVisibility(View.VISIBLE);
                                binding.mVideoScreenMc.setVisibility(View.VISIBLE);
                                if (timeCount != null) {
                                    timeCount.cancel();
                                }
                                timeCount = (TimeCount) new TimeCount(3 * 1000, 1 * 1000).start();
                            }

                        }

                    }
                });
                // On the last episode, the finish screen replaces this activity. On any other
                // episode, playback moves to the next index, which fires onPageChanged and its pay
                // check.
                videoTuiplayer.CompletaClick(new VideoTuiplayer.CompletaClick() {

                    @Override
                    public void CompletaClick() {
                        Eventreport.lb(VideoPlayActivity.this, video_play_end, seriesID + "", arrayList.get(mPosition).getId() + "", "", "", "");
                        if (mPosition == tuiVideoSources.size() - 1) {
                            Intent intent1 = new Intent(VideoPlayActivity.this, FinishActivity.class);
                            startActivity(intent1);
                            finish();
                        } else {
                            Eventreport.lb(VideoPlayActivity.this, video_auto_play_next, seriesID + "", arrayList.get(mPosition).getId() + "", "", "", "");
                            binding.mVideoShortview.startPlayIndex(mPosition + 1);
                        }
                    }

                });
            }

            @Override
            public void onCreateLiveLayer(TUILiveLayerManager manager, int index) {
            }


            @Override
            public void onCreateCustomLayer(TUICustomLayerManager manager, int index) {
            }

            // Called for every page that settles, including the first one set by setModels. It
            // refreshes the like, comment and episode labels for that episode, records mPosition
            // and videoId, and then either pauses for a paid episode or resumes and reloads
            // danmaku.
            @Override
            public void onPageChanged(int position, TUIPlaySource playerSource) {
                Eventreport.play(VideoPlayActivity.this, video_play_start, seriesID + "", listBean.getData().getName() + "", arrayList.get(position).getId() + "", "auto", "", "", "");
                startTime = 0;
                isPlay = false;
                if (arrayList.get(position).isLiked()) {
                    binding.mVideoZan.setImageResource(R.mipmap.like_true);
                    binding.mVideoZanTwo.setImageResource(R.mipmap.like_true);
                } else {
                    binding.mVideoZan.setImageResource(R.mipmap.like_false);
                    binding.mVideoZanTwo.setImageResource(R.mipmap.like_false);
                }
                binding.mVideoZanCounts.setText(SysUtils.formatBigNum(arrayList.get(position).getLikeCount() + ""));
                binding.mVideoZanCountsTwo.setText(SysUtils.formatBigNum(arrayList.get(position).getLikeCount() + ""));
                videoId = arrayList.get(position).getId();
                binding.mVideoPlCounts.setText(SysUtils.formatBigNum(arrayList.get(position).getCommentCount() + ""));
                binding.mVideoPlCountsTwo.setText(SysUtils.formatBigNum(arrayList.get(position).getCommentCount() + ""));
                binding.mVideoCounts.setText("第" + listBean.getData().getEpisodeList().get(position).getEpisodeNum() + "集");
                binding.mScreenCounts.setText("第" + listBean.getData().getEpisodeList().get(position).getEpisodeNum() + "集");
                mPosition = position;
                // The episode id sent to loadDataPlay comes from the source's extInfo JSON, built
                // in showData, rather than from arrayList.
                String ss = (String) tuiVideoSources.get(position).getExtInfo();
                PlayBean playBean = new Gson().fromJson(ss, PlayBean.class);
                if (listBean.getData().getEpisodeList().get(position).isIsPay()) {
                    if (binding.mVideoShortview != null) {
                        binding.mVideoShortview.pause();
                    }
                    // When the stored open value is 2, a paid episode is not checked with the
                    // server. A popup is shown, and cancelling it sends playback back to the first
                    // episode.
                    if (PrefsUtil.getInstance().getOpen() == 2) {
                        binding.mVideoShortview.pause();
                        YoungOpenPopwindowUtils.showPopupWindow(VideoPlayActivity.this, new YoungOpenPopwindowUtils.OnIntCancelListener() {
                            @Override
                            public void onIntCancel() {
                                binding.mVideoShortview.startPlayIndex(0);
                                binding.mVideoShortview.resume();
                            }
                        });
                    } else
                        videoPresenter.loadDataPlay(seriesID, playBean.getId());
                } else {
                    if (binding.mVideoShortview != null) {
                        binding.mVideoShortview.resume();
                        // Danmaku for the new episode are reloaded only while danmaku are switched
                        // on. The old view is released first so that items from the previous
                        // episode do not carry over.
                        if (dmType == 2) {
                            if (binding.mDanmuView != null)
                                binding.mDanmuView.release();
                            commentPresenter.loadDataDanmu(arrayList.get(mPosition).getId(), 1, 10000000);
                        }
                    }
                    videoPresenter.loadDataPlay(seriesID, playBean.getId());
                }

                // The comment sheet built by showCustomBottomSheet belongs to one episode, so it
                // is closed when the page changes.
                if (bottomSheetFragment != null) {
                    bottomSheetFragment.dismiss();
                    bottomSheetFragment = null;
                }


                Eventreport.lb(VideoPlayActivity.this, video_swipe_next, seriesID + "", arrayList.get(mPosition).getId() + "", "", "", "");
            }

            // A "kk" launch resumes at startTime; every other player starts at 0. Because
            // startTime is set to 0 in onPageChanged, in practice only the player made ready
            // before the first page change gets the saved position.
            @Override
            public void onVodPlayerReady(ITUIVodPlayer player, TUIVideoSource playerSource) {
                super.onVodPlayerReady(player, playerSource);
                String type = getIntent().getStringExtra("type");
                if (type.contains("kk")) {
                    player.setStartTime(startTime);
                } else {
                    player.setStartTime(0);
                }
                if (getIntent().getStringExtra("type").contains("message")) {
                    int msgType = getIntent().getIntExtra("msgType", 0);
                    // Message launches with msgType 2, 3 or 4 open the comment sheet after 500 ms.
                    // removeCallbacks first means that repeated player-ready events keep only one
                    // pending post, and msgTypevisiable stops it after the first run.
                    if ((msgType == 2 || msgType == 3 || msgType == 4) && !msgTypevisiable) {
                        handler.removeCallbacks(runnable);
                        handler.postDelayed(runnable, 500);
                    }

                }
            }
        });

        // Both speed buttons do nothing until the first progress callback has supplied a player.
        // The flag passed selects the portrait or the full-screen dialog.
        binding.mVideoBs.setOnClickListener(v -> {
            Eventreport.kz(VideoPlayActivity.this, player_speed_click, "", "", "", "1", "", "pause");
            if (player != null) {
                speedManager.showSpeedDialog(
                        /* isFullScreen = */ false,
                        player,
                        seriesID,
                        arrayList.get(mPosition).getId()
                );
            }
        });

        binding.mVideoBsTwo.setOnClickListener(v -> {
            Eventreport.kz(VideoPlayActivity.this, player_speed_click, "", "", "", "1", "", "pause");
            if (player != null) {
                speedManager.showSpeedDialog(
                        /* isFullScreen = */ true,
                        player,
                        seriesID,
                        arrayList.get(mPosition).getId()
                );
            }
        });
    }

    /**
     * Binds the series data to the views and installs the handlers that need it. Several of them
     * capture data, so they keep reading this first response even if listBean is replaced later.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void init(ListVideoBean data) {
        // Resets the stored playback speed to 1x each time a series is bound.
        PrefsUtil.getInstance().setBs(1f);


        binding.mRecommJj.setContent(data.getData().getPlot() + "");
        binding.mRecommJj.setNeedExpend(true);
        binding.mRecommJj.setNeedContract(true);
        binding.mRecommJj.setNeedAlwaysShowRight(true);
        // String concatenation turns a null list into the text "null", which this check uses to
        // hide the tag row. Any tag list whose text contains "null" is hidden the same way.
        String tag = data.getData().getTagList() + "";
        if (tag.contains("null") || tag.length() <= 0) {
            binding.mRemTag.setVisibility(View.GONE);
        } else {
            binding.mRemTag.setVisibility(View.VISIBLE);
            List<String> selectedItems1 = data.getData().getTagList();
            TagAdapter resultAdapter = new TagAdapter(selectedItems1, this);
            binding.mRemTag.setAdapter(resultAdapter);
        }

        // labelStyle arrives as a JSON string. Gson maps it to a Tagbean, whose background colour
        // list becomes the String array that PlayRadius paints onto the label.
        String json = data.getData().getLabelStyle() + "";
        if (json.contains("null") || json.length() <= 0) {
            binding.mRemJb.setVisibility(View.GONE);
        } else {
            binding.mRemJb.setVisibility(View.VISIBLE);
            Tagbean tagbean = new Gson().fromJson(json, Tagbean.class);
            binding.mRemJb.setText(tagbean.getName() + "");
            PlayRadius.Rradius(tagbean.getBgColor().toArray(new String[0]), binding.mRemJb);
        }
        if (data.getData().getAiFlag() == 0) {
            binding.mVideoTishi.setVisibility(View.GONE);
        } else {
            binding.mVideoTishi.setVisibility(View.VISIBLE);
        }
        Log.e("kjagdjhghfgdfghf", data.getData().isIsCollected() + "======" + data.getData().isIsLiked());
        if (data.getData().isIsCollected()) {
            binding.mVideoShoucang.setImageResource(R.mipmap.collect_true);
            binding.mVideoShoucangTwo.setImageResource(R.mipmap.collect_true);
        } else {
            binding.mVideoShoucang.setImageResource(R.mipmap.collect_false);
            binding.mVideoShoucangTwo.setImageResource(R.mipmap.collect_false);
        }
        binding.mVideoShoucangCounts.setText(SysUtils.formatBigNum(data.getData().getCollectCount() + ""));
        binding.mVideoShoucangCountsTwo.setText(SysUtils.formatBigNum(data.getData().getCollectCount() + ""));
        // Like toggle for the current episode. The icon changes at once; the like flag and count
        // in arrayList change only in showDataLikeTrue or showDataLikeFalse, and the error
        // callbacks put the icon back.
        binding.mVideoZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (arrayList.get(mPosition).isLiked()) {
                    Eventreport.play_content(VideoPlayActivity.this, player_like_click, seriesID + "", arrayList.get(mPosition).getId() + "", "cancel", "", "");
                    binding.mVideoZan.setImageResource(R.mipmap.like_false);
                    binding.mVideoZanTwo.setImageResource(R.mipmap.like_false);
                    likepresenter.loadDataFalse(seriesID, arrayList.get(mPosition).getId(), arrayList.get(mPosition).getEpisodeNum());
                } else {
                    Eventreport.play_content(VideoPlayActivity.this, player_like_click, seriesID + "", arrayList.get(mPosition).getId() + "", "add", "", "");
                    binding.mVideoZan.setImageResource(R.mipmap.like_true);
                    binding.mVideoZanTwo.setImageResource(R.mipmap.like_true);
                    likepresenter.loadDataTrue(seriesID, arrayList.get(mPosition).getId(), arrayList.get(mPosition).getEpisodeNum());
                }
            }
        });
        binding.mVideoZanTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (arrayList.get(mPosition).isLiked()) {
                    Eventreport.play_content(VideoPlayActivity.this, player_like_click, seriesID + "", arrayList.get(mPosition).getId() + "", "cancel", "", "");
                    binding.mVideoZan.setImageResource(R.mipmap.like_false);
                    binding.mVideoZanTwo.setImageResource(R.mipmap.like_false);
                    likepresenter.loadDataFalse(seriesID, arrayList.get(mPosition).getId(), arrayList.get(mPosition).getEpisodeNum());
                } else {
                    Eventreport.play_content(VideoPlayActivity.this, player_like_click, seriesID + "", arrayList.get(mPosition).getId() + "", "add", "", "");
                    binding.mVideoZan.setImageResource(R.mipmap.like_true);
                    binding.mVideoZanTwo.setImageResource(R.mipmap.like_true);

                    likepresenter.loadDataTrue(seriesID, arrayList.get(mPosition).getId(), arrayList.get(mPosition).getEpisodeNum());
                }
            }
        });

        // Collection is series-level: it reads isCollected from listBean rather than from the
        // episode, and only the result callbacks change that flag and the count.
        binding.mVideoShoucang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listBean.getData().isIsCollected()) {
                    Eventreport.play_content(VideoPlayActivity.this, player_collect_click, seriesID + "", arrayList.get(mPosition).getId() + "", "cancel", "", "");
                    binding.mVideoShoucang.setImageResource(R.mipmap.collect_false);
                    binding.mVideoShoucangTwo.setImageResource(R.mipmap.collect_false);
                    collectionpresenter.loadDataFalse(seriesID, arrayList.get(mPosition).getId());
                } else {
                    Eventreport.play_content(VideoPlayActivity.this, player_collect_click, seriesID + "", arrayList.get(mPosition).getId() + "", "add", "", "");
                    binding.mVideoShoucang.setImageResource(R.mipmap.collect_true);
                    binding.mVideoShoucangTwo.setImageResource(R.mipmap.collect_true);
                    collectionpresenter.loadDataTrue(seriesID, arrayList.get(mPosition).getId());
                }
            }
        });
        binding.mVideoShoucangTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listBean.getData().isIsCollected()) {
                    Eventreport.play_content(VideoPlayActivity.this, player_collect_click, seriesID + "", arrayList.get(mPosition).getId() + "", "cancel", "", "");
                    binding.mVideoShoucang.setImageResource(R.mipmap.collect_false);
                    binding.mVideoShoucangTwo.setImageResource(R.mipmap.collect_false);
                    collectionpresenter.loadDataFalse(seriesID, arrayList.get(mPosition).getId());
                } else {
                    Eventreport.play_content(VideoPlayActivity.this, player_collect_click, seriesID + "", arrayList.get(mPosition).getId() + "", "add", "", "");
                    binding.mVideoShoucang.setImageResource(R.mipmap.collect_true);
                    binding.mVideoShoucangTwo.setImageResource(R.mipmap.collect_true);
                    collectionpresenter.loadDataTrue(seriesID, arrayList.get(mPosition).getId());
                }
            }
        });

        // Portrait seek bar in seconds. Dragging hides the surrounding info and shows a time
        // label, which converts back to milliseconds for formatting. Release seeks to the chosen
        // second and resumes, but only once a controller exists.
        binding.videoBottomProgress1.setOnSeekBarChangeListener(new GradientSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(GradientSeekBar seekBar, int progress, boolean touchByUser) {
                binding.mPlaySeekbarTxt.setText(AppUtils.convertToMinutesAndSeconds(progress * 1000));
            }

            @Override
            public void onStartTrackingTouch(GradientSeekBar seekBar) {
                binding.mVideoBarTwo.setVisibility(View.GONE);
                binding.mVideoFourLin.setVisibility(View.GONE);
                binding.mPlaySeekbarLin.setVisibility(View.VISIBLE);
                binding.mVideoTishi.setVisibility(View.GONE);
                binding.mRecommJj.setVisibility(View.GONE);
                binding.mRemTag.setVisibility(View.GONE);

            }

            @Override
            public void onStopTrackingTouch(GradientSeekBar seekBar) {
                binding.mPlaySeekbarLin.setVisibility(View.GONE);
                binding.mVideoBarTwo.setVisibility(View.VISIBLE);
                binding.mVideoFourLin.setVisibility(View.VISIBLE);
                binding.mRecommJj.setVisibility(View.VISIBLE);
                binding.mRemTag.setVisibility(View.VISIBLE);
                if (data.getData().getAiFlag() == 0) {
                    binding.mVideoTishi.setVisibility(View.GONE);
                } else {
                    binding.mVideoTishi.setVisibility(View.VISIBLE);
                }
                if (playerController != null) {
                    playerController.seekTo(seekBar.getProgress());
                    binding.mVideoShortview.resume();
                }
            }
        });

        // Landscape seek bar. It uses the same seconds scale as the portrait bar; only the widgets
        // it hides and shows differ.
        binding.videoBottomProgress2.setOnSeekBarChangeListener(new GradientSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(GradientSeekBar seekBar, int progress, boolean touchByUser) {
                binding.mScreenSeekbarTxt.setText(AppUtils.convertToMinutesAndSeconds(progress * 1000));
            }

            @Override
            public void onStartTrackingTouch(GradientSeekBar seekBar) {
                binding.mScreenBarTwo.setVisibility(View.GONE);
                binding.mScreenZC.setVisibility(View.GONE);
                binding.mScreenScreenLin.setVisibility(View.VISIBLE);

            }

            @Override
            public void onStopTrackingTouch(GradientSeekBar seekBar) {
                binding.mScreenBarTwo.setVisibility(View.VISIBLE);
                binding.mScreenZC.setVisibility(View.VISIBLE);
                binding.mScreenScreenLin.setVisibility(View.GONE);
                if (playerController != null) {
                    playerController.seekTo(seekBar.getProgress());
                    binding.mVideoShortview.resume();
                }
            }
        });


        // Landscape play or pause. Pausing stops the overlay auto-hide so the controls stay up;
        // resuming restarts the 3 second countdown.
        binding.mVideoPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (player != null) {
                    if (player.isPlaying()) {
                        player.pause();
                        binding.mVideoPause.setImageResource(R.mipmap.screen_pause);
                        if (timeCount != null) {
                            timeCount.cancel();
                        }
                    } else {
                        player.resumePlay();
                        binding.mVideoPause.setImageResource(R.mipmap.screen_play);
                        if (timeCount != null) {
                            timeCount.cancel();
                        }
                        timeCount = (TimeCount) new TimeCount(3 * 1000, 1 * 1000).start();
                    }

                }
            }
        });
        // Enters full screen by forcing landscape through the lock, so the sensor listener can
        // release it once the device is physically rotated.
        binding.mVideoScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    lockOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);}
        });
        binding.mVideoClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // In landscape this returns to portrait; in portrait it closes the player. The episode
        // label below behaves the same way.
        binding.mScreenClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (screenType == 2) {
                    lockOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else {
                    finish();
                }
            }
        });
        binding.mScreenCounts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (screenType == 2) {
                    lockOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else {
                    finish();
                }
            }
        });

        binding.mVideoPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap that lands within 500 ms of the last accepted tap returns here, and the
                // button is left enabled.
                if (!isClickValid()) {
                    return;
                }

                if (countsSheetFragment != null) {
                    countsSheetFragment.dismiss();
                    countsSheetFragment = null;
                }


                if (videoView == null) return;
                final View displayView = videoView.getDisplayView();
                if (displayView == null) {
                    return;
                }

                // The button stays disabled until the episode sheet's dismiss listener enables it
                // again, which blocks a second sheet while one is open or pending.
                binding.mVideoPop.setEnabled(false);
                if (displayOrgHeight <= 0) {
                    displayOrgHeight = displayView.getHeight();
                    if (displayOrgHeight <= 0) {
                        displayView.post(() -> openCountsSheet(videoView, displayView));
                        return;
                    }
                }
                openCountsSheet(videoView, displayView);
                Eventreport.xj(VideoPlayActivity.this, player_episode_list_click, seriesID + "", arrayList.get(mPosition).getId() + "", listBean.getData().getEpisodeList().size() + "", "", "", "");
            }
        });

        // Landscape episode list. It is throttled by isClickValid like the portrait button, but
        // uses the side sheet that narrows the video.
        binding.mVideoXj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isClickValid()) {
                    return;
                }
                Eventreport.xj(VideoPlayActivity.this, player_episode_list_click, seriesID + "", arrayList.get(mPosition).getId() + "", listBean.getData().getEpisodeList().size() + "", "", "", "");

                showLandscapeCounts();
            }
        });
        // Sharing needs a stored token longer than 10 characters; otherwise the login screen
        // opens. On success, showAddShare sends the returned URL to WeChat.
        binding.mVideoShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Eventreport.play_content(VideoPlayActivity.this, player_share_click, seriesID + "", arrayList.get(mPosition).getId() + "", "", "", "");
                if (PrefsUtil.getInstance().getToken().length() > 10) {
                    commentPresenter.loadDataShare(seriesID);
                } else {
                    Intent intent = new Intent(VideoPlayActivity.this, LoginActivity.class);
                    startActivity(intent);
                }

            }
        });

        binding.mVideoShareTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PrefsUtil.getInstance().getToken().length() > 10) {
                    commentPresenter.loadDataShare(seriesID);
                } else {
                    Intent intent = new Intent(VideoPlayActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
            }
        });
        // Opens the series details for request code 101. onActivityResult handles its "zx" and
        // "back" replies.
        binding.mRecommendNameCounts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(VideoPlayActivity.this, EpisodeDetailsActivity.class);
                intent.putExtra("seriesId", seriesID);
                startActivityForResult(intent, 101); // 使用startActivityForResult来获取回传数据


            }
        });

    }

    /**
     * Time of the last accepted tap. showDataPlayError also reads and writes it, so a paywall
     * callback within 500 ms of an accepted tap is ignored, and the reverse also holds.
     */
    private long lastClickTime = 0L;
    private static final long MIN_CLICK_INTERVAL = 500;

    /**
     * Only accepted taps move lastClickTime. Taps at 1000 ms and 1300 ms give false for the
     * second, and a third at 1600 ms is accepted because 1600 - 1000 = 600 is not below 500.
     */
    private boolean isClickValid() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < MIN_CLICK_INTERVAL) {
            return false; // 点击过于频繁，忽略此次点击
        }
        lastClickTime = currentTime;
        return true;
    }


    /**
     * Sends a web-page card to a WeChat chat session. The current time serves as the transaction
     * tag that identifies this request in the SDK's reply.
     */
    private void wechatShare(String url) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "看看动漫";

        msg.description = "点击观看更多精彩内容";

        msg.setThumbImage(BitmapFactory.decodeResource(getResources(), R.mipmap.logo));

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;

        iwxapi.sendReq(req);
    }


    /**
     * Main result of the series request. It configures the VOD strategy and orientation, binds the
     * labels, rebuilds arrayList and tuiVideoSources in the same order, and then picks the start
     * page.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void showData(ListVideoBean data) {
        listBean = data;
        // An isHorizontal of 1 uses render mode 0, hides the full-screen button and holds
        // portrait. Any other value uses render mode 1 and lets the system choose the orientation.
        // The sheets switch the mode to 1 while they are open and restore it by this same test.
        if (data.getData().getIsHorizontal() == 1) {
            builder = new TUIPlayerVodStrategy.Builder()
                    .enableAutoBitrate(true)
                    .setPreloadCount(1)
                    .setPreLoadBufferSize(1f)
                    .setMaxBufferSize(10)
                    .setRenderMode(0) // 渲染模式
                    .setPrePlayStrategy(TUIConstants.TUIPrePlayStrategy.TUIPrePlayStrategyNext) // 预播放策略
                    .setRetryCount(5);
            binding.mVideoShortview.setVodStrategy(builder.build());

            binding.mVideoShortview.setPlayMode(2);
            binding.mVideoScreen.setVisibility(View.GONE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            builder = new TUIPlayerVodStrategy.Builder()
                    .enableAutoBitrate(true)
                    .setPreloadCount(1)
                    .setPreLoadBufferSize(1f)
                    .setMaxBufferSize(10)
                    .setRenderMode(1) // 渲染模式
                    .setPrePlayStrategy(TUIConstants.TUIPrePlayStrategy.TUIPrePlayStrategyNext) // 预播放策略
                    .setRetryCount(5);
            binding.mVideoShortview.setVodStrategy(builder.build());
            binding.mVideoShortview.setPlayMode(2);
            binding.mVideoScreen.setVisibility(View.VISIBLE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        // Asks whether the uploader is already followed. showfollow shows or hides the follow
        // button from the answer.
        followpresenter.loadTFData(data.getData().getUpUserId() + "");


        init(data);
        Glide.with(this).load(data.getData().getUpHeadImg()).into(binding.mRecoommendIcon);
        binding.mRecommendNameCounts.setText(data.getData().getName() + "");
        binding.mVideoShareCounts.setText(SysUtils.formatBigNum(data.getData().getShareCount() + ""));
        binding.mVideoShareCountsTwo.setText(SysUtils.formatBigNum(data.getData().getShareCount() + ""));
        String text = data.getData().getRecordNum() + "";

        Log.e("klsahfdsghgfd", text + "");
        // The record number is shown only when its text is longer than 5 characters; shorter
        // values, including "null", leave the labels empty.
        if (text.length() > 5) {
            binding.mVideoBah.setText(data.getData().getRecordNum() + "");
            binding.mVideoBahTwo.setText(data.getData().getRecordNum() + "");
        } else {
            binding.mVideoBah.setText("");
            binding.mVideoBahTwo.setText("");
        }

        hiddLoading();
        // arrayList and tuiVideoSources are rebuilt from the same list in the same loop order, so
        // mPosition indexes both.
        arrayList.clear();
        arrayList.addAll(data.getData().getEpisodeList());
        tuiVideoSources.clear();
        for (int i = 0; i < data.getData().getEpisodeList().size(); i++) {
            ListVideoBean.DataBean.EpisodeListBean videoList = data.getData().getEpisodeList().get(i);
            TUIVideoSource videoSource = new TUIVideoSource();
            videoSource.setAutoPlay(true);
            // Pay state, episode number, orientation flag and id are stored as JSON in the source.
            // The layer and onPageChanged read it back; a JSONException here is rethrown
            // unchecked.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("isPay", videoList.isIsPay());
                jsonObject.put("episodeNum", videoList.getEpisodeNum());
                jsonObject.put("type", data.getData().getIsHorizontal());
                jsonObject.put("id", videoList.getId());
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
            videoSource.setExtInfoAndNotify(jsonObject.toString());

            videoSource.videoURL = data.getData().getEpisodeList().get(i).getFilePath();
            videoSource.coverPictureUrl = data.getData().getVerticalCoverUrl();

            tuiVideoSources.add(videoSource);
        }
        // Launches with "kk", "time" or "message" start at startIndex, and an index equal to the
        // list size falls back to 0; for example, "time" with total 10 and 10 episodes starts at
        // 0. Other launches resume at the one-based watchEpisode: 3 gives index 2, and 0 or less
        // gives 0.
        String type = getIntent().getStringExtra("type") + "";
        if (type.contains("kk") || type.contains("time") || type.contains("message")) {
            if (startIndex == arrayList.size()) {
                binding.mVideoShortview.setModels(tuiVideoSources, 0);
            } else {
                binding.mVideoShortview.setModels(tuiVideoSources, startIndex);
            }
        } else {
            if (data.getData().getWatchEpisode() <= 0) {
                binding.mVideoShortview.setModels(tuiVideoSources, 0);
            } else {
                binding.mVideoShortview.setModels(tuiVideoSources, data.getData().getWatchEpisode() - 1);
            }

        }
        data.getData().getIsHorizontal();


    }

    /**
     * Handles the VIP page (request 1) and the series details page (request 101).
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the VIP page returns result 1, the current episode is checked with the server
        // again, which unlocks it through showDataPlay if the purchase took effect.
        if (resultCode == 1 && requestCode == 1) {
            videoPresenter.loadDataPlay(seriesID, arrayList.get(mPosition).getId());
        }
        if (resultCode == 101 && requestCode == 101) {
            String typeString = data.getStringExtra("type");
            // The "position" extra is compared against episode ids, not indexes. An id of 3021
            // that matches the episode at index 4 starts playback at index 4.
            if (typeString.contains("zx")) {
                int typeInt = data.getIntExtra("position", 0);// 返回的数据
                if (binding.mVideoShortview != null) {
                    for (int i = 0; i < arrayList.size(); i++) {
                        if (arrayList.get(i).getId() == typeInt) {
                            binding.mVideoShortview.startPlayIndex(i);
                        }
                    }

                }
            } else if (typeString.contains("back")) {
                // Returning with "back" resumes playback and syncs the collection flag and icons
                // with the state the details page reports.
                binding.mVideoShortview.resume();

                boolean carer = data.getBooleanExtra("collection", false);
                if (carer) {
                    listBean.getData().setIsCollected(carer);
                    binding.mVideoShoucang.setImageResource(R.mipmap.collect_true);
                    binding.mVideoShoucangTwo.setImageResource(R.mipmap.collect_true);
                } else {
                    listBean.getData().setIsCollected(carer);
                    binding.mVideoShoucang.setImageResource(R.mipmap.collect_false);
                    binding.mVideoShoucangTwo.setImageResource(R.mipmap.collect_false);
                }
            }
        }
    }


    /**
     * Display-view height measured before any sheet shrinks it; it stays -1 until first measured.
     * displayDstHeight is half of it. Both sheets and updateVideoHeight share these values.
     */
    private int displayOrgHeight = -1;
    private int displayDstHeight = -1;
    private boolean isShow = false;
    private boolean isAnimating = false;


    /**
     * Any open comment or episode sheet is dismissed first, because its sizing was worked out for
     * the old orientation.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (customBottomSheetDialogFragment != null) {
            customBottomSheetDialogFragment.dismiss();
            customBottomSheetDialogFragment = null;
        }
        if (countsSheetFragment != null) {
            countsSheetFragment.dismiss();
            countsSheetFragment = null;
        }


        // Landscape: marks screenType 2, shows the landscape overlay, hides the portrait bar and
        // goes full screen.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Eventreport.play(this, player_orientation_change, seriesID + "", listBean.getData().getName() + "", arrayList.get(mPosition).getId() + "", "", "1", "2", "");
            // 横屏逻辑
            screenType = 2;
            binding.mVideoScreenFalse.setVisibility(View.GONE);
            binding.mVideoScreenTrue.setVisibility(View.VISIBLE);
            binding.mVideoScreenMc.setVisibility(View.VISIBLE);
            binding.mVideoBottomBar.setVisibility(View.GONE);
            // 隐藏状态栏，实现全屏效果
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if (bottomSheetFragment != null) {
                bottomSheetFragment.dismiss();
            }
            binding.mVideoTishi.setVisibility(View.GONE);

            // popupWindow is not cleared on an ordinary dismiss, so this resume and the 3 second
            // overlay timer run only while no paywall popup has been built in this activity.
            if (player != null && popupWindow == null) {
                binding.mVideoShortview.resume();
                binding.mVideoPause.setImageResource(R.mipmap.screen_play);
                if (timeCount != null) {
                    timeCount.cancel();
                }
                timeCount = (TimeCount) new TimeCount(3 * 1000, 1 * 1000).start();
            }
            // These static dismiss calls close the episode and speed popups, which are sized for
            // the previous orientation.
            CountsPopwindowScreenUtils.onDismiss();

            BsPopwindowUtils.onDismiss();
            BsPopwindowScreenUtils.onDismiss();
            screen_tf = true;
            // Restores full width, centring and full height, undoing any narrowing or shortening
            // left from a sheet.
            View video = binding.mVideoShortview;
            if (video != null) {
                ViewGroup.LayoutParams params = video.getLayoutParams();
                if (params != null) {
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    if (video.getParent() instanceof FrameLayout) {
                        FrameLayout.LayoutParams frameParams = (FrameLayout.LayoutParams) params;
                        frameParams.gravity = Gravity.CENTER;
                    }

                    video.setLayoutParams(params);
                }
            }
            if (videoView != null) {
                View displayView = videoView.getDisplayView();
                if (displayView != null) {
                    ViewGroup.LayoutParams params = displayView.getLayoutParams();
                    if (params != null) {
                        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                        displayView.setLayoutParams(params);
                    }
                }
            }

            // The next landscape sheet then records a fresh width.
            originalVideoWidth = -1;

        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Portrait: marks screenType 1, restores the portrait bar and the status bar, and
            // shows the AI hint again when aiFlag is set.
            screen_tf = false;
            Eventreport.play(this, player_orientation_change, seriesID + "", listBean.getData().getName() + "", arrayList.get(mPosition).getId() + "", "", "2", "1", "");

            // 竖屏逻辑
            screenType = 1;
            binding.mVideoScreenFalse.setVisibility(View.VISIBLE);
            binding.mVideoScreenTrue.setVisibility(View.GONE);
            binding.mVideoScreenMc.setVisibility(View.GONE);
            binding.mVideoBottomBar.setVisibility(View.VISIBLE);
            // 显示状态栏
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if (bottomSheetFragment != null) {
                bottomSheetFragment.dismiss();
            }

            if (listBean.getData().getAiFlag() == 0) {
                binding.mVideoTishi.setVisibility(View.GONE);
            } else {
                binding.mVideoTishi.setVisibility(View.VISIBLE);
            }
            // Uses the same popupWindow test as the landscape branch, but resumes through the
            // player directly.
            if (player != null && popupWindow == null) {
                player.resumePlay();
                binding.mVideoPause.setImageResource(R.mipmap.screen_play);
            }


            CountsPopwindowScreenUtils.onDismiss();

            BsPopwindowUtils.onDismiss();
            BsPopwindowScreenUtils.onDismiss();


            View video = binding.mVideoShortview;
            if (video != null) {
                ViewGroup.LayoutParams params = video.getLayoutParams();
                if (params != null) {
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    if (video.getParent() instanceof FrameLayout) {
                        FrameLayout.LayoutParams frameParams = (FrameLayout.LayoutParams) params;
                        frameParams.gravity = Gravity.CENTER;
                    }
                    video.setLayoutParams(params);
                }
            }
            originalVideoWidth = -1;

        }
    }


    @Override
    public void showError(ErrorBean errorBean) {
        SysUtils.Toast(this, errorBean.getMsg() + "");
    }

    /**
     * Without series data the screen has nothing to show, so an error on the series request closes
     * it after the toast.
     */
    @Override
    public void showDataError(ErrorBean errorBean) {
        SysUtils.Toast(this, errorBean.getMsg() + "");
        finish();
    }

    /**
     * Server allowed the episode. The pay flag is cleared in both the bean and the source's
     * extInfo; setExtInfoAndNotify pushes the change to the layer. Playback resumes, and danmaku
     * are reloaded while they are switched on.
     */
    @Override
    public void showDataPlay(PlayUrlbean playUrlbean) {
        listBean.getData().getEpisodeList().get(mPosition).setIsPay(false);
        if (!listBean.getData().getEpisodeList().get(mPosition).isIsPay())
            checkPosition = mPosition;
        String ss = (String) tuiVideoSources.get(mPosition).getExtInfo();
        PlayBean playBean = new Gson().fromJson(ss, PlayBean.class);
        playBean.setIsPay(false);
        tuiVideoSources.get(mPosition).setExtInfoAndNotify(new Gson().toJson(playBean));
        binding.mVideoShortview.resume();
        if (dmType == 2) {
            if (binding.mDanmuView != null)
                binding.mDanmuView.release();
            commentPresenter.loadDataDanmu(arrayList.get(mPosition).getId(), 1, 10000000);
        }
    }

    /**
     * The server refused playback, so the paywall is shown. Repeated callbacks within 500 ms of
     * lastClickTime are dropped. The ad SDK is initialised when the stored ad flag contains
     * "false", and the popup is then rebuilt and shown centred.
     */
    @Override
    public void showDataPlayError(PlayErrorBean playErrorBean) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < 500) {
            return; // 短时间内重复回调，忽略
        }
        lastClickTime = currentTime;
        binding.mVideoShortview.pause();
        Eventreport.ff(this, paywall_show, seriesID + "", arrayList.get(mPosition).getId() + "", "", "", "");
        if (PrefsUtil.getInstance().getAd().contains("false")) {
            AppStatus.initAd();
        }
        Adpop(playErrorBean);
        if (!isFinishing() && popupWindow != null) {
            popupWindow.showAtLocation((View) popview.findViewById(R.id.mAd_close), Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Configures the danmaku view for one episode. prepare uses a parser that yields no items; the
     * list from the server is added in the prepared callback, once the view can accept items.
     */
    private void showData(DanmuBean data) {
        binding.mDanmuView.enableDanmakuDrawingCache(true);
        binding.mDanmuView.setCallback(new DrawHandler.Callback() {
            @Override
            public void prepared() {
                showDanmaku = true;
                binding.mDanmuView.start();
                generateSomeDanmaku(data);
            }

            @Override
            public void updateTimer(DanmakuTimer timer) {

            }

            @Override
            public void danmakuShown(BaseDanmaku danmaku) {

            }

            @Override
            public void drawingFinished() {

            }
        });

        // Scrolling danmaku are limited to 3 lines. Overlap prevention is turned on for the type
        // keys 1 and 4.
        Map<Integer, Integer> maxLinesPair = new HashMap<Integer, Integer>();
        maxLinesPair.put(BaseDanmaku.TYPE_SCROLL_RL, 3); // 滚动弹幕最大显示3行
        Integer integer = 1;
        Map<Integer, Boolean> overlappingEnablePair = new HashMap<Integer, Boolean>();
        overlappingEnablePair.put(integer, true);
        overlappingEnablePair.put(4, true);
        danmakuContext = DanmakuContext.create();
        danmakuContext.
                setDanmakuStyle(IDisplayer.DANMAKU_STYLE_STROKEN, 3).setDuplicateMergingEnabled(false).
                setScrollSpeedFactor(1.0f).
                setScaleTextSize(1.2f).
                setMaximumLines(maxLinesPair).
                preventOverlapping(overlappingEnablePair);

        binding.mDanmuView.prepare(parser, danmakuContext);
    }

    /**
     * Items can be added only after showData has created danmakuContext; before that the call
     * returns without effect. Time is in milliseconds on the danmaku timeline.
     */
    private void addDanmaku(String text, long time, boolean a) {
        if (danmakuContext != null) {
            BaseDanmaku danmaku = danmakuContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL);
            if (danmaku == null) {
                return;
            }
            danmaku.text = text;
            danmaku.padding = 5;
            danmaku.textSize = sp2px(15);
            danmaku.textColor = Color.WHITE;
            danmaku.setTime(time);
            binding.mDanmuView.addDanmaku(danmaku);
        }
    }

    /**
     * Adds every server item on a new thread, each scheduled at its own time point, so the UI
     * thread is not held up by long lists.
     */
    private void generateSomeDanmaku(DanmuBean data) {
        List<DanmuBean.DataBean> datas = data.getData();
        new Thread(new Runnable() {

            @Override
            public void run() {
                for (int i = 0; i < datas.size(); i++) {
                    String text = data.getData().get(i).getContent() + "";
                    addDanmaku(text, data.getData().get(i).getTimePoint(), false);
                }
            }
        }).start();
    }

    /**
     * Converts sp to pixels with rounding. At a scaledDensity of 3.0, 15 sp becomes 15 * 3.0 + 0.5
     * = 45.5, truncated to 45.
     */
    public int sp2px(float spValue) {
        float fontScale = getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * Returns an empty collection so the view starts with no items; addDanmaku fills it later.
     */
    private BaseDanmakuParser parser = new BaseDanmakuParser() {

        @Override
        protected IDanmakus parse() {
            return new Danmakus();
        }
    };

    @Override
    public void showDataDanmu(DanmuBean data) {
        showData(data);
    }

    @Override
    public void showDataDanmuError(ErrorBean errorBean) {

    }

    @Override
    public void showDataFirst(CommentBean data) {

    }

    @Override
    public void showDataFirstError(ErrorBean errorBean) {

    }

    @Override
    public void showDataSecond(SecondBean data) {

    }

    @Override
    public void showDataSecondError(ErrorBean errorBean) {

    }

    @Override
    public void addComment(AddConmentBean data) {

    }

    /**
     * The sent text is drawn locally 1200 ms ahead of the danmaku clock, so it enters from the
     * edge instead of appearing mid-screen.
     */
    @Override
    public void showAddDanmu(AddDanmuBean addDanmuBean) {
        SysUtils.Toast(this, "发表成功");
        addDanmaku(danmu_string + "", binding.mDanmuView.getCurrentTime() + 1200, true);
        binding.mDanmuView.show();
    }

    @Override
    public void showAddDanmuError(ErrorBean errorBean) {
        SysUtils.Toast(this, errorBean.getMsg());
    }

    /**
     * The share count is increased locally as soon as the server records the share, even when
     * WeChat is not installed and nothing is sent.
     */
    @Override
    public void showAddShare(Sharebean sharebean) {
        listBean.getData().setShareCount(listBean.getData().getShareCount() + 1);
        binding.mVideoShareCounts.setText(SysUtils.formatBigNum(listBean.getData().getShareCount() + ""));
        binding.mVideoShareCountsTwo.setText(SysUtils.formatBigNum(listBean.getData().getShareCount() + ""));
        if (iwxapi != null && !iwxapi.isWXAppInstalled()) {
            SysUtils.Toast(this, "您还未安装微信客户端");
            return;
        }
        wechatShare(sharebean.getData().getShareUrl());
    }

    @Override
    public void showAddShareError(ErrorBean errorBean) {

    }

    /**
     * A new follow starts a fresh two-second timer that hides the follow button. Cancelling the
     * old one keeps repeated follows from hiding it early.
     */
    @Override
    public void showAddfollow(AddfollowBean addfollowBean) {
        if (timeCount1 != null) {
            timeCount1.cancel();
        }
        timeCount1 = (TimeCount1) new TimeCount1(2 * 1000, 1 * 1000).start();

    }

    @Override
    public void showAddFollowError(ErrorBean errorBean) {

    }

    /**
     * Hides the button for a followed uploader. Otherwise it resets the icon to the add image,
     * undoing the optimistic success icon.
     */
    @Override
    public void showfollow(FollowTFBean followTFBean) {
        if (followTFBean.isData()) {
            binding.mRecommendAddFollow.setVisibility(View.GONE);
        } else {
            binding.mRecommendAddFollow.setVisibility(View.VISIBLE);
            binding.mRecommendAddFollow.setImageResource(R.mipmap.gz_add);
        }
    }

    @Override
    public void showFollowError(ErrorBean errorBean) {

    }

    @Override
    public void showDeletefollow(DeletefollowBean deletefollowBean) {

    }

    @Override
    public void showDeleteFollowError(ErrorBean errorBean) {

    }

    @Override
    public void showAddHistory(AddHistoryBean addHistoryBean) {

    }

    @Override
    public void showAddHistoryError(ErrorBean errorBean) {

    }

    /**
     * Two-second timer started by showAddfollow. It hides the follow button and clears its own
     * field when it finishes.
     */
    private class TimeCount1 extends CountDownTimer {
        public TimeCount1(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            binding.mRecommendAddFollow.setVisibility(View.GONE);
            if (timeCount1 != null) {
                timeCount1.cancel();
                timeCount1 = null;
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }
    }

    /**
     * Three-second auto-hide for the landscape overlay. Callers cancel the previous instance
     * before starting a new one, so only the latest countdown hides it.
     */
    private class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            screen_tf = false;
            binding.mVideoScreenTrue.setVisibility(View.GONE);
            binding.mVideoScreenMc.setVisibility(View.GONE);
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }
    }


    /**
     * Builds a new full-screen paywall popup each time, dismissing any earlier one. The iaa and
     * iap flags choose between ad plus purchase, ad only and purchase only; with both false the
     * layout defaults stay. With autoActived the ad starts by itself after a 4 second countdown.
     */
    private void Adpop(PlayErrorBean playErrorBean) {
        if (isFinishing()) return;
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
        popupWindow = new PopupWindow();
        popview = LayoutInflater.from(this).inflate(R.layout.ad_layout, null);
        mPopKggTxt = popview.findViewById(R.id.mPop_kgg_txt);
        mPopPzTxt = popview.findViewById(R.id.mPop_pz_txt);
        mPopVip = popview.findViewById(R.id.mPop_vip);
        mPopYe = popview.findViewById(R.id.mPop_ye);
        mPopQczTwo = popview.findViewById(R.id.mPop_qcz_two);
        mPopImgOne = popview.findViewById(R.id.mPop_img_one);
        mPopImgTwo = popview.findViewById(R.id.mPop_img_two);
        mAdClose = popview.findViewById(R.id.mAd_close);
        mPop_qzc_txt = popview.findViewById(R.id.mPop_qzc_txt);


        popupWindow = new PopupWindow(popview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹窗的背景
        popupWindow.setBackgroundDrawable(new ColorDrawable());
// 设置弹窗不获取焦点
        popupWindow.setFocusable(false);
// 设置弹窗可点击
        popupWindow.setTouchable(true);
// 设置弹窗点击外部不可关闭
        popupWindow.setOutsideTouchable(false);
        // 加载弹出动画
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);

        // coin is shown only when present; a null value becomes "null" through concatenation and
        // is skipped.
        String coin = playErrorBean.getData().getCoin() + "";
        if (!coin.contains("null") && coin.length() > 0) {
            mPopYe.setText("漫券余额  " + playErrorBean.getData().getCoin());
        }
        mPopPzTxt.setText(playErrorBean.getData().getVipPaymentTitle() + "");

        // Both unlock routes are offered, with the purchase text and the free-unlock text visible.
        if (playErrorBean.getData().isIaaActived() && playErrorBean.getData().isIapActived()) {
            mPopImgOne.setImageResource(R.mipmap.qbz);
            mPopImgTwo.setImageResource(R.mipmap.qbz_txt);
            mPop_qzc_txt.setVisibility(View.VISIBLE);
            mPopKggTxt.setVisibility(View.VISIBLE);
            if (playErrorBean.getData().isAutoActived()) {
                // Counts down 4 seconds in 1 second steps and then loads the rewarded ad and
                // closes the popup. Any button on the popup cancels it first.
                countDownTimer = new CountDownTimer(4 * 1000, 1 * 1000) {
                    @Override
                    public void onTick(long l) {
                        // Whole seconds left, truncated: 2999 ms left shows as "2s". The suffix
                        // names one episode or the unlock count.
                        int stringInt = Integer.parseInt(l / 1000 + "");
                        if (playErrorBean.getData().getUnlockNum() == 1) {
                            CommentTextUtils.setReplyTextjs(mPopKggTxt, stringInt + "s", "后解锁本集", "#34B6BA", "#000000");
                        } else {
                            CommentTextUtils.setReplyTextjs(mPopKggTxt, stringInt + "s", "后解锁" + playErrorBean.getData().getUnlockNum() + "集", "#34B6BA", "#000000");
                        }
                    }

                    @Override
                    public void onFinish() {
                        // screenType 1 uses one rewarded-ad code id and landscape uses the other.
                        if (screenType == 1) {
                            loadRewardVideoAd("YOUR_PORTRAIT_REWARD_AD_CODE_ID");
                        } else {
                            loadRewardVideoAd("YOUR_LANDSCAPE_REWARD_AD_CODE_ID");
                        }

                        if (popupWindow != null) {
                            popupWindow.dismiss();
                        }
                    }
                }.start();
            } else {
                if (playErrorBean.getData().getUnlockNum() == 1) {
                    mPopKggTxt.setText("免费解锁本集");
                    mPopKggTxt.setTextColor(Color.parseColor("#34B6BA"));
                } else {
                    mPopKggTxt.setText("免费解锁" + playErrorBean.getData().getUnlockNum() + "集");
                    mPopKggTxt.setTextColor(Color.parseColor("#34B6BA"));
                }
            }


        } else if (playErrorBean.getData().isIaaActived() && !playErrorBean.getData().isIapActived()) {
            //广告
            mPopImgOne.setImageResource(R.mipmap.mfjs);
            mPopImgTwo.setImageResource(R.mipmap.mfjs_txt);
            mPop_qzc_txt.setVisibility(View.GONE);
            mPopKggTxt.setVisibility(View.VISIBLE);
            if (playErrorBean.getData().isAutoActived()) {
                countDownTimer = new CountDownTimer(4 * 1000, 1 * 1000) {
                    @Override
                    public void onTick(long l) {
                        int stringInt = Integer.parseInt(l / 1000 + "");
                        if (playErrorBean.getData().getUnlockNum() == 1) {
                            CommentTextUtils.setReplyTextjs(mPopKggTxt, stringInt + "s", "后解锁本集", "#34B6BA", "#000000");
                        } else {
                            CommentTextUtils.setReplyTextjs(mPopKggTxt, stringInt + "s", "后解锁" + playErrorBean.getData().getUnlockNum() + "集", "#34B6BA", "#000000");
                        }
                    }

                    @Override
                    public void onFinish() {
                        if (screenType == 1) {
                            loadRewardVideoAd("YOUR_PORTRAIT_REWARD_AD_CODE_ID");
                        } else {
                            loadRewardVideoAd("YOUR_LANDSCAPE_REWARD_AD_CODE_ID");
                        }
                        if (popupWindow != null) {
                            popupWindow.dismiss();
                        }
                    }
                }.start();
            } else {
                if (playErrorBean.getData().getUnlockNum() == 1) {
                    mPopKggTxt.setText("免费解锁本集");
                    mPopKggTxt.setTextColor(Color.parseColor("#34B6BA"));
                } else {
                    mPopKggTxt.setText("免费解锁" + playErrorBean.getData().getUnlockNum() + "集");
                    mPopKggTxt.setTextColor(Color.parseColor("#34B6BA"));
                }
            }


        } else if (!playErrorBean.getData().isIaaActived() && playErrorBean.getData().isIapActived()) {
            mPopImgOne.setImageResource(R.mipmap.qbz);
            mPopImgTwo.setImageResource(R.mipmap.qbz_txt);
            mPop_qzc_txt.setVisibility(View.VISIBLE);
            mPopKggTxt.setVisibility(View.GONE);
        }


        // Both purchase buttons open the VIP page with type "1" for request 1, so onActivityResult
        // re-checks the episode afterwards. They call dismiss without the null check used by the
        // other buttons.
        mPop_qzc_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                Intent intent = new Intent(VideoPlayActivity.this, VipActivity.class);
                intent.putExtra("seriesId", seriesID);
                intent.putExtra("type", "1");
                startActivityForResult(intent, 1);
                popupWindow.dismiss();


            }
        });

        mPopQczTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                Intent intent = new Intent(VideoPlayActivity.this, VipActivity.class);
                intent.putExtra("seriesId", seriesID);
                intent.putExtra("type", "1");
                startActivityForResult(intent, 1);
                popupWindow.dismiss();
                Eventreport.ff(VideoPlayActivity.this, paywall_coin_balance_click, seriesID + "", arrayList.get(mPosition).getId() + "", "", "YOUR_LANDSCAPE_REWARD_AD_CODE_ID", "");
            }
        });
        // Opens the VIP page with type "2" for the same request code, so the same re-check
        // follows.
        mPopVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                Intent intent = new Intent(VideoPlayActivity.this, VipActivity.class);
                intent.putExtra("seriesId", seriesID);
                intent.putExtra("type", "2");
                startActivityForResult(intent, 1);
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }

                Eventreport.ff(VideoPlayActivity.this, paywall_option_coin_click, seriesID + "", arrayList.get(mPosition).getId() + "", "", "", "");

            }
        });
        // Closing the paywall replays the last allowed episode when comicType is 1 and closes the
        // player for any other value.
        mAdClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    if (binding.mVideoShortview != null) {
                        if (listBean.getData().getComicType() == 1) {
                            binding.mVideoShortview.startPlayIndex(checkPosition);
                        } else if (listBean.getData().getComicType() == 2) {
                            finish();
                        } else {
                            finish();
                        }
                    }

                }

            }
        });
        // Manual free unlock: it cancels the countdown and loads the rewarded ad for the current
        // orientation, reporting the chosen code id.
        mPopKggTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                if (screenType == 1) {

                    Eventreport.ff(VideoPlayActivity.this, paywall_option_ad_click, seriesID + "", arrayList.get(mPosition).getId() + "", "", "YOUR_PORTRAIT_REWARD_AD_CODE_ID", "");
                    loadRewardVideoAd("YOUR_PORTRAIT_REWARD_AD_CODE_ID");
                } else {
                    Eventreport.ff(VideoPlayActivity.this, paywall_option_ad_click, seriesID + "", arrayList.get(mPosition).getId() + "", "", "YOUR_LANDSCAPE_REWARD_AD_CODE_ID", "");
                    loadRewardVideoAd("YOUR_LANDSCAPE_REWARD_AD_CODE_ID");
                }

                if (popupWindow != null) {
                    popupWindow.dismiss();
                }

            }
        });
    }

    @Override
    public void showDataAd(Adbean adbean) {

    }

    /**
     * Opens the comment sheet that pauses playback while shown. Its notify callback resumes on
     * type 1 unless the paywall popup is showing, pauses on type 2, and for any other type adds
     * one to the current episode's comment count.
     */
    private void showCustomBottomSheet(long parentCommentId) {
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
        if (bottomSheetFragment != null && bottomSheetFragment.isAdded()) {
            return;
        }
        if (bottomSheetFragment == null) {
            bottomSheetFragment = new CustomBottomSheetDialogFragment(this, arrayList.get(mPosition).getId(), arrayList.get(mPosition).getCommentCount(), seriesID, arrayList.get(mPosition).getEpisodeNum(), listBean.getData().getUpUserId(), parentCommentId);
        }
        if (!bottomSheetFragment.isAdded() && !bottomSheetFragment.isVisible()) {
            bottomSheetFragment.show(getSupportFragmentManager(), "CustomBottomSheet");
        }
        if (binding.mVideoShortview != null) {
            binding.mVideoShortview.pause();
        }
        bottomSheetFragment.setVideoNotifyListener(new CustomBottomSheetDialogFragment.VideoNotifyListener() {
            @Override
            public void onNotify(int type) {
                if (type == 1) {
                    if (popupWindow != null && popupWindow.isShowing()) {
                        binding.mVideoShortview.pause();
                    } else if (binding.mVideoShortview != null) {
                        binding.mVideoShortview.resume();
                    }
                } else if (type == 2) {
                    if (binding.mVideoShortview != null) {
                        binding.mVideoShortview.pause();
                    }
                } else if (arrayList != null) {
                    // 新增评论后评论数加一
                    arrayList.get(mPosition).setCommentCount(arrayList.get(mPosition).getCommentCount() + 1L);
                    binding.mVideoPlCounts.setText(SysUtils.formatBigNum(arrayList.get(mPosition).getCommentCount() + ""));
                    binding.mVideoPlCountsTwo.setText(SysUtils.formatBigNum(arrayList.get(mPosition).getCommentCount() + ""));
                }
            }
        });
    }

    /**
     * Initialises and starts the ad SDK for each request and shows the loading view. On success it
     * builds a slot for the code id, creates the listeners and loads the rewarded video. On
     * failure it reports, notifies the user and sends playback back to the first episode.
     */
    private void loadRewardVideoAd(String codeId) {
        Eventreport.ff(this, paywall_ad_unlock_start, seriesID + "", arrayList.get(mPosition).getId() + "", "", codeId + "", "");
        showLoading();
        TTAdSdk.init(this, AppStatus.buildConfig(this));
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                adSlot = new AdSlot.Builder().setCodeId(codeId).setOrientation(1).build();
                initListeners();
                adNativeLoader = TTAdSdk.getAdManager().createAdNative(VideoPlayActivity.this);
                adNativeLoader.loadRewardVideoAd(adSlot, mRewardVideoListener);
            }

            @Override
            public void fail(int code, String msg) {
                Eventreport.ff(VideoPlayActivity.this, paywall_ad_unlock_fail, seriesID + "", arrayList.get(mPosition).getId() + "", "", codeId + "", "");
                SysUtils.Toast(VideoPlayActivity.this, "广告拉取失败，请重试");
                if (binding.mVideoShortview != null) {
                    binding.mVideoShortview.startPlayIndex(0);
                    binding.mVideoShortview.resume();
                }
            }
        });
    }

    /**
     * Shows the loaded ad only when its mediation manager reports ready. When no ad is loaded or
     * it is not ready, it starts a fresh load for the current orientation instead.
     */
    private void showRewardVideoAd() {
        if (mTTRewardVideoAd == null) {
            Log.e("csj", "请先加载广告或等待广告加载完毕后再调用show方法");
            if (screenType == 1) {
                loadRewardVideoAd("YOUR_PORTRAIT_REWARD_AD_CODE_ID");
            } else {
                loadRewardVideoAd("YOUR_LANDSCAPE_REWARD_AD_CODE_ID");
            }
            return;
        }
        if (mTTRewardVideoAd.getMediationManager().isReady()) {
            mTTRewardVideoAd.setRewardAdInteractionListener(mRewardVideoAdInteractionListener);
            mTTRewardVideoAd.showRewardVideoAd(this);
        } else if (screenType == 1) {
            loadRewardVideoAd("YOUR_PORTRAIT_REWARD_AD_CODE_ID");
        } else {
            loadRewardVideoAd("YOUR_LANDSCAPE_REWARD_AD_CODE_ID");
        }
    }

    /**
     * Load listener: an error hides loading and sends playback back to the first episode, and a
     * successful load stores the ad and shows it at once. Interaction listener: closing the ad
     * re-checks the episode with the server, and a valid reward calls loadDataPlayurl.
     */
    private void initListeners() {
        mRewardVideoListener = new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                SysUtils.Toast(VideoPlayActivity.this, "广告拉取失败，请重试");
                Log.e("csj", "reward load fail: errCode: " + code + ", errMsg: " + message);
                hiddLoading();
                if (binding.mVideoShortview != null) {
                    binding.mVideoShortview.startPlayIndex(0);
                    binding.mVideoShortview.resume();
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Log.e("csj", "reward load success");
                mTTRewardVideoAd = ad;
                showRewardVideoAd();
            }

            @Override
            public void onRewardVideoCached() {
                Log.e("csj", "reward cached success");
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                Log.e("csj", "reward cached success 2");
                mTTRewardVideoAd = ad;
            }
        };
        mRewardVideoAdInteractionListener = new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                Log.e("csj", "reward show");
                hiddLoading();
            }

            @Override
            public void onAdVideoBarClick() {
                Log.e("csj", "reward click");
            }

            @Override
            public void onAdClose() {
                hiddLoading();
                videoPresenter.loadDataPlay(seriesID, arrayList.get(mPosition).getId());
            }

            @Override
            public void onVideoComplete() {
                Log.e("csj", "VideoComplete");
            }

            @Override
            public void onVideoError() {
                Log.e("csj", "reward onVideoError");
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                Log.e("csj", "reward onRewardVerify=====" + rewardVerify);
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                Log.e("csj1", "reward + " + isRewardValid);
                Eventreport.ff(VideoPlayActivity.this, paywall_ad_unlock_success, seriesID + "", arrayList.get(mPosition).getId() + "", "", "", "");
                SysUtils.Toast(VideoPlayActivity.this, "已解锁剧集，快去观看吧");
                hiddLoading();
                if (isRewardValid) {
                    videoPresenter.loadDataPlayurl();
                }
            }

            @Override
            public void onSkippedVideo() {
            }
        };
    }

    /**
     * Releases the player, the danmaku view, popups, timers, dialogs and ad listeners before the
     * default back handling, so no callback touches them while the activity finishes. onDestroy
     * repeats the same steps for other exit paths.
     */
    @Override
    public void onBackPressed() {
        // 清除主线程中的其他任务
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
        binding.videoBottomProgress1.setProgress(0);
        binding.videoBottomProgress2.setProgress(0);
        if (binding.mVideoShortview != null) {
            binding.mVideoShortview.release();
        }
        if (player != null) {
            player = null;
        }
        if (playerController != null) {
            playerController.stop();
        }
        showDanmaku = false;
        if (binding.mDanmuView != null) {
            binding.mDanmuView.release();
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (timeCount != null) {
            timeCount.cancel();
            timeCount = null;
        }
        if (inputDialog != null && inputDialog.isShowing()) {
            inputDialog.dismiss();
            inputDialog = null;
        }
            if (bottomSheetFragment != null && bottomSheetFragment.isAdded() &&bottomSheetFragment.isVisible() ){
            bottomSheetFragment.dismiss();
            bottomSheetFragment = null;
        }
        if (mTTRewardVideoAd != null) {
            mTTRewardVideoAd.setRewardAdInteractionListener(null);
            mTTRewardVideoAd = null;
        }
        mRewardVideoListener = null;
        mRewardVideoAdInteractionListener = null;
        super.onBackPressed();

    }

    /**
     * The exit report is sent only when episodes were loaded, because it reads the current episode
     * id.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e("uuuuuuuuuuuuuuuuu", "3");
        startTime = 0;
        binding.videoBottomProgress2.setProgress(0);
        binding.videoBottomProgress1.setProgress(0);
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
        if (arrayList.size() > 0) {
            Eventreport.lb(VideoPlayActivity.this, player_page_exit, seriesID + "", arrayList.get(mPosition).getId() + "", "", "", "");
        }
        if (binding.mVideoShortview != null)
            binding.mVideoShortview.release();
        if (player != null) {
            player = null;
        }
        if (playerController != null) {
            playerController.stop();
            playerController = null;
        }
        showDanmaku = false;
        if (binding.mDanmuView != null) {
            binding.mDanmuView.release();
        }

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (timeCount != null) {
            timeCount.cancel();
            timeCount = null;
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
        if (inputDialog != null && inputDialog.isShowing()) {
            inputDialog.dismiss();
            inputDialog = null;
        }
        if (bottomSheetFragment != null && bottomSheetFragment.isAdded() ){
            bottomSheetFragment.dismissAllowingStateLoss();
            bottomSheetFragment = null;
        }
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
        if (mTTRewardVideoAd != null) {
            mTTRewardVideoAd.setRewardAdInteractionListener(null);
            mTTRewardVideoAd = null;
        }
        mRewardVideoListener = null;
        mRewardVideoAdInteractionListener = null;
    }

    /**
     * The orientation sensor is switched off while paused; onResume turns it on again only if a
     * lock is still active.
     */
    @Override
    protected void onPause() {
        super.onPause();
        stopOrientationLockListener();
        Log.e("uuuuuuuuuuuuuuuuu", "2");
        if (binding.mVideoShortview != null)
            binding.mVideoShortview.pause();
        if (binding.mDanmuView != null && binding.mDanmuView.isPrepared()) {
            binding.mDanmuView.pause();
        }
    }


    /**
     * Keeps the screen on during playback. A current episode still marked paid stays paused, so
     * returning from elsewhere cannot bypass the paywall. The follow state is fetched again in
     * case it changed on another screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (isOrientationLocked) {
            startOrientationLockListener();
        }
        if (binding.mVideoShortview != null) {
            if (arrayList.size() > 0) {
                if (arrayList.get(mPosition).isIsPay()) {
                    binding.mVideoShortview.pause();
                } else {
                    binding.mVideoShortview.resume();
                }
            } else {
                binding.mVideoShortview.resume();
            }
        }
        if (binding.mDanmuView != null && binding.mDanmuView.isPrepared() && binding.mDanmuView.isPaused()) {
            binding.mDanmuView.resume();
        }
        if (followpresenter != null && listBean != null)
            followpresenter.loadTFData(listBean.getData().getUpUserId() + "");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.e("uuuuuuuuuuuuuuuuu", "4");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.e("uuuuuuuuuuuuuuuuu", "5");
    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_video_play;
    }

    @Override
    public void addCommentError(ErrorBean errorBean) {

    }

    /**
     * Marks the series collected and adds one to its count. Counts above 1000 go through
     * formatBigNum, and smaller ones are shown as plain digits.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void showDataCollectTrue(Collectionbean collectionbean) {
        listBean.getData().setIsCollected(true);
        listBean.getData().setCollectCount(listBean.getData().getCollectCount() + 1);
        if (listBean.getData().getCollectCount() > 1000) {
            binding.mVideoShoucangCounts.setText(SysUtils.formatBigNum(listBean.getData().getCollectCount() + ""));
            binding.mVideoShoucangCountsTwo.setText(SysUtils.formatBigNum(listBean.getData().getCollectCount() + ""));
        } else {
            binding.mVideoShoucangCounts.setText(listBean.getData().getCollectCount() + "");
            binding.mVideoShoucangCountsTwo.setText(listBean.getData().getCollectCount() + "");
        }
    }

    /**
     * The icon was switched before the request, so a failure puts it back to not collected.
     */
    @Override
    public void showDataCollectTrueError(ErrorBean errorBean) {
        binding.mVideoShoucang.setImageResource(R.mipmap.collect_false);
        binding.mVideoShoucangTwo.setImageResource(R.mipmap.collect_false);
        SysUtils.Toast(this, errorBean.getMsg());
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void showDataCollectFalse(UnCollectionbean collectionbean) {
        listBean.getData().setIsCollected(false);
        listBean.getData().setCollectCount(listBean.getData().getCollectCount() - 1);
        if (listBean.getData().getCollectCount() > 1000) {
            binding.mVideoShoucangCounts.setText(SysUtils.formatBigNum(listBean.getData().getCollectCount() + ""));
            binding.mVideoShoucangCountsTwo.setText(SysUtils.formatBigNum(listBean.getData().getCollectCount() + ""));
        } else {
            binding.mVideoShoucangCounts.setText(listBean.getData().getCollectCount() + "");
            binding.mVideoShoucangCountsTwo.setText(listBean.getData().getCollectCount() + "");
        }
    }

    @Override
    public void showDataCollectFalseError(ErrorBean errorBean) {
        binding.mVideoShoucang.setImageResource(R.mipmap.collect_true);
        binding.mVideoShoucangTwo.setImageResource(R.mipmap.collect_true);
        SysUtils.Toast(this, errorBean.getMsg());
    }

    @Override
    public void replyComment(ReplyConmentBean replyConmentBean) {

    }

    @Override
    public void replyCommentError(ErrorBean errorBean) {

    }

    @Override
    public void likeZan(Zanbean replyConmentBean) {
    }

    @Override
    public void likeZanError(ErrorBean errorBean) {

    }

    @Override
    public void unlikeZan(UnZanbean unZanbean) {

    }

    @Override
    public void unlikeZanError(ErrorBean errorBean) {

    }

    /**
     * Updates the current episode in arrayList, so the next like tap and onPageChanged read the
     * new state. It uses the same 1000 threshold for formatting as the collection count.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void showDataLikeTrue(DianzanBean dianzanBean) {

        arrayList.get(mPosition).setLiked(true);
        arrayList.get(mPosition).setLikeCount(arrayList.get(mPosition).getLikeCount() + 1);
        if (arrayList.get(mPosition).getLikeCount() > 1000) {
            binding.mVideoZanCounts.setText(SysUtils.formatBigNum(arrayList.get(mPosition).getLikeCount() + ""));
            binding.mVideoZanCountsTwo.setText(SysUtils.formatBigNum(arrayList.get(mPosition).getLikeCount() + ""));
        } else {
            binding.mVideoZanCounts.setText(arrayList.get(mPosition).getLikeCount() + "");
            binding.mVideoZanCountsTwo.setText(arrayList.get(mPosition).getLikeCount() + "");
        }
    }

    @Override
    public void showDataLikeTrueError(ErrorBean errorBean) {

        binding.mVideoZan.setImageResource(R.mipmap.like_false);
        binding.mVideoZanTwo.setImageResource(R.mipmap.like_false);
        SysUtils.Toast(this, errorBean.getMsg());
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void showDataLikeFalse(UnDianzanBean dianzanBean) {
        arrayList.get(mPosition).setLiked(false);
        arrayList.get(mPosition).setLikeCount(arrayList.get(mPosition).getLikeCount() - 1);
        if (arrayList.get(mPosition).getLikeCount() > 1000) {
            binding.mVideoZanCounts.setText(SysUtils.formatBigNum(arrayList.get(mPosition).getLikeCount() + ""));
            binding.mVideoZanCountsTwo.setText(SysUtils.formatBigNum(arrayList.get(mPosition).getLikeCount() + ""));
        } else {
            binding.mVideoZanCounts.setText(arrayList.get(mPosition).getLikeCount() + "");
            binding.mVideoZanCountsTwo.setText(arrayList.get(mPosition).getLikeCount() + "");
        }
    }

    @Override
    public void showDataLikeFalseError(ErrorBean errorBean) {

        binding.mVideoZan.setImageResource(R.mipmap.like_true);
        binding.mVideoZanTwo.setImageResource(R.mipmap.like_true);
        SysUtils.Toast(this, errorBean.getMsg());
    }

    /**
     * Portrait comment sheet. While it is open, render mode 1 and play mode 0 apply, and the
     * display view is cut to half its original height, for example 1600 to 800 px. Sliding the
     * sheet interpolates between the two heights. Dismiss restores mode, strategy and height and
     * stores the new comment count.
     */
    private void openCommentSheet(TUIBaseVideoView videoView1, View displayView1, int parentCommentId) {
        customBottomSheetDialogFragment = new CommentSheetFragment(this, arrayList.get(mPosition).getId(), arrayList.get(mPosition).getCommentCount(), arrayList.get(mPosition).getSeriesId(), arrayList.get(mPosition).getEpisodeNum(), listBean.getData().getUpUserId(), parentCommentId);
        customBottomSheetDialogFragment.setOnSlideProgressListener(progress -> {
            updateVideoHeight(videoView1, progress);
        });
        customBottomSheetDialogFragment.setDismissLisenter(new CommentSheetFragment.DismissLisenter() {
            @Override
            public void dismissLisenter(DialogInterface dialog, long counts) {
                binding.mVideoScreenFalse.setVisibility(View.VISIBLE);
                binding.mVideoPlCounts.setText(SysUtils.formatBigNum(counts + ""));
                arrayList.get(mPosition).setCommentCount(counts);
                binding.mVideoShortview.setPlayMode(1);
                if (listBean.getData().getIsHorizontal() == 1) {
                    binding.mVideoScreen.setVisibility(View.GONE);
                    builder.setRenderMode(0);
                    binding.mVideoShortview.setVodStrategy(builder.build());
                } else {
                    binding.mVideoScreen.setVisibility(View.VISIBLE);
                    builder.setRenderMode(1);
                    binding.mVideoShortview.setVodStrategy(builder.build());
                }
                if (displayView1 != null && displayOrgHeight > 0) {
                    ViewGroup.LayoutParams lp = displayView1.getLayoutParams();
                    lp.height = displayOrgHeight;
                    displayView1.setLayoutParams(lp);
                }
                customBottomSheetDialogFragment = null;

            }
        });
        customBottomSheetDialogFragment.show(getSupportFragmentManager(), "bottom");
        binding.mVideoScreenFalse.setVisibility(View.GONE);
        builder.setRenderMode(1);
        binding.mVideoShortview.setVodStrategy(builder.build());
        binding.mVideoShortview.setPlayMode(0);
        displayDstHeight = (int) (displayOrgHeight * 0.5f);
        ViewGroup.LayoutParams lp = displayView1.getLayoutParams();
        lp.height = displayDstHeight;
        displayView1.setLayoutParams(lp);
    }

    /**
     * Portrait episode sheet. It uses the same half-height, render-mode and play-mode handling as
     * the comment sheet. Choosing an episode jumps the list to that index, and dismiss enables the
     * episode button again.
     */
    private void openCountsSheet(TUIBaseVideoView videoView1, View displayView1) {
        countsSheetFragment = new CountsSheetFragment(this, listBean, mPosition);
        countsSheetFragment.setOnSlideProgressListener(progress -> {
            updateVideoHeight(videoView1, progress);
        });
        countsSheetFragment.setDismissLisenter(new CountsSheetFragment.DismissLisenter() {
            @Override
            public void dismissLisenter(DialogInterface dialog) {
                binding.mVideoScreenFalse.setVisibility(View.VISIBLE);
                binding.mVideoPop.setEnabled(true);
                binding.mVideoShortview.setPlayMode(1);
                if (listBean.getData().getIsHorizontal() == 1) {
                    binding.mVideoScreen.setVisibility(View.GONE);
                    builder.setRenderMode(0);
                    binding.mVideoShortview.setVodStrategy(builder.build());
                } else {
                    binding.mVideoScreen.setVisibility(View.VISIBLE);
                    builder.setRenderMode(1);
                    binding.mVideoShortview.setVodStrategy(builder.build());
                }
                if (displayView1 != null && displayOrgHeight > 0) {
                    ViewGroup.LayoutParams lp = displayView1.getLayoutParams();
                    lp.height = displayOrgHeight;
                    displayView1.setLayoutParams(lp);
                }
                countsSheetFragment = null;

            }
        });
        countsSheetFragment.show(getSupportFragmentManager(), "bottom");
        countsSheetFragment.setCountClick(new CountsSheetFragment.CountClick() {
            @Override
            public void CountClick(int position) {
                binding.mVideoShortview.startPlayIndex(position);
            }
        });
        binding.mVideoScreenFalse.setVisibility(View.GONE);
        builder.setRenderMode(1);
        binding.mVideoShortview.setVodStrategy(builder.build());
        binding.mVideoShortview.setPlayMode(0);
        displayDstHeight = (int) (displayOrgHeight * 0.5f);
        ViewGroup.LayoutParams lp = displayView1.getLayoutParams();
        lp.height = displayDstHeight;
        displayView1.setLayoutParams(lp);
    }

    /**
     * Maps slide progress to height after adding 1 and clamping to [0, 1]. With an original height
     * of 1600 and a target of 800, progress -0.5 gives 1600 - 800 * 0.5 = 1200, -1 gives 1600 and
     * 0 gives 800. Layout is redone only when the height changes.
     */
    private void updateVideoHeight(TUIBaseVideoView videoView1, float progress) {
        if (videoView1 == null) return;
        final View displayView = videoView1.getDisplayView();
        if (displayView == null) return;
        ViewGroup.LayoutParams layoutParams = displayView.getLayoutParams();
        if (displayOrgHeight <= 0) {
            displayOrgHeight = displayView.getHeight(); // 获取原始高度
            if (displayOrgHeight <= 0) return;
            displayDstHeight = (int) (displayOrgHeight * 0.5f);
        }
        float clampedProgress = Math.max(0.f, Math.min(1.f, progress + 1));

// 插值计算新高度
        int interpolatedHeight = (int) (displayOrgHeight -
                (displayOrgHeight - displayDstHeight) * clampedProgress);

// 应用新高度
        if (layoutParams.height != interpolatedHeight) {
            layoutParams.height = interpolatedHeight;
            displayView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Width saved by adjustVideoForLandscape before narrowing. Rotation and restoreVideoWidth set
     * it back to -1.
     */
    private int originalVideoWidth = -1; // 记录原始宽度，-1表示全屏或未设置


    /**
     * Landscape comment sheet. The video is narrowed instead of shortened; dismiss restores the
     * full size and play mode 1 and stores the new comment count.
     */
    private void showLandscapeComment() {
        if (customBottomSheetDialogFragment != null && customBottomSheetDialogFragment.isAdded()) {
            customBottomSheetDialogFragment.dismiss();
            customBottomSheetDialogFragment = null;
        }


        adjustVideoForLandscape();

        customBottomSheetDialogFragment = new CommentSheetFragment(this, arrayList.get(mPosition).getId(), arrayList.get(mPosition).getCommentCount(), arrayList.get(mPosition).getSeriesId(), arrayList.get(mPosition).getEpisodeNum(), listBean.getData().getUpUserId(), -1);


        customBottomSheetDialogFragment.setDismissLisenter(new CommentSheetFragment.DismissLisenter() {
            @Override
            public void dismissLisenter(DialogInterface dialog, long counts) {
                Log.e("kajgdhjsgfhd", "1");
                restoreVideoWidth();

                binding.mVideoPlCounts.setText(SysUtils.formatBigNum(counts + ""));
                arrayList.get(mPosition).setCommentCount(counts);

                binding.mVideoShortview.setPlayMode(1);
                customBottomSheetDialogFragment = null;

            }
        });
        customBottomSheetDialogFragment.show(getSupportFragmentManager(), "landscape_comment");

        binding.mVideoShortview.setPlayMode(0);
    }


    /**
     * Landscape episode sheet. It narrows the video the same way as the comment sheet, and picking
     * an episode jumps straight to it.
     */
    private void showLandscapeCounts() {
        if (countsSheetFragment != null && countsSheetFragment.isAdded()) {
            countsSheetFragment.dismiss();
            countsSheetFragment = null;
        }


        adjustVideoForLandscape();

        countsSheetFragment = new CountsSheetFragment(this, listBean, mPosition);


        countsSheetFragment.setDismissLisenter(new CountsSheetFragment.DismissLisenter() {
            @Override
            public void dismissLisenter(DialogInterface dialog) {
                restoreVideoWidth();
                binding.mVideoPop.setEnabled(true);
                binding.mVideoShortview.setPlayMode(1);
                countsSheetFragment = null;
            }
        });
        countsSheetFragment.setCountClick(new CountsSheetFragment.CountClick() {
            @Override
            public void CountClick(int position) {
                binding.mVideoShortview.startPlayIndex(position);
            }
        });
        countsSheetFragment.show(getSupportFragmentManager(), "landscape_comment");

        binding.mVideoShortview.setPlayMode(0);
    }

    /**
     * 横屏时将视频宽度调整为屏幕宽度的3/5
     */
    private void adjustVideoForLandscape() {
        // On a 2400 px wide screen the target is 2400 * 3 / 5 = 1440 px. Under a FrameLayout, new
        // params with start gravity replace the old ones; any other parent only has its width
        // changed.
        View videoShortView = binding.mVideoShortview;
        if (videoShortView == null) {
            return;
        }

        ViewGroup.LayoutParams layoutParams = videoShortView.getLayoutParams();
        if (layoutParams == null) {
            return;
        }

        if (originalVideoWidth == -1) {
            originalVideoWidth = layoutParams.width;
        }

        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int targetWidth = screenWidth * 3 / 5;


        if (videoShortView.getParent() instanceof FrameLayout) {
            FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(
                    targetWidth,
                    layoutParams.height
            );
            frameParams.gravity = Gravity.START; // 左对齐
            videoShortView.setLayoutParams(frameParams);
        } else {
            layoutParams.width = targetWidth;
            videoShortView.setLayoutParams(layoutParams);
        }
    }

    /**
     * 恢复视频原始宽度
     */
    private void restoreVideoWidth() {
        // Also forces the display view back to full height, undoing both the landscape narrowing
        // and any portrait shrink.
        View videoShortView = binding.mVideoShortview;
        if (videoShortView != null) {
            ViewGroup.LayoutParams layoutParams = videoShortView.getLayoutParams();
            if (layoutParams != null) {
                // 直接强制设置为全屏尺寸，不依赖originalVideoWidth
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                if (videoShortView.getParent() instanceof FrameLayout) {
                    FrameLayout.LayoutParams frameParams = (FrameLayout.LayoutParams) layoutParams;
                    frameParams.gravity = Gravity.CENTER;
                }
                videoShortView.setLayoutParams(layoutParams);
                videoShortView.requestLayout();
            }
        }

        // 恢复原始视频高度 - 强制设置
        if (videoView != null) {
            View displayView = videoView.getDisplayView();
            if (displayView != null) {
                ViewGroup.LayoutParams params = displayView.getLayoutParams();
                if (params != null) {
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    displayView.setLayoutParams(params);
                    displayView.requestLayout();
                }
            }
        }
        originalVideoWidth = -1;
    }


    /**
     * Forces the requested orientation and records it as locked. Asking again for the orientation
     * that is already locked does nothing; asking for the other one stops the old listener first,
     * then relocks and restarts it.
     */
    private void lockOrientation(int orientation) {
        // 先检查是否已经是我们需要的方向
        if (isOrientationLocked && lockedOrientation == orientation) {
            return;
        }

        // 先停止之前的监听器（如果有的话）
        if (isOrientationLocked) {
            stopOrientationLockListener();
            isOrientationLocked = false; // 临时解锁，准备重新设置
        }

        // 立即切换到目标方向
        setRequestedOrientation(orientation);

        // 记录新的锁定状态
        lockedOrientation = (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) ?
                Configuration.ORIENTATION_LANDSCAPE : Configuration.ORIENTATION_PORTRAIT;
        isOrientationLocked = true;


        // 启动新的方向锁定监听器
        startOrientationLockListener();
    }

    /**
     * 解锁当前屏幕方向
     */
    private void unlockOrientation() {
        // Drops the lock and returns the orientation to the system, so a later physical turn
        // rotates the screen normally.
        if (!isOrientationLocked) {
            return;
        }

        isOrientationLocked = false;
        lockedOrientation = Configuration.ORIENTATION_UNDEFINED;

        // 停止方向锁定监听器
        stopOrientationLockListener();

        // 恢复为默认方向（跟随系统）
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    /**
     * 启动方向锁定监听器
     */
    private void startOrientationLockListener() {
        // The listener is created on first use and kept. It is enabled only when the device can
        // report orientation; otherwise the lock stays until changed in code.
        if (orientationListener == null) {
            initOrientationListener();
        }

        if (orientationListener.canDetectOrientation()) {
            orientationListener.enable();
        }
    }

    /**
     * 停止方向锁定监听器
     */
    private void stopOrientationLockListener() {
        if (orientationListener != null) {
            orientationListener.disable();
        }
    }

    /**
     * 初始化方向监听器（仅在锁定时使用）
     */
    private void initOrientationListener() {
        // The first reading after creation only records the physical orientation. The lock is
        // released once a reading turns to the physical orientation opposite the locked one; for
        // example, locked landscape, a reading of 90 and then one of 10 unlocks. The last reading
        // persists across lock cycles because the listener is reused.
        orientationListener = new OrientationEventListener(this, SensorManager.SENSOR_DELAY_NORMAL) {
            private int lastPhysicalOrientation = Configuration.ORIENTATION_UNDEFINED;

            @Override
            public void onOrientationChanged(int orientation) {
                if (!isOrientationLocked) return;

                if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN) {
                    return; // 无法检测方向
                }

                int currentPhysicalOrientation = getPhysicalOrientation(orientation);

                if (currentPhysicalOrientation == Configuration.ORIENTATION_UNDEFINED) {
                    return;
                }

                // 检查方向是否发生改变
                if (lastPhysicalOrientation != Configuration.ORIENTATION_UNDEFINED &&
                        lastPhysicalOrientation != currentPhysicalOrientation) {

                    // 检查是否从横向切换到竖向或反过来
                    if ((lockedOrientation == Configuration.ORIENTATION_LANDSCAPE &&
                            currentPhysicalOrientation == Configuration.ORIENTATION_PORTRAIT) ||
                            (lockedOrientation == Configuration.ORIENTATION_PORTRAIT &&
                                    currentPhysicalOrientation == Configuration.ORIENTATION_LANDSCAPE)) {

                        // 检测到明显的方向切换，释放锁定
                        unlockOrientation();
                    }
                }

                lastPhysicalOrientation = currentPhysicalOrientation;
            }
        };
    }


    /**
     * 根据角度获取物理方向
     */
    private int getPhysicalOrientation(int degrees) {
        // Sorts degrees into two classes: 45 to 135 and 225 to 315 count as landscape, for example
        // 90 and 270. Everything else counts as portrait, such as 0, 180, 44 and 316.
        if ((degrees >= 45 && degrees <= 135) || (degrees >= 225 && degrees <= 315)) {
            return Configuration.ORIENTATION_LANDSCAPE;
        } else {
            return Configuration.ORIENTATION_PORTRAIT;
        }
    }
}
