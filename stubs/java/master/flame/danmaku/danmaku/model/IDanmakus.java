/*
 * Stand-in for DanmakuFlameMaster (master.flame.danmaku), a danmaku library that no registry here
 * serves: a set of danmaku, as a parser returns it and as DanmakuView keeps it.
 */
package master.flame.danmaku.danmaku.model;

import java.util.List;

public interface IDanmakus {
    boolean addItem(BaseDanmaku item);

    /** A copy of the items, safe to walk while another thread adds. */
    List<BaseDanmaku> getCollection();
}
