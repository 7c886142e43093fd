/*
 * Builds an overlay for one short-video item in a TUIShortVideoView and keeps it in step with the
 * player. Each callback parses the item's JSON ext info into a RemTuiSource and uses it to fill
 * the title, plot, tags, counts and follow button. User actions go two ways: to host callbacks
 * registered through the setters, or to the follow and comment presenters, whose results come back
 * through the AddfollowView and CommentView methods. Playback callbacks move the seek bar and
 * start a pausable next-episode countdown in the last 6 seconds, with mIsSeeking and
 * mIsNextLogicExecuted deciding when it may start, tick or fire. The bind and playback callbacks
 * use views found in initView, so createView has to run before them.
 */
package com.dm.kkdm.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.dm.kkdm.R;
import com.dm.kkdm.activity.login.LoginActivity;
import com.dm.kkdm.activity.video.TUILandScapeActivity;
import com.dm.kkdm.adapter.TagAdapter;
import com.dm.kkdm.base.PrefsUtil;
import com.dm.kkdm.bean.AddConmentBean;
import com.dm.kkdm.bean.AddDanmuBean;
import com.dm.kkdm.bean.AddfollowBean;
import com.dm.kkdm.bean.CommentBean;
import com.dm.kkdm.bean.DanmuBean;
import com.dm.kkdm.bean.DeletefollowBean;
import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.FollowTFBean;
import com.dm.kkdm.bean.ReplyConmentBean;
import com.dm.kkdm.bean.SecondBean;
import com.dm.kkdm.bean.Sharebean;
import com.dm.kkdm.bean.Tagbean;
import com.dm.kkdm.bean.UnZanbean;
import com.dm.kkdm.bean.Zanbean;
import com.dm.kkdm.presenter.comment.CommentPresenter;
import com.dm.kkdm.presenter.comment.ICommentPresenter;
import com.dm.kkdm.presenter.follow.Followpresenter;
import com.dm.kkdm.presenter.follow.IFollowpresenter;
import com.dm.kkdm.test.CommentSheetFragment;
import com.dm.kkdm.utils.GradientSeekBar;
import com.dm.kkdm.utils.PausableCountdownTimer;
import com.dm.kkdm.utils.PlayRadius;
import com.dm.kkdm.utils.SysUtils;
import com.dm.kkdm.view.AddfollowView;
import com.dm.kkdm.view.CommentView;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tuiplayer.core.api.TUIPlayerController;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlaySource;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIVideoSource;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUIVodPlayer;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.TUIBaseVideoView;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.TUIVideoRenderView;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.TUIVodLayer;
import com.tencent.qcloud.tuiplayer.shortvideo.ui.view.TUIShortVideoView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class PicDisplayLayer extends TUIVodLayer implements AddfollowView, CommentView {

    /**
     * Duration in milliseconds of the squeeze and expand height animations used by show and
     * dismiss.
     */
    private static final long ANIM_TIME = 300;

    private GradientSeekBar mRemSeekbar;
    /**
     * The next-episode countdown, created only by startCountdown and set to null after most
     * cancels, so a null value means no countdown is pending.
     */
    private PausableCountdownTimer mCountDownTimer;
    /**
     * Becomes true once a countdown has started, or when landscape playback takes over, so later
     * progress callbacks cannot start a second countdown; each bind, unbind, play end, seek start
     * and ext-info change resets it to false.
     */
    private boolean mIsNextLogicExecuted = false;
    private RecyclerView mRemTag;
    private CircleImageView mRemIcon;
    private TextView mRemName, mRemLikeCounts, mRemShareCounts, mRemAllCounts, mRemBah, mRemJb,mRemCollectCounts,mRemCommentCounts;
    private ExpandableTextView mRemDesc;
    private ImageView mRemPause,mRemLike,mRemCollect,mRemShare,mRemHp,mRemFollow,mRemComment;
    private TextView mVideoTishi;
    private LinearLayout mRemOther,mRemClick;

    private FrameLayout mRemFly;
    private TUIShortVideoView tuiShortVideoView;

    /**
     * Two-second timer that hides the follow button after a follow succeeds; kept in a field so a
     * repeated follow can cancel the previous one.
     */
    private TimeCount1 mCountDownTimer1;
    private Activity activity;

    private TagAdapter tagAdapter;

    private IFollowpresenter followpresenter;

    private RelativeLayout mRemAll;

    private IWXAPI iwxapi;

    private ITUIVodPlayer player;

    private FragmentManager fragmentManager;
    private ICommentPresenter commentPresenter;

    public PicDisplayLayer(TUIShortVideoView tuiVodView, int layerType, Activity activity, FragmentManager fragmentManager) {
        this.tuiShortVideoView = tuiVodView;
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        iwxapi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", false);
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
        followpresenter = new Followpresenter(this);
        commentPresenter = new CommentPresenter(this);
    }

    /**
     * Runs when a player controller attaches to this item. The playback rate is read from
     * preferences, and onControllerUnBind writes 1.0 there, so a new item starts at normal speed
     * unless the rate was changed between the two calls. Both timers are cancelled so that a
     * countdown or follow-hide timer left over from the previous item cannot fire on this one.
     */
    @Override
    public void onControllerBind(TUIPlayerController controller) {
        super.onControllerBind(controller);

        player = getPlayer();
        player.setRate(PrefsUtil.getInstance().getBs());
        String extInfo = (String) controller.getModel().getExtInfo();
        mIsNextLogicExecuted = false;
        mIsSeeking = false;
        RemTuiSource remTuiSource = new Gson().fromJson(extInfo, RemTuiSource.class);

        // Items flagged horizontal (isHorizontal == 1) hide the landscape button and use render
        // mode 0. All other items show the button and use render mode 1.
        if (remTuiSource.getIsHorizontal() == 1) {
            mRemHp.setVisibility(View.GONE);
            player.setRenderMode(0);
        } else {
            mRemHp.setVisibility(View.VISIBLE);
            player.setRenderMode(1);
        }

        // The follow status is fetched again for each bound item, and showfollow or
        // showFollowError then sets the follow button.
        followpresenter.loadTFData("" + remTuiSource.getUserId());


        if (remTuiSource.getIsHorizontal() == 1) {
            mRemHp.setVisibility(View.GONE);
        } else {
            mRemHp.setVisibility(View.VISIBLE);
        }

        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        if (mCountDownTimer1 != null) {
            mCountDownTimer1.cancel();
            mCountDownTimer1 = null;
        }
    }


    /**
     * Resets the player rate and the stored preference to 1.0, so the next onControllerBind reads
     * 1.0. It also drops any pending countdown and clears both flags, so the next item starts from
     * a clean state.
     */
    @Override
    public void onControllerUnBind(TUIPlayerController controller) {
        super.onControllerUnBind(controller);
        if (this.player != null) {
            this.player.setRate(1.0f);
            PrefsUtil.getInstance().setBs(1.0f);
        }
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        mIsSeeking = false;
        mIsNextLogicExecuted = false;
    }

    @Override
    public View createView(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rem_item, parent, false);
        initView(view);
        return view;
    }

    /**
     * Fills the overlay from the bound source's ext info and attaches click handlers that capture
     * this source. Ad items (isAdType == 1) only reset the countdown state and keep the previous
     * text and counts. Other items get full text, counts, tags, the filing number and the episode
     * label.
     */
    @Override
    public void onBindData(TUIVideoSource data) {
        super.onBindData(data);
        Log.e("rem-", "" + data.getExtInfo().toString());
        String extInfo = data.getExtInfo().toString();
        RemTuiSource sourceBean = new Gson().fromJson(extInfo, RemTuiSource.class);

        followpresenter.loadTFData("" + sourceBean.getUserId());


        String tagStr = "" + sourceBean.getLabelStyle();
        Log.e("rem-", tagStr + "");
        // Concatenating with an empty string turns a null label style into the text "null". A
        // missing label therefore hides the badge instead of being passed to Gson.
        if (tagStr.contains("null") || !(tagStr.length() > 0)) {
            mRemJb.setVisibility(View.GONE);
        } else {
            mRemJb.setVisibility(View.VISIBLE);
            Tagbean tagbean = new Gson().fromJson(tagStr, Tagbean.class);
            mRemJb.setText("" + tagbean.getName());
            // The Tagbean's background colours go to PlayRadius as a String array.
            String[] bgColor = tagbean.getBgColor().toArray(new String[0]);
            PlayRadius.Rradius(bgColor, mRemJb);
        }

        if (sourceBean.getIsAdType() == 1) {
            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
            }
            mIsSeeking = false;
            mIsNextLogicExecuted = false;
        } else {

            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
            }
            mIsSeeking = false;
            mIsNextLogicExecuted = false;
            mRemName.setText("" + sourceBean.getTitle());
            mRemDesc.setContent("" + sourceBean.getPlot());
            mRemDesc.setNeedExpend(true);
            mRemDesc.setNeedContract(true);
            mRemDesc.setNeedAlwaysShowRight(true);
            Glide.with(activity).load(sourceBean.getIcon()).into(mRemIcon);
            // Converting to a string and checking for "true" means a null liked flag shows the
            // unliked icon instead of throwing.
            if (("" + sourceBean.isLiked()).contains("true")) {
                mRemLike.setImageResource(R.mipmap.like_true);
            } else {
                mRemLike.setImageResource(R.mipmap.like_false);
            }
            mRemLikeCounts.setText(SysUtils.formatBigNum("" + sourceBean.getLikeCount()));
            if (("" + sourceBean.isCollected()).contains("true")) {
                mRemCollect.setImageResource(R.mipmap.collect_true);
            } else {
                mRemCollect.setImageResource(R.mipmap.collect_false);
            }
            mRemCollectCounts.setText(SysUtils.formatBigNum("" + sourceBean.getCollectCount()));

            mRemCommentCounts.setText(SysUtils.formatBigNum("" + sourceBean.getCommentCount()));
            //标签
            String tag = "" + sourceBean.getTags();
            // A null tag list becomes "null" and hides the row. An empty list becomes "[]", which
            // has length 2, so the row is shown with an empty adapter.
            if (!tag.contains("null") && tag.length() > 0) {
                mRemTag.setVisibility(View.VISIBLE);
                List<String> tagList = sourceBean.getTags();
                tagAdapter = new TagAdapter(tagList, activity);
                mRemTag.setAdapter(tagAdapter);
            } else {
                mRemTag.setVisibility(View.GONE);
            }
            //备案号
            String num = "" + sourceBean.getRecordNum();
            // When the filing number is null or empty the text view keeps what it showed before.
            if (num.length() > 0 && !num.contains("null")) {
                mRemBah.setText("" + sourceBean.getRecordNum());
            }
            //立即追番
            if (sourceBean.isUpdateStatus()) {
                // A series marked as updated shows its total episode count. Otherwise the label
                // shows the newest episode number reached so far.
                mRemAllCounts.setText("观看完整短剧·全" + sourceBean.getTotalEpisode() + "集");
            } else {
                mRemAllCounts.setText("观看完整短剧·已更新至" + sourceBean.getSeriesEpisodeNumNew() + "集");
            }

            //关注
            mRemFollow.setOnClickListener(v -> {
                // The success icon is set before the request returns. If the follow succeeds,
                // showAddfollow hides the button two seconds later.
                mRemFollow.setImageResource(R.mipmap.gz_success);
                followpresenter.addloadData("" + sourceBean.getUserId());

            });
            mRemShareCounts.setText(SysUtils.formatBigNum("" + sourceBean.getShareCounts()));
            // The user id is passed to the host as a string. Nothing happens when no IconClick is
            // registered.
            mRemIcon.setOnClickListener(v -> {
                if (iconClick != null) {
                    iconClick.IconClick("" + sourceBean.getUserId());
                }
            });
        }
        // Before opening landscape playback, any countdown is cancelled and both flags are set to
        // true. onPlayProgress then will not start a countdown, and tick or finish callbacks
        // return early, until a bind, unbind, seek or ext-info change clears the flags.
        mRemHp.setOnClickListener(v -> {
            if (player != null) {
                if (mCountDownTimer != null) {
                    mCountDownTimer.cancel();
                }
                mIsNextLogicExecuted = true;
                mIsSeeking = true;
                tuiShortVideoView.setPlayMode(0);
                if (player != null) {
                    TUILandScapeActivity.startLandScapeActivity(player, player, data, activity);
                }
            }
        });
    }

    /**
     * Fetches the follow status again for the data manager's current model, since the user may
     * have followed while another item was playing. It then hides the pause icon and resumes a
     * paused countdown, unless a seek is under way.
     */
    @Override
    public void onPlayBegin() {
        super.onPlayBegin();
        if (followpresenter != null && tuiShortVideoView != null) {
            TUIPlaySource currentModel = tuiShortVideoView.getDataManager().getCurrentModel();
            if (currentModel != null) {
                RemTuiSource sourceBean = new Gson().fromJson(currentModel.getExtInfo().toString(), RemTuiSource.class);
                followpresenter.loadTFData("" + sourceBean.getUserId());
            }

        }
        if (mRemPause != null) {
            mRemPause.setVisibility(View.GONE);
        }
        if (mCountDownTimer != null && !mIsSeeking) {
            mCountDownTimer.resume();
        }
    }

    /**
     * Shows the pause icon and freezes the countdown so the remaining time is kept for
     * onPlayBegin.
     */
    @Override
    public void onPlayPause() {
        super.onPlayPause();
        if (mRemPause != null) {
            mRemPause.setVisibility(View.VISIBLE);
        }
        if (mCountDownTimer != null) {
            mCountDownTimer.pause();
        }
    }

    /**
     * Playback finished, so the countdown is dropped and both flags cleared. The end of a video
     * never leaves a timer running into the next bind.
     */
    @Override
    public void onPlayEnd() {
        super.onPlayEnd();
        if (mRemPause != null) {
            mRemPause.setVisibility(View.VISIBLE);
        }
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        mIsNextLogicExecuted = false;
        mIsSeeking = false;
    }


    @Override
    public void showAddDanmu(AddDanmuBean addDanmuBean) {

    }

    @Override
    public void showAddDanmuError(ErrorBean errorBean) {

    }

    @Override
    public void showDataFirst(CommentBean commentBean) {

    }

    @Override
    public void showDataFirstError(ErrorBean errorBean) {

    }

    @Override
    public void addComment(AddConmentBean addConmentBean) {

    }

    @Override
    public void addCommentError(ErrorBean errorBean) {

    }

    @Override
    public void replyComment(ReplyConmentBean replyConmentBean) {

    }

    @Override
    public void replyCommentError(ErrorBean errorBean) {

    }

    @Override
    public void showDataDanmu(DanmuBean commentBean) {

    }

    @Override
    public void showDataDanmuError(ErrorBean errorBean) {

    }

    @Override
    public void showDataSecond(SecondBean commentBean) {

    }

    @Override
    public void showDataSecondError(ErrorBean errorBean) {

    }

    @Override
    public void likeZan(Zanbean zanbean) {

    }

    @Override
    public void unlikeZan(UnZanbean unZanbean) {

    }

    @Override
    public void likeZanError(ErrorBean errorBean) {

    }

    @Override
    public void unlikeZanError(ErrorBean errorBean) {

    }

    @Override
    public void showDeletefollow(DeletefollowBean deletefollowBean) {

    }

    @Override
    public void showDeleteFollowError(ErrorBean errorBean) {

    }

    /**
     * A true data flag in the follow-status result hides the follow button. A false flag shows it
     * with the add icon.
     */
    @Override
    public void showfollow(FollowTFBean followBean) {
        if (followBean.isData()) {
            mRemFollow.setVisibility(View.GONE);

        } else {
            mRemFollow.setVisibility(View.VISIBLE);
            mRemFollow.setImageResource(R.mipmap.gz_add);

        }
    }

    /**
     * On a failed status lookup the add button is shown, so the user can still try to follow.
     */
    @Override
    public void showFollowError(ErrorBean errorBean) {
        mRemFollow.setVisibility(View.VISIBLE);
        mRemFollow.setImageResource(R.mipmap.gz_add);

    }

    /**
     * Result of the share request that the share button starts. The displayed count goes up by
     * one, and then, if WeChat is installed, the returned share URL is sent to a WeChat chat.
     */
    @Override
    public void showAddShare(Sharebean sharebean) {
        RemTuiSource sourceBean = new Gson().fromJson(tuiShortVideoView.getDataManager().getCurrentModel().getExtInfo().toString(), RemTuiSource.class);
        // Parses the displayed share count. When formatBigNum has produced a non-numeric form,
        // the abbreviated text is kept as it is.
        try {
            int fx = Integer.parseInt(mRemShareCounts.getText().toString()) + 1;
            mRemShareCounts.setText(SysUtils.formatBigNum(fx + ""));
        } catch (NumberFormatException e) {
            Log.e("rem-", "share count not numeric: " + mRemShareCounts.getText());
        }
        // Stores the displayed text, whether incremented or still abbreviated, on the bean parsed
        // from the current model at the top of this method.
        sourceBean.setShareCounts(mRemShareCounts.getText().toString());
        // When iwxapi is null this check passes and wechatShare is still called.
        if (iwxapi != null && !iwxapi.isWXAppInstalled()) {
            SysUtils.Toast(activity, "您还未安装微信客户端");
            return;
        }
        wechatShare(sharebean.getData().getShareUrl());
    }

    @Override
    public void showAddFollowError(ErrorBean errorBean) {

    }

    /**
     * Restarts a two-second timer after a successful follow. Cancelling any earlier timer first
     * means repeated successes leave only one pending hide.
     */
    @Override
    public void showAddfollow(AddfollowBean addfollowBean) {
        if (mCountDownTimer1 != null) {
            mCountDownTimer1.cancel();
        }
        mCountDownTimer1 = new TimeCount1(2000, 1000);
        mCountDownTimer1.start();

    }

    /**
     * Fires onFinish once after 2000 ms, hiding the follow button. Ticks every 1000 ms do nothing.
     */
    private class TimeCount1 extends CountDownTimer {
        public TimeCount1(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {

            mRemFollow.setVisibility(View.GONE);

        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

    }

    @Override
    public void showAddShareError(ErrorBean errorBean) {

    }

    @Override
    public String tag() {
        return "PicDisplayLayer";
    }

    /**
     * Finds the overlay's views and wires all clicks and the seek-bar listener. The seek bar's
     * progress and maximum are whole seconds, set by onPlayProgress.
     */
    private void initView(View view) {
        mRemPause = view.findViewById(R.id.mRem_pause);
        mRemPause = view.findViewById(R.id.mRem_pause);
        mRemAll = view.findViewById(R.id.mRem_all);
        mRemBah = view.findViewById(R.id.mRem_bah);
        mRemOther = view.findViewById(R.id.mRem_other);
        mRemName = view.findViewById(R.id.mRem_name);
        mRemTag = view.findViewById(R.id.mRem_tag);
        // The tag list scrolls horizontally.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRemTag.setLayoutManager(linearLayoutManager);

        mRemDesc = view.findViewById(R.id.mRem_desc);
        mVideoTishi = view.findViewById(R.id.mVideo_tishi);
        mRemClick = view.findViewById(R.id.mRem_click);
        mRemIcon = view.findViewById(R.id.mRem_icon);

        mRemFollow = view.findViewById(R.id.mRem_follow);
        mRemCollect = view.findViewById(R.id.mRem_collect);
        mRemCollectCounts = view.findViewById(R.id.mRem_collect_counts);
        mRemComment = view.findViewById(R.id.mRem_comment);
        mRemCommentCounts = view.findViewById(R.id.mRem_comment_counts);
        mRemLike = view.findViewById(R.id.mRem_like);
        mRemLikeCounts = view.findViewById(R.id.mRem_like_counts);
        mRemShare = view.findViewById(R.id.mRem_share);
        mRemShareCounts = view.findViewById(R.id.mRem_share_counts);
        mRemAllCounts = view.findViewById(R.id.mRem_all_counts);
        mRemSeekbar = view.findViewById(R.id.mRem_seekbar);
        mRemHp = view.findViewById(R.id.mRecommecd_hp);
        mRemFly = view.findViewById(R.id.mRem_fly);
        mRemJb = view.findViewById(R.id.mRem_jb);
        // Tapping the episode label cancels the countdown and gives the host the seek bar's
        // current position in seconds.
        mRemAllCounts.setOnClickListener(v -> {
            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
            }
            if (allClick != null && mRemSeekbar != null) {
                allClick.AllClick(mRemSeekbar.getProgress());
            }
        });
        // A tap anywhere on the overlay toggles pause and resume. The player's pause and resume in
        // turn trigger onPlayPause and onPlayBegin, which update the pause icon and the countdown.
        view.setOnClickListener(clicked -> {
            ITUIVodPlayer tuiVodPlayer = getPlayer();
            if (tuiVodPlayer == null) {
                return;
            }
            if (tuiVodPlayer.isPlaying()) {
                tuiVodPlayer.pause();
            } else {
                tuiVodPlayer.resumePlay();
            }
        });
        mRemLike.setOnClickListener(v -> {
            if (likeClick != null) {
                likeClick.LikeClick(mRemLike, mRemLikeCounts);
            }
        });

        mRemCollect.setOnClickListener(v -> {
            if (collectClick != null) {
                collectClick.CollectClick(mRemCollect, mRemCollectCounts);
            }
        });
        mRemShare.setOnClickListener(v -> {
            // Without a login token the user is sent to the login screen and no share request is
            // made.
            if (!SysUtils.isToken()) {
                Intent intent = new Intent(activity, LoginActivity.class);

                activity.startActivity(intent);
                return;
            }
            if (tuiShortVideoView != null) {
                TUIPlaySource source = tuiShortVideoView.getDataManager().getCurrentModel();

                RemTuiSource remTuiSource = new Gson().fromJson(source.getExtInfo().toString(), RemTuiSource.class);
                // The share request goes through the comment presenter using the series id. Its
                // success callback is showAddShare.
                commentPresenter.loadDataShare(remTuiSource.getSeriesId());
            }
        });
        mRemSeekbar.setOnSeekBarChangeListener(new GradientSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(GradientSeekBar seekBar, int progress, boolean fromUser) {

            }

            // Dragging starts. mIsSeeking blocks the countdown, the episode label gets its normal
            // text back in case it was showing the countdown, and the countdown is discarded.
            // Clearing mIsNextLogicExecuted lets onPlayProgress start a fresh countdown if the
            // drag ends within the last 6 seconds.
            @Override
            public void onStartTrackingTouch(GradientSeekBar seekBar) {
                mIsSeeking = true;
                if (tuiShortVideoView != null) {
                    TUIPlaySource source = tuiShortVideoView.getDataManager().getCurrentModel();
                    if (source != null) {
                        RemTuiSource remTuiSource = new Gson().fromJson(source.getExtInfo().toString(), RemTuiSource.class);
                        if (remTuiSource.isUpdateStatus()) {
                            mRemAllCounts.setText("观看完整短剧·全" + remTuiSource.getTotalEpisode() + "集");
                        } else {
                            mRemAllCounts.setText("观看完整短剧·已更新至" + remTuiSource.getSeriesEpisodeNumNew() + "集");
                        }
                    }
                }
                mIsNextLogicExecuted = false;
                if (mCountDownTimer != null) {
                    mCountDownTimer.cancel();
                    mCountDownTimer = null;
                }
            }

            // Dragging ends. The controller seeks to the seek bar's value, which is in whole
            // seconds as set by onPlayProgress, and resumes. Clearing mIsSeeking lets the next
            // progress callback decide whether a countdown is due.
            @Override
            public void onStopTrackingTouch(GradientSeekBar seekBar) {
                String extInfo = getPlayerController().getModel().getExtInfo().toString();
                RemTuiSource remTuiSource = new Gson().fromJson(extInfo, RemTuiSource.class);
                followpresenter.loadTFData("" + remTuiSource.getUserId());
                if (remTuiSource.getIsHorizontal() == 1) {
                    mRemHp.setVisibility(View.GONE);
                } else {
                    mRemHp.setVisibility(View.VISIBLE);
                }

                if (getPlayerController() != null) {
                    getPlayerController().seekTo(seekBar.getProgress());
                    getPlayerController().resume();
                }
                mIsSeeking = false;
            }
        });

        mRemComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //关闭已打开的评论面板
                if (customBottomSheetDialogFragment != null) {
                    // Only one comment sheet is kept open at a time. Any earlier one is dismissed
                    // before a new one is created.
                    customBottomSheetDialogFragment.dismiss();
                    customBottomSheetDialogFragment = null;
                }

                final TUIBaseVideoView videoView = getVideoView();
                final View displayView = videoView.getDisplayView();
                if (displayView == null) return;

                // 若高度为 0，先 post 一帧再展开抽屉
                if (displayOrgHeight <= 0) {
                    // The original height is cached after the first successful read and reused by
                    // updateVideoHeight and the sheet's dismiss handler to restore the video.
                    displayOrgHeight = displayView.getHeight();
                    if (displayOrgHeight <= 0) {
                        displayView.post(() -> openCommentSheet(videoView, displayView));
                        return;
                    }
                }

                openCommentSheet(videoView, displayView);
            }
        });

    }

    /**
     * Whole seconds formatted as minutes and seconds, with the part under a second dropped. For
     * example, 125000 ms gives 125 s, which becomes "02:05".
     */
    public String convertToMinutesAndSeconds(long milliseconds) {
        int seconds = (int) (milliseconds / 1000);
        int minutes = seconds / 60;
        seconds = seconds % 60;
        return String.format("%02d:%02d", minutes, seconds);
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating. For example, 16 dp at density
     * 3.0 gives 48.5, which becomes 48.
     */
    private int dp2px(float dp) {
        final float scale = activity.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * True while the seek bar is being dragged or landscape playback has taken over. Countdown
     * ticks and finish return early and onPlayProgress starts no countdown while it is set.
     */
    private boolean mIsSeeking = false;

    /**
     * Replaces any existing countdown with a new one for the given remaining time, ticking every
     * second. The label counts down, is restored on finish or cancel, and on finish calls
     * TimeClick so the host can move to the next episode.
     */
    private void startCountdown(long millisInFuture) {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }

        // 标记已进入下一集逻辑，避免后续 tick 回调反复启动同一个倒计时
        mIsNextLogicExecuted = true;

        // The remaining time becomes the countdown length, so the countdown ends when the video
        // ends. For example, 5500 ms left runs a 5500 ms countdown.
        mCountDownTimer = new PausableCountdownTimer(millisInFuture, 1000);

        mCountDownTimer.setOnTickListener(timeMillis -> {
            if (mIsSeeking) return;

            // The remaining milliseconds are shown as whole seconds. For example, a tick value of
            // 5500 shows 5s.
            String textfly = (timeMillis / 1000) + "s后播放下一集";
            mRemAllCounts.setText(textfly);

        });

        mCountDownTimer.setOnFinishListener(() -> {
            if (mIsSeeking) return;

            if (tuiShortVideoView != null) {
                TUIPlaySource source = tuiShortVideoView.getDataManager().getCurrentModel();
                if (source != null) {
                    RemTuiSource remTuiSource = new Gson().fromJson(source.getExtInfo().toString(), RemTuiSource.class);
                    if (remTuiSource.isUpdateStatus()) {
                        mRemAllCounts.setText("观看完整短剧·全" + remTuiSource.getTotalEpisode() + "集");
                    } else {
                        mRemAllCounts.setText("观看完整短剧·已更新至" + remTuiSource.getSeriesEpisodeNumNew() + "集");
                    }
                }
            }

            // 倒计时结束，通知播放下一集
            if (timeClick != null) {
                // The timer is cancelled and dropped only after the host has been told. When no
                // TimeClick is set, the finished timer stays in the field.
                timeClick.TimeClick();
                if (mCountDownTimer != null) {
                    mCountDownTimer.cancel();
                    mCountDownTimer = null;
                }
            }
        });

        // Any cancel puts the normal full-series or latest-episode text back on the label,
        // replacing the countdown text.
        mCountDownTimer.setOnCancelListener(() -> {
            if (tuiShortVideoView != null) {
                TUIPlaySource source = tuiShortVideoView.getDataManager().getCurrentModel();
                if (source != null) {
                    RemTuiSource remTuiSource = new Gson().fromJson(source.getExtInfo().toString(), RemTuiSource.class);
                    if (remTuiSource.isUpdateStatus()) {
                        mRemAllCounts.setText("观看完整短剧·全" + remTuiSource.getTotalEpisode() + "集");
                    } else {
                        mRemAllCounts.setText("观看完整短剧·已更新至" + remTuiSource.getSeriesEpisodeNumNew() + "集");
                    }
                }
            }
        });


        mCountDownTimer.start();

    }

    /**
     * Called repeatedly during playback with times in milliseconds. The filing number shows while
     * whole elapsed seconds are 3 or fewer: at 3999 ms it shows, at 4000 ms it hides. The seek bar
     * is always updated, even during a seek.
     */
    @Override
    public void onPlayProgress(long current, long duration, long buffer) {
        super.onPlayProgress(current, duration, buffer);

        int i = (int) (current / 1000);
        int time = (int) (duration / 1000);
        if (i > 3) {
            mRemBah.setVisibility(View.GONE);
        } else {
            mRemBah.setVisibility(View.VISIBLE);
        }
        mRemSeekbar.setProgress(i);
        mRemSeekbar.setMaxProgress(time);

        if (mIsSeeking) return;

        long remaining = duration - current;

        // A countdown starts once, on the first progress callback with 6000 ms or less left. For
        // example, duration 60000 and current 54500 leave 5500 ms, so a 5500 ms countdown starts.
        // mIsNextLogicExecuted keeps later callbacks from starting it again.
        if ((remaining <= 6000) && !mIsNextLogicExecuted) {
            startCountdown(remaining);
        }
    }

    /**
     * Runs when the item's ext info is replaced, for example after the comment sheet writes back a
     * new count. It refreshes the like and collect state, clears the countdown flags, reattaches
     * the display view, resumes playback, and resets the rate to 1.0 both in the player and in
     * preferences.
     */
    @Override
    public void onExtInfoChanged(TUIVideoSource source) {
        super.onExtInfoChanged(source);
        String extInfo = source.getExtInfo().toString();
        RemTuiSource remTuiSource = new Gson().fromJson(extInfo, RemTuiSource.class);
        // The like and collect views are updated only once createView has found them.
        if (mRemLike != null && mRemLikeCounts != null) {
            if (("" + remTuiSource.isLiked()).contains("true")) {
                mRemLike.setImageResource(R.mipmap.like_true);
            } else {
                mRemLike.setImageResource(R.mipmap.like_false);
            }
            mRemLikeCounts.setText(SysUtils.formatBigNum("" + remTuiSource.getLikeCount()));
            if (("" + remTuiSource.isCollected()).contains("true")) {
                mRemCollect.setImageResource(R.mipmap.collect_true);
            } else {
                mRemCollect.setImageResource(R.mipmap.collect_false);
            }
            mRemCollectCounts.setText(SysUtils.formatBigNum("" + remTuiSource.getCollectCount()));
        }


        //重置倒计时状态
        mIsNextLogicExecuted = false;
        mIsSeeking = false;
        tuiShortVideoView.setPlayMode(0);

        if (getPlayer() != null) {
            getPlayer().setDisplayView(getVideoView().getDisplayView());
            getPlayer().resumePlay();
        }
        if (getPlayer() != null) {
            getPlayer().setRate(1.0f);
            PrefsUtil.getInstance().setBs(1.0f);
        }
        if (followpresenter != null) {
            followpresenter.loadTFData("" + remTuiSource.getUserId());
        }

    }

    /**
     * Host callbacks. Each stays null until its setter is called, and every call site shown checks
     * for null first.
     */
    public LikeClick likeClick;

    public interface LikeClick {
        void LikeClick(ImageView imageView, TextView text);
    }

    public CollectClick collectClick;

    public interface CollectClick {
        void CollectClick(ImageView imageView, TextView text);
    }

    public ShareClick shareClick;

    public interface ShareClick {
        void ShareClick();
    }

    /**
     * Receives the seek bar's progress in whole seconds when the episode label is tapped.
     */
    public AllClick allClick;

    public interface AllClick {
        void AllClick(int time);
    }

    /**
     * Called when the next-episode countdown finishes.
     */
    public TimeClick timeClick;

    public interface TimeClick {
        void TimeClick();
    }

    /**
     * Receives the item author's user id as a string.
     */
    public IconClick iconClick;

    public interface IconClick {
        void IconClick(String iconId);
    }

    public PlClick plClick;

    public interface PlClick {
        void PlClick(long time);
    }

    public void setLikeClick(LikeClick likeClick) {
        this.likeClick = likeClick;
    }

    public void setCollectClick(CollectClick collectClick) {
        this.collectClick = collectClick;
    }

    public void setShareClick(ShareClick shareClick) {
        this.shareClick = shareClick;
    }

    public void setAllClick(AllClick allClick) {
        this.allClick = allClick;
    }

    public void setTimeClick(TimeClick timeClick) {
        this.timeClick = timeClick;
    }

    public void setIconClick(IconClick iconClick) {
        this.iconClick = iconClick;
    }

    public void setPlClick(PlClick plClick) {
        this.plClick = plClick;
    }

    private boolean isShow = false;
    private boolean isAnimating = false;
    /**
     * -1 means the original display height has not been read yet. The code treats any value of 0
     * or less as unknown and reads it again from the view.
     */
    private int displayOrgHeight = -1;
    /**
     * Height of the squeezed video. show uses half the video view's height; the comment-sheet
     * paths use half of displayOrgHeight.
     */
    private int displayDstHeight = -1;
    private float currentProgress = 1;
    /**
     * The comment sheet that is currently open. Its dismiss handler and the comment button both
     * set it back to null.
     */
    private CommentSheetFragment customBottomSheetDialogFragment;

    /**
     * 显示 layer
     */
    public void show(TUIBaseVideoView videoView, ITUIVodPlayer tuiVodPlayer) {
        // Ignored while an animation runs or when already squeezed, so only one resize animation
        // can run at a time. The target and original heights are read only when not yet known.
        if (isAnimating) {
            return;
        }

        if (isShow) {
            return;
        }

        if (videoView == null || videoView.getDisplayView() == null) {
            return;
        }
        TUIVideoRenderView displayView = videoView.getDisplayView();
        if (displayDstHeight <= 0) {
            displayDstHeight = (int) (videoView.getHeight() * 0.5);
        }
        if (displayOrgHeight <= 0) {
            displayOrgHeight = displayView.getHeight();
        }

        isAnimating = true;
        startSqueezeVideo(displayView);
    }

    /**
     * 视频窗口还原到原始大小
     */
    public void dismiss(TUIBaseVideoView videoView, ITUIVodPlayer tuiVodPlayer) {
        // Expands back only from the squeezed state and only when the original height is known,
        // because that height is the animation's end value.
        if (isAnimating) {
            return;
        }

        if (!isShow) {
            return;
        }

        if (videoView == null || videoView.getDisplayView() == null || displayOrgHeight <= 0) {
            return;
        }
        TUIVideoRenderView displayView = videoView.getDisplayView();
        isAnimating = true;
        startExpandVideo(displayView);
    }

    /**
     * Animates the display view's layout height from original to target over ANIM_TIME. Ending and
     * cancelling both mark the squeezed state, so a cancelled animation never leaves isAnimating
     * stuck at true.
     */
    private void startSqueezeVideo(final View displayView) {

        ValueAnimator valueAnimator = ValueAnimator.ofInt(displayOrgHeight, displayDstHeight);
        valueAnimator.setDuration(ANIM_TIME);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int currentValue = (int) animation.getAnimatedValue();
                ViewGroup.LayoutParams params = displayView.getLayoutParams();
                params.height = currentValue;
                displayView.setLayoutParams(params);
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                isAnimating = false;
                isShow = true;
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                isAnimating = false;
                isShow = true;
            }
        });
        valueAnimator.start();
    }

    /**
     * The reverse of startSqueezeVideo. Ending and cancelling both clear isShow and isAnimating.
     */
    private void startExpandVideo(final View displayView) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(displayDstHeight, displayOrgHeight);
        valueAnimator.setDuration(ANIM_TIME);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int currentValue = (int) animation.getAnimatedValue();
                ViewGroup.LayoutParams params = displayView.getLayoutParams();
                params.height = currentValue;
                displayView.setLayoutParams(params);
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                isAnimating = false;
                isShow = false;
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                isAnimating = false;
                isShow = false;
            }
        });
        valueAnimator.start();
    }

    /**
     * Calls show or dismiss depending on isShow. Either call does nothing while an animation is
     * running.
     */
    public void toggle(TUIBaseVideoView videoView, ITUIVodPlayer tuiVodPlayer) {
        if (isShow) {
            dismiss(videoView, tuiVodPlayer);
        } else {
            show(videoView, tuiVodPlayer);
        }
    }


    /**
     * Follows the comment sheet's drag. The slide offset plus 1 is treated as a fraction of the
     * way from original height to target height.
     */
    private void updateVideoHeight(TUIBaseVideoView videoView, float slideOffset) {
        if (videoView == null) return;
        View displayView = videoView.getDisplayView();
        if (displayView == null) return;

        // 兜底：如果抽屉打开动作触发时还没拿到原始高度，这里补一次
        if (displayOrgHeight <= 0) {
            displayOrgHeight = displayView.getHeight();
            if (displayOrgHeight <= 0) return;
            // When the height had to be read here, the target becomes half the original. For
            // example, 1920 gives 960.
            displayDstHeight = (int) (displayOrgHeight * 0.5f);
        }

        // 防护：把 slideOffset + 1 clamp 到 [0,1]
        float p = Math.max(0f, Math.min(1f, slideOffset + 1f));

        // 0 => 原始高度, 1 => 目标高度
        int h = (int) (displayOrgHeight - p * (displayOrgHeight - displayDstHeight));
        // With original 1920 and target 960, an offset of -0.5 gives p = 0.5 and h = 1920 - 0.5 ×
        // 960 = 1440. The layout is updated only when the height actually changes, which avoids
        // relayout on every slide callback.
        ViewGroup.LayoutParams lp = displayView.getLayoutParams();
        if (lp.height != h) {
            lp.height = h;
            displayView.setLayoutParams(lp);
        }
    }

    /**
     * Sends the share URL as a webpage message to a WeChat chat, with a fixed title, description
     * and the app logo as thumbnail. The current time in milliseconds is used as the request's
     * transaction id.
     */
    private void wechatShare(String sdc) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = sdc;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "看看动漫";
        msg.description = "点击观看更多精彩内容";
        Bitmap thumb = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.logo);
        msg.setThumbImage(thumb);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        iwxapi.sendReq(req);
    }

    /**
     * Creates the comment sheet for the current model and links its drag to the video height. It
     * then hides the overlay, shows the sheet and shrinks the video to half its original height.
     */
    private void openCommentSheet(TUIBaseVideoView videoView, View displayView) {
        final TUIPlayerController controller = getPlayerController();
        String extInfo = (String) controller.getModel().getExtInfo();

        // --- 自定义 BottomSheetDialogFragment ---
        RemTuiSource remTuiSource = new Gson().fromJson(extInfo, RemTuiSource.class);

        customBottomSheetDialogFragment = new CommentSheetFragment(activity, remTuiSource.getVideoId(), remTuiSource.getCommentCount(), remTuiSource.getSeriesId(), remTuiSource.getEpisodeNum(), remTuiSource.getUserId(), -1L);
        // 实时：拖动时更新视频高度
        customBottomSheetDialogFragment.setOnSlideProgressListener(slideOffset -> updateVideoHeight(videoView, slideOffset));
        // On dismiss the overlay comes back, the new comment count is shown, and the updated
        // source is written to the model as JSON so later parses of its ext info see the new
        // count. The render mode is set again from the horizontal flag, and the video is restored
        // to its original height.
        customBottomSheetDialogFragment.setDismissLisenter((dialog, mAllCount) -> {
            mRemAll.setVisibility(View.VISIBLE);
            tuiShortVideoView.setPlayMode(0);
            mRemCommentCounts.setText(SysUtils.formatBigNum("" + mAllCount));
            remTuiSource.setCommentCount(mAllCount);
            controller.getModel().setExtInfoAndNotify(new Gson().toJson(remTuiSource).toString());
            if (remTuiSource.getIsHorizontal() == 1) {
                mRemHp.setVisibility(View.GONE);
                if (player != null) {
                    player.setRenderMode(0);
                }
            } else {
                mRemHp.setVisibility(View.VISIBLE);
                if (player != null) {
                    player.setRenderMode(1);
                }
            }
            if (displayView != null && displayOrgHeight > 0) {
                ViewGroup.LayoutParams params = displayView.getLayoutParams();
                params.height = displayOrgHeight;
                displayView.setLayoutParams(params);
            }
            customBottomSheetDialogFragment = null;
        });
        customBottomSheetDialogFragment.show(fragmentManager, "bottom");

        tuiShortVideoView.setPlayMode(0);

        mRemAll.setVisibility(View.GONE);
        if (player != null) {
            // Render mode 1 is forced while the sheet is open, whatever the item's horizontal
            // flag. The dismiss handler sets the mode back.
            player.setRenderMode(1);
        }
        // The sheet-open height is half the original. Example: 1920 gives 960. Storing it in
        // displayDstHeight keeps the drag math in updateVideoHeight using the same target.
        // After the posted layout pass the height is read again; if it is still unknown the
        // resize is left to updateVideoHeight.
        if (displayOrgHeight <= 0) {
            // When the height still reads as 0 or less, this method returns without shrinking the
            // video.
            displayOrgHeight = displayView.getHeight();
            if (displayOrgHeight <= 0) return;
        }
        final int end = (int) (displayOrgHeight * 0.5f);
        displayDstHeight = end; // 记录 sheet 展开态高度

        // 将视频缩减到 end
        ViewGroup.LayoutParams lp = displayView.getLayoutParams();
        lp.height = end;
        displayView.setLayoutParams(lp);

    }
}
