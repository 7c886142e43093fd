/*
 * Inflates an overlay for a video player layer, toggles play and pause on taps in portrait, and
 * reports taps, progress and playback end to optional listeners. The pause icon is hidden when
 * playback begins, shown on pause only in portrait, and shown again when playback ends. Each time
 * a controller binds, the player's rate is set from the saved speed preference, so a speed chosen
 * elsewhere carries over to each new video. The listeners are public fields set through setters,
 * and each callback checks them for null, so none of them is required.
 */
package com.dm.kkdm.activity.video;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dm.kkdm.R;
import com.dm.kkdm.base.PrefsUtil;
import com.dm.kkdm.model.Eventreport;
import com.dm.kkdm.model.RetrofitUrl;
import com.tencent.qcloud.tuiplayer.core.api.TUIPlayerController;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIVideoSource;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUIVodPlayer;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.TUIBaseVideoView;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.TUIVodLayer;

public class VideoTuiplayer extends TUIVodLayer {
    private TUIPlayerController playerController;
    private ITUIVodPlayer player;
    private Activity context;
    private ImageView mVideo_pause;
    /**
     * The activity is used for orientation checks and event reports, and isLandscape dereferences
     * it, so it must not be null.
     */
    public VideoTuiplayer(Activity context){
        this.context = context;
    }

    @Override
    public View createView(ViewGroup viewGroup) {
        // The view is inflated without attaching it to viewGroup and is returned for the caller to
        // place.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.video_player_layout, viewGroup, false);
        initView(view);
        return view;
    }
    @Override
    public void onControllerBind(TUIPlayerController controller) {
        super.onControllerBind(controller);
        // player and playerController are cached here and later passed to the progress listener,
        // so they stay null until a controller has bound.
        player = getPlayer();
        // Restores the stored speed on every bind; for example, a saved 1.5 makes the next video
        // start at 1.5x.
        player.setRate(PrefsUtil.getInstance().getBs());
        playerController = getPlayerController();
    }
    @Override
    public void onFirstFrameRendered() {
        super.onFirstFrameRendered();
    }
    private void initView(View inflate) {
        mVideo_pause = inflate.findViewById(R.id.mVideo_pause);
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In landscape a tap never touches playback and only sends code 3 to the pause
                // listener.
                if (isLandscape()){
                    if (pauseClick!=null){
                        pauseClick.PauseClick(3);
                    }
                }else {
                    // The player is fetched fresh instead of using the cached field, and the tap
                    // does nothing when no player is bound.
                    ITUIVodPlayer player = getPlayer();
                    if (player!=null){
                        // A playing video is paused and reports code 2; otherwise playback resumes
                        // and reports code 1, with the event logged before the resume.
                        if (player.isPlaying()){
                            player.pause();
                            Eventreport.kz(context, RetrofitUrl.player_screen_tap,"","","","1","","pause");
                            if (pauseClick!=null){
                                pauseClick.PauseClick(2);
                            }
                        }else {
                            Eventreport.kz(context, RetrofitUrl.player_screen_tap,"","","","1","","play");
                            player.resumePlay();
                            if (pauseClick!=null){
                                pauseClick.PauseClick(1);
                            }
                        }
                    }
                }

            }
        });
    }
    @Override
    public void onBindData(TUIVideoSource videoSource) {
        super.onBindData(videoSource);
        // show() is called here and again on unbind, so both transitions leave the layer shown.
        show();
    }

    @Override
    public void onControllerUnBind(TUIPlayerController controller) {
        super.onControllerUnBind(controller);
        show();
    }

    @Override
    public void onPlayBegin() {
        super.onPlayBegin();
        // Both orientations hide the icon when playback begins.
        if (isLandscape()){
            if (mVideo_pause!=null){
                mVideo_pause.setVisibility(View.GONE);
            }
        }else {
            if (mVideo_pause!=null){
                mVideo_pause.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onPlayPause() {
        super.onPlayPause();
        // In landscape the icon stays hidden on pause, so it appears only in portrait.
        if (isLandscape()){
            if (mVideo_pause!=null){
                mVideo_pause.setVisibility(View.GONE);
            }
        }else {
            if (mVideo_pause!=null){
                mVideo_pause.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onPlayEnd() {
        super.onPlayEnd();
        // The completion listener runs before the icon is shown, and the icon is shown in either
        // orientation.
        if (completaClick!=null){
            completaClick.CompletaClick();
        }
        if (mVideo_pause!=null){
            mVideo_pause.setVisibility(View.VISIBLE);
        }
    }
    public CompletaClick completaClick;
    public void CompletaClick(CompletaClick completaClick){
        this.completaClick = completaClick;
    }
    public interface CompletaClick{
        void CompletaClick();
    }
    /**
     * Receives 1 on resume and 2 on pause from portrait taps, and 3 for any landscape tap.
     */
    public PauseClick pauseClick;
    public void setPauseClick(PauseClick pauseClick){
        this.pauseClick = pauseClick;
    }
    public interface PauseClick{
        void PauseClick(int l);
    }

    /**
     * Besides the times, this listener gets the cached controller and player, which are null until
     * onControllerBind runs.
     */
    public Proclick proclick;
    public void setProclick(Proclick proclick){
        this.proclick = proclick;
    }
    @Override
    public void onPlayProgress(long current, long duration, long playable) {
        // super is not called, so progress goes only to this listener, and only when one is set.
        if (proclick!=null){
            proclick.Proclick(current,duration,playerController,player,getVideoView());
        }
    }
    public interface Proclick{
        void Proclick(long current, long duration, TUIPlayerController playerController,ITUIVodPlayer player,TUIBaseVideoView videoView);
    }

    public boolean isLandscape(){
        // 2 equals Configuration.ORIENTATION_LANDSCAPE, so portrait and undefined orientations
        // both count as not landscape.
        return context.getResources().getConfiguration().orientation == 2;
    }
    @Override
    public String tag() {
        return "VideoTuiplayer";
    }
}
