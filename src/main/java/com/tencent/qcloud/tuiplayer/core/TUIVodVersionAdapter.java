/*
 * Calls TXVodPlayer.setAudioNormalization by reflection, which tolerates SDK builds that lack it,
 * and reports whether the running SDK version is at least 11.6.0.
 */
package com.tencent.qcloud.tuiplayer.core;

import com.tencent.qcloud.tuiplayer.core.tools.TUIPlayerLog;
import com.tencent.rtmp.TXLiveBase;
import com.tencent.rtmp.TXVodPlayer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class TUIVodVersionAdapter {

    private final TXVodPlayer player;

    public TUIVodVersionAdapter(TXVodPlayer player) {
        this.player = player;
    }

    /**
     * 通过反射调用，SDK 中可能不存在该方法
     *
     * @param loudness 音量等级
     */
    public void setAudioNormalization(float loudness) {
        try {
            // getDeclaredMethod looks only at the runtime class itself, so a method inherited from
            // a superclass counts as missing; every failure here is logged and swallowed, and the
            // caller gets no signal.
            Method audioNormalizationMethod = player.getClass()
                    .getDeclaredMethod("setAudioNormalization", float.class);
            audioNormalizationMethod.setAccessible(true);
            audioNormalizationMethod.invoke(player, loudness);
        } catch (NoSuchMethodException e) {
            TUIPlayerLog.e("TUIVodVersionAdapterProxy", "setAudioNormalization called failed, this method may not " +
                    "exists in sdk, error:" + e);
        } catch (InvocationTargetException e) {
            TUIPlayerLog.e("TUIVodVersionAdapterProxy", "setAudioNormalization called failed, this method may not " +
                    "exists in sdk, error:" + e);
        } catch (IllegalAccessException e) {
            TUIPlayerLog.e("TUIVodVersionAdapterProxy", "setAudioNormalization called failed, this method may not " +
                    "exists in sdk, error:" + e);
        }
    }

    public boolean isSdkVersionSupported() {
        // E.g. "11.6" counts as 11.6.0 and passes, while "11.5.9" fails.
        return VersionUtils.isVersionAtLeast(TXLiveBase.getSDKVersionStr(), "11.6.0");
    }
}
