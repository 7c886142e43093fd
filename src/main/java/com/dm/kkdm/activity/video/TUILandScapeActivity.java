/*
 * Plays a video that is already running elsewhere in full-screen landscape, reusing the same
 * player object handed over through static fields by startLandScapeActivity before launch.
 * initView attaches that player to this screen's render view and parses the JSON extra info on the
 * video source to fill in the uploader, avatar, title and like and collect state. It then wires
 * the seek bar, speed menu, pause button, like, collect and follow controls. Like and collect taps
 * update the screen at once, call a presenter, and write the changed JSON back into the shared
 * video source. A player observer drives the progress bar and control visibility, while two
 * countdown timers hide the controls after 3 s and the follow button after 2 s.
 */
package com.dm.kkdm.activity.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.dm.kkdm.R;
import com.dm.kkdm.activity.login.LoginActivity;
import com.dm.kkdm.base.BaseActivity;
import com.dm.kkdm.base.PrefsUtil;
import com.dm.kkdm.bean.AddfollowBean;
import com.dm.kkdm.bean.Collectionbean;
import com.dm.kkdm.bean.DeletefollowBean;
import com.dm.kkdm.bean.DianzanBean;
import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.FollowTFBean;
import com.dm.kkdm.bean.UnCollectionbean;
import com.dm.kkdm.bean.UnDianzanBean;
import com.dm.kkdm.databinding.ActivityTuilandScapeBinding;
import com.dm.kkdm.fragment.RemTuiSource;
import com.dm.kkdm.popwindowutils.BsPopwindowScreenUtils;
import com.dm.kkdm.presenter.follow.Followpresenter;
import com.dm.kkdm.presenter.follow.IFollowpresenter;
import com.dm.kkdm.presenter.video.Collectionpresenter;
import com.dm.kkdm.presenter.video.ILikepresenter;
import com.dm.kkdm.presenter.video.Likepresenter;
import com.dm.kkdm.utils.GradientSeekBar;
import com.dm.kkdm.utils.SysUtils;
import com.dm.kkdm.view.AddfollowView;
import com.dm.kkdm.view.Collectionview;
import com.dm.kkdm.view.ZanView;
import com.google.gson.Gson;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIFileVideoInfo;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIVideoSource;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUIBasePlayer;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUIVodPlayer;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.TUIVodObserver;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.TUIVideoRenderView;
import com.tencent.rtmp.TXTrackInfo;

import java.util.List;

public class TUILandScapeActivity extends BaseActivity <ActivityTuilandScapeBinding> implements ZanView, Collectionview, AddfollowView {
    /**
     * Static handoff fields, set by startLandScapeActivity before the intent is sent and read in
     * initView; being static, they give the new activity the very same player and source objects
     * without passing them through the Intent.
     */
    private static ITUIBasePlayer currentPlayer;
    /**
     * Used only by the speed menu for setRate; it can be null, so each use is checked first.
     */
    private static ITUIVodPlayer player1;
    private static TUIVideoSource videoSource;
    private ITUIBasePlayer mPlayer;
    private static boolean isStarting;
    /**
     * Makes the landscape request in onSurfaceChanged happen once, for the first non-null surface
     * only.
     */
    private boolean mIsEnterFullScreen = false;
    private DemoLandScapeVodObserver mVodObserver;
    private ILikepresenter likepresenter;
    private Collectionpresenter collectionpresenter;
    private IFollowpresenter followpresenter;
    private ActivityTuilandScapeBinding binding;
    /**
     * Auto-hide timer for the control bar; startAutoHideTimer replaces it, and hiding the controls
     * or pausing cancels it.
     */
    private TimeCount timeCount;
    /**
     * Started after a successful follow so the follow button disappears 2 s later.
     */
    private TimeCount1 mCountDownTimer1;
    /**
     * Caches the binding and creates the three presenters with this activity as their view, so
     * their results return through the ZanView, Collectionview and AddfollowView callbacks below;
     * initView relies on all four being set.
     */
    @Override
    protected void initPresenter() {
        binding = getBinding();
        likepresenter=new Likepresenter(this);
        collectionpresenter=new Collectionpresenter(this);
        followpresenter=new Followpresenter(this);
    }

