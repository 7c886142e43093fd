/*
 * Stand-in for DanmakuFlameMaster (master.flame.danmaku), a danmaku library that no registry here
 * serves: makes danmaku of the scrolling (right to left) type, the one type this stand-in draws.
 */
package master.flame.danmaku.danmaku.model.android;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public class DanmakuFactory {

    /** Returns null for a type this stand-in does not draw. */
    public BaseDanmaku createDanmaku(int type) {
        if (type != BaseDanmaku.TYPE_SCROLL_RL) {
            return null;
        }
        return new BaseDanmaku(type);
    }
}
