/*
 * Version helpers for the vod SDK: one tags a play config's ext-info map with the TUI SDK version,
 * the other compares dotted version strings numerically.
 */
package com.tencent.qcloud.tuiplayer.core;

import com.tencent.rtmp.TXVodPlayConfig;

import java.util.HashMap;
import java.util.Map;

public class VersionUtils {

    public static void addSdkVersionInfo(TXVodPlayConfig playUrlConfig) {
        if (playUrlConfig == null) {
            playUrlConfig = new TXVodPlayConfig();
        }
        Map<String, Object> extInfoMap = playUrlConfig.getExtInfoMap();
        if (extInfoMap == null) {
            extInfoMap = new HashMap<>();
        }
        // The version goes in a nested map stored under VOD_KEY_CUSTOM_DATA; a null config or
        // ext-info map is replaced by a new local one.
        Map<String, Object> customData = new HashMap<>();
        customData.put("tui_sdk_version", TUIPlayerCore.getSDKVersionStr());
        extInfoMap.put("VOD_KEY_CUSTOM_DATA", customData);
    }

    /**
     * Compares part by part as integers and pads the shorter string with zeros, so equal versions
     * return true. E.g. "11.10" vs "11.6" is true because 10 > 6 numerically. A part that is not
     * an integer makes Integer.parseInt throw NumberFormatException.
     */
    public static boolean isVersionAtLeast(String currentVersion, String requiredVersion) {
        String[] currentVersionParts = currentVersion.split("\\.");
        String[] requiredVersionParts = requiredVersion.split("\\.");
        int maxLength = Math.max(currentVersionParts.length, requiredVersionParts.length);
        for (int i = 0; i < maxLength; i++) {
            int currentPart = i < currentVersionParts.length ? Integer.parseInt(currentVersionParts[i]) : 0;
            int requiredPart = i < requiredVersionParts.length ? Integer.parseInt(requiredVersionParts[i]) : 0;
            if (currentPart > requiredPart) {
                return true;
            } else if (currentPart < requiredPart) {
                return false;
            }
        }
        return true;
    }
}
