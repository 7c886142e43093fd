package com.tencent.qcloud.tuiplayer.core.api.ui.view;

import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlaySource;

/**
 * 自定义页面（既非点播也非直播的数据）的 Layer，通过
 * {@link com.tencent.qcloud.tuiplayer.core.api.ui.view.custom.TUICustomLayerManager} 添加。
 * 自定义页面没有播放器，绑定与解绑只通知时机。
 */
public abstract class TUICustomLayer extends ITUILayer {

    /**
     * 页面绑定了数据
     */
    public void onBindData(TUIPlaySource source) {
    }

    /**
     * 页面成为当前页
     */
    public void onControllerBind() {
    }

    /**
     * 页面不再是当前页
     */
    public void onControllerUnBind() {
    }
}
