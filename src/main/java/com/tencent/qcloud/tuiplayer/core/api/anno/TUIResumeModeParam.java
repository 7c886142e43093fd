package com.tencent.qcloud.tuiplayer.core.api.anno;

import androidx.annotation.IntDef;

import com.tencent.qcloud.tuiplayer.core.api.common.TUIConstants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 续播模式，取值见 {@link TUIConstants.TUIResumeMode}
 */
@IntDef({TUIConstants.TUIResumeMode.NONE, TUIConstants.TUIResumeMode.RESUME_LAST, TUIConstants.TUIResumeMode.RESUME_PLAYED})
@Retention(RetentionPolicy.SOURCE)
public @interface TUIResumeModeParam {
}
