/*
 * Callback contract through which a play source pushes its ext-info changes to a view.
 */
package com.tencent.qcloud.tuiplayer.core.model;

import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlaySource;

/**
 * 播放源变化的监听，由绑定了该播放源的视图实现
 */
public interface ITUISourceObserver {

    void onExtInfoChanged(TUIPlaySource source);
}
