/*
 * Wraps LiteavLog with a global on/off switch and an optional module prefix. Each plain method
 * forwards to LiteavLog at its level only while sEnableLog is true. Each module variant first
 * formats the message as [module]msg and then calls the matching plain method, which is where the
 * switch is checked.
 */
package com.tencent.qcloud.tuiplayer.core.tools;

import com.tencent.liteav.base.util.LiteavLog;

public class TUIPlayerLog {
    private static final String LEFT_BRACKETS = "[";
    private static final String RIGHT_BRACKETS = "]";

    /**
     * Public and mutable, and read on every call; setting it to false silences all levels from
     * then on.
     */
    public static boolean sEnableLog = true;

    /**
     * For module "Preload" and message "start" this yields "[Preload]start", with no space added.
     * The string is built even when logging is off.
     */
    private static String buildModuleM(String module, String msg) {
        return LEFT_BRACKETS + module + RIGHT_BRACKETS + msg;
    }

    public static void v(String module, String tag, String msg) {
        TUIPlayerLog.v(tag, buildModuleM(module, msg));
    }

    public static void v(String tag, String msg) {
        if (sEnableLog) {
            LiteavLog.v(tag, msg);
        }
    }

    public static void d(String module, String tag, String msg) {
        TUIPlayerLog.d(tag, buildModuleM(module, msg));
    }

    public static void d(String tag, String msg) {
        if (sEnableLog) {
            LiteavLog.d(tag, msg);
        }
    }

    public static void i(String module, String tag, String msg) {
        TUIPlayerLog.i(tag, buildModuleM(module, msg));
    }

    public static void i(String tag, String msg) {
        if (sEnableLog) {
            LiteavLog.i(tag, msg);
        }
    }

    public static void w(String module, String tag, String msg) {
        TUIPlayerLog.w(tag, buildModuleM(module, msg));
    }

    public static void w(String tag, String msg) {
        if (sEnableLog) {
            LiteavLog.w(tag, msg);
        }
    }

    public static void e(String module, String tag, String msg) {
        TUIPlayerLog.e(tag, buildModuleM(module, msg));
    }

    public static void e(String tag, String msg) {
        if (sEnableLog) {
            LiteavLog.e(tag, msg);
        }
    }

    public static void v(String tag, String msg, Throwable e) {
        if (sEnableLog) {
            LiteavLog.v(tag, msg, e);
        }
    }

    public static void d(String tag, String msg, Throwable e) {
        if (sEnableLog) {
            LiteavLog.d(tag, msg, e);
        }
    }

    public static void i(String tag, String msg, Throwable e) {
        if (sEnableLog) {
            LiteavLog.i(tag, msg, e);
        }
    }

    /**
     * Only w and e have module variants that also take a Throwable.
     */
    public static void w(String module, String tag, String msg, Throwable e) {
        TUIPlayerLog.w(tag, buildModuleM(module, msg), e);
    }

    public static void w(String tag, String msg, Throwable e) {
        if (sEnableLog) {
            LiteavLog.w(tag, msg, e);
        }
    }

    public static void e(String module, String tag, String msg, Throwable e) {
        TUIPlayerLog.e(tag, buildModuleM(module, msg), e);
    }

    public static void e(String tag, String msg, Throwable e) {
        if (sEnableLog) {
            LiteavLog.e(tag, msg, e);
        }
    }
}
