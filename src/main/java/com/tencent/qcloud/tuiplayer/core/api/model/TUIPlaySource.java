/*
 * Base model for a playable source: keeps an extension view type, an extension info object and a
 * single observer. A caller registers the observer through attachView. After that,
 * setExtInfoAndNotify stores the new info and calls the observer's onExtInfoChanged with this
 * source. setExtViewType changes its field without notifying anyone. clone returns a shallow copy
 * that shares extInfo and the observer.
 */
package com.tencent.qcloud.tuiplayer.core.api.model;

import com.tencent.qcloud.tuiplayer.core.model.ITUISourceObserver;
import com.tencent.qcloud.tuiplayer.core.model.ITUIVideoSourceDelegate;
import com.tencent.qcloud.tuiplayer.core.tools.TUIPlayerLog;

/**
 * 播放视频的模型基类，点播为{@link TUIVideoSource}，直播为{@link TUILiveSource}
 */
public class TUIPlaySource implements ITUIVideoSourceDelegate, Cloneable {
    private static final String TAG = "TUIPlaySource";

    @Deprecated public int    extViewType = -1;
    protected            Object  extInfo     = new Object();
    /**
     * Holds one observer only, so a later attachView replaces the earlier one, and passing null
     * detaches it.
     */
    private              ITUISourceObserver mObserver;

    @Override
    public void attachView(ITUISourceObserver task) {
        TUIPlayerLog.i(TAG, "attachView:" + task);
        mObserver = task;
    }

    /**
     * 获得扩展信息
     *
     * @return 扩展信息
     */
    public Object getExtInfo() {
        return extInfo;
    }

    /**
     * 获得扩展视图的类型
     *
     * @return 扩展视图的类型
     */
    public int getExtViewType() {
        return extViewType;
    }

    /**
     * 设置扩展信息，并且内部通知监听者此字段的刷新
     *
     * @param extInfo 扩展信息
     */
    public void setExtInfoAndNotify(Object extInfo) {
        this.extInfo = extInfo;
        TUIPlayerLog.i(TAG, "setExtInfoAndNotify:" + extInfo);
        // With no observer attached, the info is stored and logged but nobody is told.
        if (mObserver != null) {
            mObserver.onExtInfoChanged(this);
        }
    }

    /**
     * 设置扩展视图的类型
     *
     * @param extViewType 扩展视图的类型
     */
    public void setExtViewType(int extViewType) {
        this.extViewType = extViewType;
    }

    @Override
    public TUIPlaySource clone() {
        // Cannot throw here because this class implements Cloneable; the catch only satisfies the
        // checked exception.
        try {
            return (TUIPlaySource) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException("clone failed, source:" + this + ",error: " + e);
        }
    }
}