    @Override
    protected ActivityTuilandScapeBinding setBinding() {
        return ActivityTuilandScapeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_tuiland_scape;
    }
    /**
     * Parks the player, the rate player and the source in static fields, then launches with
     * request code 1; context must be an Activity because it is cast to one. close_finish answers
     * with result code 1.
     */
    public static void startLandScapeActivity(ITUIBasePlayer player, ITUIVodPlayer player1, TUIVideoSource videoSource, Context context) {
        if (!isStarting) {
            isStarting = true;
            currentPlayer = player;
            TUILandScapeActivity.player1 = player1;
            TUILandScapeActivity.videoSource = videoSource;
            Intent intent = new Intent(context, TUILandScapeActivity.class);
            ((Activity) context).startActivityForResult(intent,1);
            isStarting = false;
        }
    }
    @Override
    protected void initView() {
        // FLAG_SECURE keeps the window content out of screenshots and screen recordings.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        // With no handed-over player, a toast is shown and initView returns before any listener is
        // wired, leaving the screen without controls.
        if (currentPlayer == null) {
            SysUtils.Toast(this,"空");
            return;
        }
        mPlayer = currentPlayer;
        // Moves the shared player's output onto this screen's render view and then resumes
        // playback.
        mPlayer.setDisplayView(binding.txcVvLandscape);
        if (mPlayer != null) {
            mPlayer.resumePlay(); // 继续播放
        }
        Gson gson=new Gson();
        // The source's extra info is JSON text; it is parsed here for the header, and the follow
        // button and the follow query below keep using this first parse's user id.
        RemTuiSource remTuiSource = gson.fromJson(videoSource.getExtInfo().toString(), RemTuiSource.class);
        Log.e("land___", videoSource.getExtInfo().toString());
        binding.mLandUsername.setText(remTuiSource.getUsername()+"");
        Glide.with(this).load(remTuiSource.getIcon()).into(binding.mLandUsericon);
        binding.mLandName.setText(remTuiSource.getTitle()+"");
        // Turning the flag into text and checking for "true" shows the liked icon only when the
        // flag is true; collect uses the same test below.
        if ((remTuiSource.isLiked()+"").contains("true")){
            binding.mVideoZanTwo.setImageResource(R.mipmap.like_true);
        }else {
            binding.mVideoZanTwo.setImageResource(R.mipmap.like_false);
        }
        binding.mVideoZanCountsTwo.setText(SysUtils.formatBigNum(remTuiSource.getLikeCount()+""));
        if ((remTuiSource.isCollected()+"").contains("true")){
            binding.mVideoShoucangTwo.setImageResource(R.mipmap.collect_true);
        }else {
            binding.mVideoShoucangTwo.setImageResource(R.mipmap.collect_false);
        }
        binding.mVideoShoucangCountsTwo.setText(SysUtils.formatBigNum(remTuiSource.getCollectCount()+""));
        // Requests landscape on the first non-null surface; the flag stops later surface changes,
        // such as the one after rotation, from asking again.
        binding.txcVvLandscape.addListener(new TUIVideoRenderView.TUIRenderViewListener() {
            @Override
            public void onSurfaceChanged(Surface surface, int width, int height) {
                if (surface != null && !mIsEnterFullScreen) {
                    mIsEnterFullScreen = true;
                    enterFullScreen();
                }
            }
            @Override
            public void onSurfaceTextureUpdated() {
            }
        });
        binding.ibBackPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                close_finish();
            }
        });
        initPlayerUI(mPlayer);
        // The bar's units are whole seconds, so progress is multiplied by 1000 to get milliseconds
        // for the label, e.g. progress 75 gives 75000 ms and "01:15".
        binding.videoBottomProgress2.setOnSeekBarChangeListener(new GradientSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(GradientSeekBar seekBar, int progress, boolean fromUser) {
                binding.mScreenSeekbarTxt.setText(convertToMinutesAndSeconds(progress *1000));
            }

            @Override
            public void onStartTrackingTouch(GradientSeekBar seekBar) {
                // While dragging, the time label and its container are shown and the back button,
                // date, mScreenZC and title are hidden; onStopTrackingTouch reverses exactly these
                // six views.
                binding.mScreenSeekbarTxt.setVisibility(View.VISIBLE);
                binding.mScreenScreenLin.setVisibility(View.VISIBLE);
                binding.ibBackPlay.setVisibility(View.GONE);
                binding.mVideoDate.setVisibility(View.GONE);
                binding.mScreenZC.setVisibility(View.GONE);
                binding.mLandName.setVisibility(View.GONE);
            }

            @Override
            public void onStopTrackingTouch(GradientSeekBar seekBar) {
                binding.mScreenSeekbarTxt.setVisibility(View.GONE);
                binding.mScreenScreenLin.setVisibility(View.GONE);
                binding.ibBackPlay.setVisibility(View.VISIBLE);
                binding.mVideoDate.setVisibility(View.VISIBLE);
                binding.mScreenZC.setVisibility(View.VISIBLE);
                binding.mLandName.setVisibility(View.VISIBLE);
                // Only a vod player can seek; it jumps to the bar's progress in seconds and
                // resumes, so releasing the bar while paused restarts playback. Other player types
                // only get the views restored.
                if (mPlayer instanceof ITUIVodPlayer) {
                    ITUIVodPlayer player = (ITUIVodPlayer) mPlayer;
                    player.seekTo(seekBar.getProgress());
                    player.resumePlay();
                }
            }
        });
        binding.mLandBs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Exact float matches pick the rate: each known value sets player1's rate and the
                // button label, and 1.0 shows the default label. A value matching no branch
                // changes neither the rate nor the label.
                BsPopwindowScreenUtils.showPopupWindow(TUILandScapeActivity.this, new BsPopwindowScreenUtils.OnIntCompleteListener() {
                    @Override
                    public void onIntComplete(float progress) {
                        if (progress==0.75f){
                            if (player1!=null){
                                player1.setRate(0.75f);
                            }
                            binding.mLandBs.setText("0.75x");
                        }else if (progress==1.0f){
                            if (player1!=null){
                                player1.setRate(1.0f);
                            }
                            binding.mLandBs.setText("倍速");
                        }else if (progress==1.25f){
                            if (player1!=null){
                                player1.setRate(1.25f);
                            }
                            binding.mLandBs.setText("1.25x");
                        }else if (progress==1.5f){
                            if (player1!=null){
                                player1.setRate(1.5f);
                            }
                            binding.mLandBs.setText("1.5x");
                        }else if (progress==2.0f){
                            if (player1!=null){
                                player1.setRate(2.0f);
                            }
                            binding.mLandBs.setText("2.0x");
                        }else if (progress==3.0f){
                            if (player1!=null){
                                player1.setRate(3.0f);
                            }
                            binding.mLandBs.setText("3.0x");
                        }
                        // Saved for every value returned by the popup, including one that matched
                        // no branch.
                        PrefsUtil.getInstance().setBs(progress);
                    }
                });
            }
        });
        binding.mPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pausing cancels the auto-hide timer so the controls stay on screen; resuming
                // starts no timer here, and onPlayBegin starts it when the bar is visible.
                if (mPlayer != null) {
                    if (mPlayer.isPlaying()){
                        mPlayer.pause();
                        binding.mPause.setImageResource(R.mipmap.screen_pause);
                        if (timeCount!=null){
                            timeCount.cancel();
                        }
                    }else {
                        mPlayer.resumePlay();
                        binding.mPause.setImageResource(R.mipmap.screen_play);
                    }
                }
            }
        });
        binding.mVideoZanTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Parsed again on every tap so that it works on the latest state written back by
                // setExtInfoAndNotify; the cast fails if the extra info is not a String.
                String extInfo = (String) videoSource.getExtInfo();
                Gson gson=new Gson();
                RemTuiSource remTuiSource = gson.fromJson(extInfo.toString(), RemTuiSource.class);
                // Login is judged by SysUtils.isToken here, while the collect handler checks for a
                // non-zero user id; without login, LoginActivity opens with request code 1.
                if (SysUtils.isToken()){
                    // The icon and count change before the presenter answers, and the like
                    // callbacks below are empty, so nothing here reverts the shown state.
                    if (remTuiSource.isLiked()){
                        binding.mVideoZanTwo.setImageResource(R.mipmap.like_false);
                        likepresenter.loadDataFalse(remTuiSource.getSeriesId(),remTuiSource.getEpisode(),remTuiSource.getEpisodeNum());
                        remTuiSource.setLikeCount(remTuiSource.getLikeCount()-1);
                        remTuiSource.setLiked(false);
                        // Counts above 1000 go through formatBigNum and smaller ones are shown as
                        // plain numbers, e.g. 1000 shows "1000" and 1001 is formatted; the header
                        // in initView formats every count.
                        if (remTuiSource.getLikeCount() >1000){
                            binding.mVideoZanCountsTwo.setText(SysUtils.formatBigNum(remTuiSource.getLikeCount()+""));
                        }else {
                            binding.mVideoZanCountsTwo.setText(remTuiSource.getLikeCount()+"");
                        }
                    }else {
                        remTuiSource.setLiked(true);
                        remTuiSource.setLikeCount(remTuiSource.getLikeCount()+1);
                        binding.mVideoZanTwo.setImageResource(R.mipmap.like_true);
                        likepresenter.loadDataTrue(remTuiSource.getSeriesId(),remTuiSource.getEpisode(),remTuiSource.getEpisodeNum());
                        if (remTuiSource.getLikeCount()>1000){
                            binding.mVideoZanCountsTwo.setText(SysUtils.formatBigNum(remTuiSource.getLikeCount()+""));
                        }else {
                            binding.mVideoZanCountsTwo.setText(remTuiSource.getLikeCount()+"");
                        }
                    }
                    // Stores the updated JSON in the shared source so the next tap, and any other
                    // holder of this source, sees the new liked state and count.
                    videoSource.setExtInfoAndNotify(new Gson().toJson(remTuiSource));
                }else {
                    Intent intent = new Intent(TUILandScapeActivity.this, LoginActivity.class);
                    startActivityForResult(intent,1);
                }
            }
        });
        binding.mVideoShoucangTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String extInfo = (String) videoSource.getExtInfo();
                Gson gson=new Gson();
                RemTuiSource remTuiSource = gson.fromJson(extInfo.toString(), RemTuiSource.class);
                // Same optimistic toggle as the like handler, but it calls the collect presenter
                // without the episode number.
                if (PrefsUtil.getInstance().getUserId()!=0){
                    if (remTuiSource.isCollected()){
                        binding.mVideoShoucangTwo.setImageResource(R.mipmap.collect_false);
                        collectionpresenter.loadDataFalse(remTuiSource.getSeriesId(),remTuiSource.getEpisode());
                        remTuiSource.setCollectCount(remTuiSource.getCollectCount()-1);
                        remTuiSource.setCollected(false);
                        if (remTuiSource.getCollectCount()>1000){
                            binding.mVideoShoucangCountsTwo.setText(SysUtils.formatBigNum(remTuiSource.getCollectCount()+""));
                        }else {
                            binding.mVideoShoucangCountsTwo.setText(remTuiSource.getCollectCount()+"");
                        }
                    }else {
                        binding.mVideoShoucangTwo.setImageResource(R.mipmap.collect_true);
                        collectionpresenter.loadDataTrue(remTuiSource.getSeriesId(),remTuiSource.getEpisode());
                        remTuiSource.setCollectCount(remTuiSource.getCollectCount()+1);
                        remTuiSource.setCollected(true);
                        if (remTuiSource.getCollectCount()>1000){
                            binding.mVideoShoucangCountsTwo.setText(SysUtils.formatBigNum(remTuiSource.getCollectCount()+""));
                        }else {
                            binding.mVideoShoucangCountsTwo.setText(remTuiSource.getCollectCount()+"");
                        }
                    }
                    // Writing the state back keeps the next collect tap from reading the old flag
                    // and toggling the wrong way.
                    videoSource.setExtInfoAndNotify(new Gson().toJson(remTuiSource));
                }else {
                    Intent intent = new Intent(TUILandScapeActivity.this, LoginActivity.class);
                    startActivityForResult(intent,1);
                }
            }
        });
        // Shows the followed icon at once; after a successful request, showAddfollow starts the 2
        // s timer that hides the button.
        binding.mLandFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.mLandFollow.setImageResource(R.mipmap.gz_success);
                followpresenter.addloadData(remTuiSource.getUserId()+"");
            }
        });
        // Asks whether the uploader is already followed; showfollow hides or shows the button from
        // the answer.
        followpresenter.loadTFData(remTuiSource.getUserId()+"");
    }
    /**
     * Returns result code 1 with the launching intent and asks for portrait before finishing.
     */
    private void close_finish(){
        setResult(1,getIntent());
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        finish();
    }
    /**
     * Only a vod player gets the observer, the visible progress bar and tap-to-toggle controls;
     * any other player type gets none of these.
     */
    private void initPlayerUI(ITUIBasePlayer player) {
        if (player instanceof ITUIVodPlayer) {
            mVodObserver = new DemoLandScapeVodObserver();
            ((ITUIVodPlayer) player).addPlayerObserver(mVodObserver);
            binding.videoBottomProgress2.setVisibility(View.VISIBLE);
            binding.txcVvLandscape.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The bar's visibility serves as the toggle state; showing the controls also
                    // starts the 3 s hide timer.
                    if (binding.mScreenBarOne.getVisibility()==View.VISIBLE){
                        hideControlViews();
                    }else {
                        showControlViews();
                        startAutoHideTimer(); // 开始自动隐藏计时器
                    }
                }
            });
        }
    }
    private void showControlViews() {
        // 显示控制区域
        binding.mScreenBarOne.setVisibility(View.VISIBLE);
        binding.ibBackPlay.setVisibility(View.VISIBLE);
        binding.mLandName.setVisibility(View.VISIBLE);
    }

    private void hideControlViews() {
        // Cancelling and clearing the timer keeps a pending finish from running after a manual
        // hide.
        if (timeCount!=null){
            timeCount.cancel();
            timeCount=null;
        }
        // 隐藏控制区域
        binding.mScreenBarOne.setVisibility(View.GONE);
        binding.ibBackPlay.setVisibility(View.GONE);
        binding.mLandName.setVisibility(View.GONE);
    }
    /**
     * Cancels any earlier timer so that only one is pending; the anonymous onFinish calls
     * hideControlViews, which also clears the field.
     */
    private void startAutoHideTimer() {
        if (timeCount!=null){
            timeCount.cancel();
            timeCount=null;
        }
        // 3000 ms in total with 1000 ms ticks; only the finish has any effect.
        timeCount=new TimeCount(3*1000,1000){
            @Override
            public void onFinish() {
                hideControlViews();
            }
        };
        timeCount.start();
    }
    /**
     * The like and collect result callbacks do nothing, because the click handlers have already
     * updated the screen.
     */
    @Override
    public void showDataCollectFalse(UnCollectionbean collectionbean) {
    }

    @Override
    public void showDataCollectFalseError(ErrorBean bean) {

    }

    @Override
    public void showDataCollectTrue(Collectionbean collectionbean) {
    }

    @Override
    public void showDataCollectTrueError(ErrorBean bean) {

    }

    @Override
    public void showDataLikeFalse(UnDianzanBean bean) {

    }

    @Override
    public void showDataLikeFalseError(ErrorBean bean) {

    }

    @Override
    public void showDataLikeTrue(DianzanBean bean) {

    }

    @Override
    public void showDataLikeTrueError(ErrorBean bean) {

    }

    /**
     * Runs after a successful follow and hides the follow button 2 s later through TimeCount1.
     */
    @Override
    public void showAddfollow(AddfollowBean bean) {
        mCountDownTimer1=new TimeCount1(2*1000,1000);
        mCountDownTimer1.start();
    }

    @Override
    public void showAddFollowError(ErrorBean bean) {

    }

    @Override
    public void showfollow(FollowTFBean bean) {
        // A true data flag means the user already follows this uploader, so the button is hidden;
        // otherwise it shows the add icon.
        if (bean.isData()){
            binding.mLandFollow.setVisibility(View.GONE);
        }else {
            binding.mLandFollow.setVisibility(View.VISIBLE);
            binding.mLandFollow.setImageResource(R.mipmap.gz_add);
        }
    }

    @Override
    public void showFollowError(ErrorBean bean) {

    }

    @Override
    public void showDeletefollow(DeletefollowBean bean) {

    }

    @Override
    public void showDeleteFollowError(ErrorBean bean) {

    }
    /**
     * Countdown whose ticks do nothing; only the finish changes the views.
     */
    private class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        @Override
        public void onFinish() {//计时完毕时触发
            binding.mScreenBarOne.setVisibility(View.GONE);
            binding.ibBackPlay.setVisibility(View.GONE);
            binding.mLandName.setVisibility(View.GONE);
        }
        @Override
        public void onTick(long millisUntilFinished){

        }
    }
    /**
     * Countdown that hides the follow button when it finishes; its ticks do nothing.
     */
    private class TimeCount1 extends CountDownTimer {
        public TimeCount1(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        @Override
        public void onFinish() {//计时完毕时触发
            binding.mLandFollow.setVisibility(View.GONE);
        }
        @Override
        public void onTick(long millisUntilFinished){

        }
    }
    /**
     * Of all the player events, only pause, begin and progress change the screen.
     */
    private class DemoLandScapeVodObserver implements TUIVodObserver {
        private int lastProgressInt;
        @Override
        public void onError(int errorCode, String errorMsg, Bundle extraInfo) {
        }
        @Override
        public void onPlayEvent(ITUIVodPlayer player, int event, Bundle param) {
        }
        @Override
        public void onSeek(float progress) {
        }
        @Override
        public void onResolutionChanged(long width, long height) {
        }
        @Override
        public void onFirstFrameRendered() {
        }
        @Override
        public void onPlayEnd() {
        }
        /**
         * A pause brings back the bar, back button and title so the user can act while paused.
         */
        @Override
        public void onPlayPause() {
            if (binding.mPause!=null){
                binding.mScreenBarOne.setVisibility(View.VISIBLE);
                binding.ibBackPlay.setVisibility(View.VISIBLE);
                binding.mLandName.setVisibility(View.VISIBLE);
            }
        }
        @Override
        public void onPlayBegin() {
            // Restarts auto-hide only when the bar is already showing, so playback starting never
            // makes the controls pop up.
            if (binding.mPause!=null && binding.mScreenBarOne.getVisibility()==View.VISIBLE){
                startAutoHideTimer();
            }
        }
        @Override
        public void onPlayStop() {
        }
        @Override
        public void onPlayLoading() {
        }
        @Override
        public void onPlayLoadingEnd() {
        }
        @Override
        public void onPlayPrepare() {
        }
        @Override
        public void onPlayProgress(long total, long current, long playable) {
            // Only runs for vod players, since the bar is made visible only in initPlayerUI.
            // Milliseconds are cut to whole seconds for the bar, which onStopTrackingTouch reads
            // back as the seek target, and the labels use mm:ss.
            if (binding.videoBottomProgress2.getVisibility()==View.VISIBLE){

                binding.videoBottomProgress2.setProgress((int) (total/1000));
                binding.videoBottomProgress2.setMaxProgress((int) (current / 1000));
                binding.mScreenSeekbarZong.setText("/"+convertToMinutesAndSeconds(current));
                binding.mVideoDate.setText(convertToMinutesAndSeconds(total)+"/"+convertToMinutesAndSeconds(current));
            }
        }
        @Override
        public void onRecFileVideoInfo(TUIFileVideoInfo fileVideoInfo) {
        }
        @Override
        public void onRcvFirstIframe() {
        }
        @Override
        public void onRcvTrackInformation(List<TXTrackInfo> trackInfo) {
        }
        @Override
        public void onRcvSubTitleTrackInformation(List<TXTrackInfo> trackInfo) {
        }
        @Override
        public void onRcvAudioTrackInformation(List<TXTrackInfo> trackInfo) {
        }
        @Override
        public void onRetryConnect(int errorCode, Bundle extraInfo) {
        }
    }
    /**
     * Called once from onSurfaceChanged; close_finish switches back to portrait.
     */
    private void enterFullScreen() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }
    /**
     * Cuts to whole seconds and does not cap minutes at 59, e.g. 3725000 ms gives 3725 s, then 62
     * min 5 s, and "62:05".
     */
    public String convertToMinutesAndSeconds(long milliseconds) {
        // 将毫秒转换为秒
        int seconds = (int) (milliseconds / 1000);
        // 计算分钟和秒
        int minutes = seconds / 60;
        int remainingSeconds = seconds % 60;
        // 格式化输出为XX:XX的形式
        return String.format("%02d:%02d", minutes, remainingSeconds);
    }

    /**
     * Removing the observer stops the shared player from calling into views of a destroyed
     * activity. Clearing currentPlayer means a later launch made without startLandScapeActivity
     * finds no player and stops early.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mVodObserver != null && mPlayer instanceof ITUIVodPlayer) {
            ((ITUIVodPlayer) mPlayer).removePlayerObserver(mVodObserver);
            mVodObserver = null;
        }
        if (currentPlayer != null) {
            currentPlayer = null;
            mPlayer = null;
        }
        // Cancels both timers so their finish methods cannot touch views after destruction.
        if (timeCount!=null){
            timeCount.cancel();
            timeCount=null;
        }
        if (mCountDownTimer1!=null){
            mCountDownTimer1.cancel();
            mCountDownTimer1=null;
        }
    }

    /**
     * Pauses the shared player while this screen is hidden; onResume resumes it when the screen
     * returns.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mPlayer != null) {
            mPlayer.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPlayer != null) {
            mPlayer.resumePlay(); // 继续播放
        }
    }
}
