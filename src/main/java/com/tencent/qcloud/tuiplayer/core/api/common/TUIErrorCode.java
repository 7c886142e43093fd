/*
 * Defines the integer result codes the player API reports. Zero means success, and every failure
 * code falls in the 100000 range.
 */
package com.tencent.qcloud.tuiplayer.core.api.common;

/**
 * Invalid-parameter codes 100000 and 100202 are distinct values, so compare against the exact
 * constant.
 */
public class TUIErrorCode {

    /**
     * 执行成功，无错误。
     */
    public static final int TUI_ERROR_NONE = 0;


    /**
     * 传入无效的参数
     */
    public static final int TUI_ERROR_INVALID_PARAMS = 100000;

    /**
     * license 不合法。
     */
    public static final int TUI_ERROR_INVALID_LICENSE = 100100;

    /**
     * 初始化时，下载数据还没有同步完成，资源准备中。
     */
    public static final int TUI_ERROR_DATA_IS_NOT_SYNCED = 100200;

    /**
     * 传入无效的参数。
     */
    public static final int TUI_ERROR_ARGUMENT_INVALID = 100202;

    /**
     * 管理器已经释放
     */
    public static final int TUI_ERROR_MANAGER_IS_RELEASED = 100201;
}
