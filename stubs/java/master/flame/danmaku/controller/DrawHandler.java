/*
 * Stand-in for DanmakuFlameMaster (master.flame.danmaku), a danmaku (scrolling comment) library
 * that no registry here serves: only the callback type that DanmakuView reports through.
 */
package master.flame.danmaku.controller;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;

public class DrawHandler {

    public interface Callback {
        void prepared();

        void updateTimer(DanmakuTimer timer);

        void danmakuShown(BaseDanmaku danmaku);

        void drawingFinished();
    }
}
