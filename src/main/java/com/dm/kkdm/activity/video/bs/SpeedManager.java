/*
 * Shows a speed picker popup and applies the chosen speed to a player, to both on-screen speed
 * labels and to the saved preference. The activity is held weakly and read again on each use, so a
 * popup callback that arrives late skips its activity work when the activity is gone. The
 * full-screen flag chooses between two popup helpers, and both send the picked value to the same
 * applySpeed.
 */
package com.dm.kkdm.activity.video.bs;

import android.app.Activity;
import android.widget.TextView;

import com.dm.kkdm.base.PrefsUtil;
import com.dm.kkdm.model.Eventreport;
import com.dm.kkdm.model.RetrofitUrl;
import com.dm.kkdm.popwindowutils.BsPopwindowScreenUtils;
import com.dm.kkdm.popwindowutils.BsPopwindowUtils;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUIVodPlayer;

import java.lang.ref.WeakReference;

public class SpeedManager {
    private WeakReference<Activity> activityRef;
    private TextView tvSpeedPortrait;
    private TextView tvSpeedLandscape;

    public SpeedManager(Activity activity,
                        TextView portraitTextView,
                        TextView landscapeTextView) {
        this.activityRef = new WeakReference<>(activity);
        this.tvSpeedPortrait = portraitTextView;
        this.tvSpeedLandscape = landscapeTextView;
    }

    public void showSpeedDialog(boolean isFullScreen, ITUIVodPlayer player,long vid,int position) {
        Activity activity = activityRef.get();
        // Without an activity or a player, no popup is shown and no click event is reported.
        if (activity == null || player == null) return;
        Eventreport.kz(activity, RetrofitUrl.player_speed_click,"","","","1","","pause");
        if (isFullScreen) {
            BsPopwindowScreenUtils.showPopupWindow(activity, new BsPopwindowScreenUtils.OnIntCompleteListener() {
                @Override
                public void onIntComplete(float value) {
                    applySpeed(value,player,vid,position);
                }
            });
        } else {
            BsPopwindowUtils.showPopupWindow(activity, new BsPopwindowUtils.OnIntCompleteListener() {
                @Override
                public void onIntComplete(float value) {
                    applySpeed(value,player,vid,position);
                }
            });
        }
    }

    /**
     * Runs from the popup callback once a value is picked, which may be long after the dialog
     * opened.
     */
    private void applySpeed(float speed, ITUIVodPlayer player,long vid,int position) {
        if (player == null) return;

        player.setRate(speed);
        // 1.0 shows the fixed label, and any other value is shown as the float plus "x"; for
        // example, 1.5f gives "1.5x" and 2.0f gives "2.0x".
        String displayText = speed == 1.0f ? "倍速" : speed + "x";
        if (tvSpeedPortrait != null) {
            tvSpeedPortrait.setText(displayText);
        }
        if (tvSpeedLandscape != null) {
            tvSpeedLandscape.setText(displayText);
        }
        // Saving the speed lets VideoTuiplayer apply it again when it next binds a controller.
        PrefsUtil.getInstance().setBs(speed);
        Activity activity = activityRef.get();
        // If the activity is gone by the time a value is picked, the speed is still applied but
        // the select event is skipped.
        if (activity!=null){
            Eventreport.kz(activity, RetrofitUrl.player_speed_select,"","",String.valueOf(speed),"1","","pause");
        }
    }
}
