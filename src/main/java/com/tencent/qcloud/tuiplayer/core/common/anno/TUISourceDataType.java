package com.tencent.qcloud.tuiplayer.core.common.anno;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 播放源数据类型：1 为点播源，其余类型不做预下载
 */
@Retention(RetentionPolicy.SOURCE)
public @interface TUISourceDataType {
}
