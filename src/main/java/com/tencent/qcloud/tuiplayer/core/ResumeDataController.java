/*
 * Remembers where vod playback stopped and restores it when a player for the same cache key is
 * shown again. applyResumeData is the entry point when players are switched: it first restores the
 * saved time onto the new player, then saves the old player's state under the old key. In mode 1
 * only the last saved state is kept and matches just its own key; in mode 2 each key keeps its own
 * entry, and any other mode saves nothing. saveResumeData and getResumeData share one lock, and
 * setResumeMode discards both stores whenever the mode changes.
 */
package com.tencent.qcloud.tuiplayer.core;

import android.text.TextUtils;

import com.tencent.qcloud.tuiplayer.core.api.anno.TUIResumeModeParam;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUIBasePlayer;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUIVodPlayer;
import com.tencent.qcloud.tuiplayer.core.tools.TUIPlayerLog;

import java.util.HashMap;
import java.util.Map;

public class ResumeDataController{

    private int resumeMode;
    /**
     * Filled only in mode 2, while lastRecord is filled only in mode 1.
     */
    private final Map<String, PlayerState> records = new HashMap<>();
    private PlayerState lastRecord;
    private final Object lock = new Object();

    public ResumeDataController(@TUIResumeModeParam int resumeMode){
        this.resumeMode = resumeMode;
    }

    public void setResumeMode(@TUIResumeModeParam int resumeMode) {
        if(resumeMode != this.resumeMode){
            TUIPlayerLog.i("TUIResumeDataController", "TUIResumeDataController hold resumeMode changed, org:" + this.resumeMode
                    + ",new:" + resumeMode);
            this.resumeMode = resumeMode;
            lastRecord = null;
            records.clear();
        }
    }

    public void applyResumeData(ITUIBasePlayer oldPlayer, String oldKey, ITUIBasePlayer newPlayer, String newKey) {
        if(newPlayer instanceof ITUIVodPlayer){
            ITUIVodPlayer vodPlayer = (ITUIVodPlayer) newPlayer;
            PlayerState data = getResumeData(newKey);
            if (data != null) {
                float resumeTime = data.getRecordTime();
                if(vodPlayer instanceof TUIPlayerControl){
                    VideoStatus videoStatus = ((TUIPlayerControl)vodPlayer).getPlayerConfig();
                    // Seeks only when the status is past START and before ENDED in enum order; in
                    // any other status the time is set as the start time instead.
                    if(videoStatus.compareTo(VideoStatus.TUI_VIDEO_STATUS_START) > 0
                            && videoStatus.compareTo(VideoStatus.TUI_VIDEO_STATUS_ENDED) < 0){
                        vodPlayer.seekTo(resumeTime);
                    }else{
                        vodPlayer.setStartTime(resumeTime);
                    }
                }else{
                    vodPlayer.setStartTime(resumeTime);
                }
            }
        }
        // Saving comes after restoring, so when the old and new keys are equal, the new player
        // gets the previously saved time, not the one being written now.
        if(oldPlayer instanceof ITUIVodPlayer){
            saveResumeData((ITUIVodPlayer) oldPlayer, oldKey);
        }
    }

    public void saveResumeData(ITUIVodPlayer vodPlayer, String cacheKey){
        synchronized (lock) {
            // Callers must pass a TUIPlayerControl, since the player is cast without a check; the
            // player's own state is used, and one is built from its current time only if that is
            // null.
            PlayerState resumeData = ((TUIPlayerControl)vodPlayer).getPlayerState();
            if(resumeData == null){
                resumeData = createResumeData(vodPlayer);
            }
            // The key is stored on the state object itself, so that mode 1 can later match
            // lastRecord against a requested key.
            resumeData.setCacheKey(cacheKey);
            // 模式 1：只保留最后一条记录；模式 2：按 cacheKey 分别记录
            if(resumeMode == 1){
                lastRecord = resumeData;
                TUIPlayerLog.i("TUIResumeDataController", "judgeRecord,mode:" + resumeMode
                        + ",cacheKey:" + cacheKey
                        + ",recordTime:" + resumeData.getRecordTime());
            }else if(resumeMode == 2){
                records.put(cacheKey, resumeData);
                TUIPlayerLog.i("TUIResumeDataController", "judgeRecord,mode:" + resumeMode
                        + ",cacheKey:" + cacheKey
                        + ",recordTime:" + resumeData.getRecordTime());
            }
        }
    }

    public PlayerState getResumeData(String cacheKey){
        synchronized (lock){
            TUIPlayerLog.i("TUIResumeDataController", "getResumeData,mode:" + resumeMode
                    + ",cacheKey:" + cacheKey);
            if(resumeMode == 1){
                // TextUtils.equals treats two nulls as equal, so a null key matches a record saved
                // under a null key.
                if(lastRecord != null && TextUtils.equals(lastRecord.getCacheKey(), cacheKey)){
                    TUIPlayerLog.i("TUIResumeDataController", "getResumeData,mLastRecordResumeData:"
                            + lastRecord.getRecordTime());
                    return lastRecord;
                }else{
                    return null;
                }
            }else{
                PlayerState data = records.get(cacheKey);
                TUIPlayerLog.i("TUIResumeDataController", "getResumeData,mLastRecordResumeData:"
                        + (data != null ? data.getRecordTime() : "null"));
                return data;
            }
        }
    }

    private PlayerState createResumeData(ITUIVodPlayer vodPlayer){
        PlayerState resumeData = new PlayerState();
        float time = vodPlayer.getCurrentPlayTime();
        float duration = vodPlayer.getDuration();
        // A time is recorded only when both values are nonzero and more than half a second
        // remains; for example time 9.6 with duration 10 leaves 0.4, so recordTime stays 0.
        if(time != 0 && duration != 0 && duration - time > 0.5f){
            resumeData.setRecordTime(vodPlayer.getCurrentPlayTime());
        }
        return resumeData;
    }
}
