package com.tencent.qcloud.tuiplayer.core.api.anno;

import androidx.annotation.IntDef;

import com.tencent.qcloud.tuiplayer.core.api.common.TUIConstants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 预下载状态，取值见 {@link TUIConstants.TUIPreLoadState}
 */
@IntDef({TUIConstants.TUIPreLoadState.UN_INIT, TUIConstants.TUIPreLoadState.IDLE, TUIConstants.TUIPreLoadState.CACHING, TUIConstants.TUIPreLoadState.COMPLETE, TUIConstants.TUIPreLoadState.ERROR})
@Retention(RetentionPolicy.SOURCE)
public @interface TUIPreLoadState {
}
