/*
 * Turns play sources into PlayItem entries for preloading and holds small helpers around them.
 * createPlayItems maps a list through createPlayItem, which keys each item by passing the source's
 * identity hash through a native function and then fills in preload settings from
 * PlayerConfigManager. The other helpers classify a source as 1, 2 or 3, read file video info out
 * of a Bundle of event fields, and compare live or on-demand sources.
 */
package com.tencent.qcloud.tuiplayer.core.tools;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.tencent.qcloud.tuiplayer.core.PlayItem;
import com.tencent.qcloud.tuiplayer.core.PlayerConfigManager;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIFileVideoInfo;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIImageSpriteInfo;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIKeyFrameInfo;
import com.tencent.qcloud.tuiplayer.core.api.model.TUILiveSource;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlaySource;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIVideoSource;

import java.util.ArrayList;
import java.util.List;

public class StrategyHelper {

    private static native String generateCacheKey(String str);

    public static List<PlayItem> createPlayItems(List<TUIPlaySource> models, PlayerConfigManager configManager,
                                                 int playerID, Handler preLoadHandler){
        // A null list gives null, not an empty list; null sources inside it are skipped, so the
        // result can be shorter than the input.
        if (models == null){
            return null;
        }

        List<PlayItem> vodPlayItems = new ArrayList<>();

        for (TUIPlaySource model : models){
            PlayItem item = createPlayItem(model, configManager, playerID, preLoadHandler);

            if (item != null){
                vodPlayItems.add(item);
            }
        }

        return vodPlayItems;
    }

    public static int getSourceType(TUIPlaySource source) {
        // A null source fails both instanceof checks and so falls through to 3.
        if (source instanceof TUIVideoSource) {
            return 1;
        } else if(source instanceof TUILiveSource) {
            return 2;
        } else {
            return 3;
        }
    }

    public static PlayItem createPlayItem(TUIPlaySource model, PlayerConfigManager configManager,
                                          int playerID, Handler preLoadHandler){
        if (model == null){
            return null;
        }

        String cacheKey = buildCacheKey(model);

        PlayItem vodItem = new PlayItem(cacheKey, model);
        vodItem.setPreloadType(playerID);
        vodItem.setDefaultPreloadSize(configManager.getVodStrategy().getPreDownloadSize());
        vodItem.setHandler(preLoadHandler);
        // Runs last, so resolveResolution receives the item with its key, source, preload type,
        // default size and handler already set.
        vodItem.setPreloadSize(configManager.resolveResolution(vodItem));

        return vodItem;
    }
    public static TUIFileVideoInfo parseVideoInfoFromData(Bundle data) {
        if (data == null) {
            TUIPlayerLog.w("StrategyHelper", "parseVideoInfoFromData with a null data");
            return null;
        }

        TUIFileVideoInfo tuiFileVideoInfo = new TUIFileVideoInfo();

        tuiFileVideoInfo.setUrl(data.getString("EVT_PLAY_URL"));
        tuiFileVideoInfo.setCoverUrl(data.getString("EVT_PLAY_COVER_URL"));
        tuiFileVideoInfo.setPlayName(data.getString("EVT_PLAY_NAME"));
        tuiFileVideoInfo.setPlayDescription(data.getString("EVT_PLAY_DESCRIPTION"));
        // A missing duration reads as 0.
        tuiFileVideoInfo.setDuration(data.getInt("EVT_PLAY_DURATION", 0));

        String webVttUrl = data.getString("EVT_IMAGESPRIT_WEBVTTURL");
        ArrayList<String> imageUrlList = data.getStringArrayList("EVT_IMAGESPRIT_IMAGEURL_LIST");

        // Sprite info is attached only when the WebVTT URL is non-empty and the image list is
        // present; otherwise it stays unset.
        if (!TextUtils.isEmpty(webVttUrl) && imageUrlList != null) {
            TUIImageSpriteInfo tuiImageSpriteInfo = new TUIImageSpriteInfo(webVttUrl, imageUrlList);
            tuiFileVideoInfo.setSpriteInfo(tuiImageSpriteInfo);
        }

        ArrayList<String> content = data.getStringArrayList("EVT_KEY_FRAME_CONTENT_LIST");
        float[] time = data.getFloatArray("EVT_KEY_FRAME_TIME_LIST");

        if (content != null && time != null) {
            List<TUIKeyFrameInfo> tuiKeyFrameInfoList = new ArrayList<>(time.length);

            // Times and contents are paired by index up to the shorter of the two: three times
            // with two contents gives two key frames.
            for (int i = 0; i < time.length && i < content.size(); i++) {
                TUIKeyFrameInfo vodKeyFrameInfo = new TUIKeyFrameInfo(time[i], content.get(i));
                tuiKeyFrameInfoList.add(vodKeyFrameInfo);
            }

            tuiFileVideoInfo.setTuiKeyFrameInfoList(tuiKeyFrameInfoList);
        }

        tuiFileVideoInfo.setDrmType(data.getString("EVT_DRM_TYPE"));

        return tuiFileVideoInfo;
    }


    public static String buildCacheKey(TUIPlaySource model) {
        // The key depends on the object's identity hash, not its contents: two sources with equal
        // fields give different inputs, while the same instance gives the same input on each call.
        return generateCacheKey(String.valueOf(System.identityHashCode(model)));
    }
    public static boolean isSameLiveSource(TUILiveSource oldInfo, TUILiveSource newInfo) {
        // An empty old URL never matches, even against another empty URL; otherwise the two URLs
        // are compared as text.
        if (oldInfo == null || newInfo == null || TextUtils.isEmpty(oldInfo.getUrl())) {
            return false;
        }
        return TextUtils.equals(oldInfo.getUrl(), newInfo.getUrl());
    }

    public static boolean isSameVideoSource(TUIVideoSource oldInfo, TUIVideoSource newInfo) {
        // Compares references only, so two distinct objects with equal fields do not count as the
        // same source.
        return oldInfo != null && newInfo != null && oldInfo == newInfo;
    }

}
