package com.tencent.qcloud.tuiplayer.core.api.anno;

import androidx.annotation.IntDef;

import com.tencent.qcloud.tuiplayer.core.api.common.TUIConstants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 渲染模式，取值见 {@link TUIConstants.TUIRenderMode}
 */
@IntDef({TUIConstants.TUIRenderMode.FULL_FILL_SCREEN, TUIConstants.TUIRenderMode.ADJUST_RESOLUTION, TUIConstants.TUIRenderMode.SCALE_FULL_FILL_SCREEN})
@Retention(RetentionPolicy.SOURCE)
public @interface TUIRenderModeParam {
}
