package com.tencent.qcloud.tuiplayer.core.common.anno;

import androidx.annotation.IntDef;

import com.tencent.qcloud.tuiplayer.core.api.common.TUIConstants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 预加载方式，取值见 {@link TUIConstants.TUIPreloadType}
 */
@IntDef({TUIConstants.TUIPreloadType.PRELOAD, TUIConstants.TUIPreloadType.PRELOAD_AND_PLAY,
        TUIConstants.TUIPreloadType.JUST_HOLD})
@Retention(RetentionPolicy.SOURCE)
public @interface PreloadType {
}
