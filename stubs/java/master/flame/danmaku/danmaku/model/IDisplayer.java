/*
 * Stand-in for DanmakuFlameMaster (master.flame.danmaku), a danmaku library that no registry here
 * serves: the style constant passed to DanmakuContext.setDanmakuStyle.
 */
package master.flame.danmaku.danmaku.model;

public interface IDisplayer {
    int DANMAKU_STYLE_STROKEN = 2;
}
