package com.tencent.qcloud.tuiplayer.core.api.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 点播播放Source模型
 */
public class TUIVideoSource extends TUIPlaySource {

    /**
     * Replaced with a new default by getVideoConfig if set to null, so that getter never returns
     * null.
     */
    private TUIPlayerVideoConfig                mVideoConfig        = new TUIPlayerVideoConfig();
    /**
     * Final and owned by this source: setExternalSubtitle copies entries in and never keeps the
     * caller's list.
     */
    private final List<TUISubtitleSource> mExternalSubtitleList       = new ArrayList<>();

    @Deprecated
    public String videoURL;
    @Deprecated
    public String coverPictureUrl;
    @Deprecated
    public int                   duration;
    @Deprecated
    public int                   appid;
    @Deprecated
    public String                fileid;
    @Deprecated
    public String                pSign;
    /**
     * 是否自动播放
     *
     */
    @Deprecated
    public boolean isAutoPlay = true;

    /**
     * 获得当前点播FileId对应的AppId
     *
     * @return 点播FileId对应的AppId
     */
    public int getAppId() {
        return appid;
    }

    /**
     * 获得封面地址
     *
     * @return 封面地址
     */
    public String getCoverPictureUrl() {
        return coverPictureUrl;
    }

    /**
     * 获得当前点播的外挂字幕列表
     *
     * @return 外挂字幕列表
     */
    public List<TUISubtitleSource> getExternalSubtitle() {
        // Returns the live internal list, so a caller that changes it changes this source's
        // subtitles.
        return mExternalSubtitleList;
    }

    /**
     * 获得当前点播FileId
     *
     * @return 点播FileId
     */
    public String getFileId() {
        return fileid;
    }

    /**
     * 获得当前点播FileId对应的Psign
     *
     * @return 点播FileId对应的Psign
     */
    public String getPSign() {
        return pSign;
    }

    /**
     * 获得点播配置对象
     *
     * @return 配置对象
     */
    public final TUIPlayerVideoConfig getVideoConfig() {
        // Lazy repair, because setVideoConfig accepts null.
        if (null == mVideoConfig) {
            mVideoConfig = new TUIPlayerVideoConfig();
        }
        return mVideoConfig;
    }

    /**
     * 获得点播链接
     *
     * @return 点播链接
     */
    public String getVideoURL() {
        return videoURL;
    }

    public boolean isAutoPlay() {
        return isAutoPlay;
    }

    /**
     * 设置点播FileId对应的AppId
     *
     * @param appId 点播FileId对应的AppId
     */
    public void setAppId(int appId) {
        appid = appId;
    }

    /**
     * 设置{@link #isAutoPlay()}
     *
     * @param autoPlay true：自动播放，false：手动调用播放
     */
    public void setAutoPlay(boolean autoPlay) {
        isAutoPlay = autoPlay;
    }

    /**
     * 设置封面地址
     *
     * @param coverPictureUrl 封面地址
     */
    public void setCoverPictureUrl(String coverPictureUrl) {
        this.coverPictureUrl = coverPictureUrl;
    }

    /**
     * 设置当前点播的外挂字幕列表
     *
     * @param externalSubtitle 外挂字幕列表
     */
    public void setExternalSubtitle(List<TUISubtitleSource> externalSubtitle) {
        // Clears first, so passing null or an empty list removes all subtitles. Passing the list
        // returned by getExternalSubtitle keeps its current contents.
        if (externalSubtitle == mExternalSubtitleList) {
            return;
        }
        mExternalSubtitleList.clear();
        if (externalSubtitle != null) {
            mExternalSubtitleList.addAll(externalSubtitle);
        }
    }

    /**
     * 设置当前点播FileId
     *
     * @param fileId FileId
     */
    public void setFileId(String fileId) {
        fileid = fileId;
    }

    /**
     * 设置当前点播FileId对应的Psign
     *
     * @param pSign FileId对应的Psign
     */
    public void setPSign(String pSign) {
        this.pSign = pSign;
    }

    /**
     * 设置点播配置对象
     *
     * @param videoConfig 配置对象
     */
    public final void setVideoConfig(TUIPlayerVideoConfig videoConfig) {
        // Null is accepted; the next getVideoConfig call puts in a new default.
        this.mVideoConfig = videoConfig;
    }

    /**
     * 设置点播链接
     *
     * @param videoURL 点播链接
     */
    public void setVideoURL(String videoURL) {
        this.videoURL = videoURL;
    }

    @Override
    public String toString() {

        // Logs only whether pSign is empty, never its value. getVideoConfig is used so a null
        // config is replaced rather than printed as null.
        return "videoURL:" + videoURL + ",coverPictureUrl:" + coverPictureUrl
                + ",duration:" + duration + ",appid:" + appid + ",fileid:" + fileid + ",pSign is empty:" + TextUtils.isEmpty(pSign)
                + ",isAutoPlay:" + isAutoPlay + ",extViewType:" + extViewType + ",extInfo:" + extInfo+",mVideoConfig:"+getVideoConfig();
    }
}
