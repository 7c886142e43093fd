package com.tencent.qcloud.tuiplayer.core.api.anno;

import androidx.annotation.IntDef;

import com.tencent.qcloud.tuiplayer.core.api.common.TUIConstants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 超分辨率模式，取值见 {@link TUIConstants.TUISuperResolution}
 */
@IntDef({TUIConstants.TUISuperResolution.SUPER_RESOLUTION_NONE, TUIConstants.TUISuperResolution.SUPER_RESOLUTION_ASR})
@Retention(RetentionPolicy.SOURCE)
public @interface TUISRModeParam {
}
