/*
 * A single-method factory whose createDisplayView supplies the TUIVideoRenderView to render into.
 */
package com.tencent.qcloud.tuiplayer.core.api;

import com.tencent.qcloud.tuiplayer.core.api.ui.view.TUIVideoRenderView;

/**
 * 自定义画面渲染窗口的工厂，在策略中设置
 */
public interface IDisplayViewFactory {

    TUIVideoRenderView createDisplayView();
}
