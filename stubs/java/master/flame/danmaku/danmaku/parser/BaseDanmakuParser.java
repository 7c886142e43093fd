/*
 * Stand-in for DanmakuFlameMaster (master.flame.danmaku), a danmaku library that no registry here
 * serves: a source of danmaku; each DanmakuView.prepare starts from a fresh parse().
 */
package master.flame.danmaku.danmaku.parser;

import master.flame.danmaku.danmaku.model.IDanmakus;

public abstract class BaseDanmakuParser {

    public IDanmakus getDanmakus() {
        // Parses anew on every call; DanmakuFlameMaster keeps the first result and returns it
        // again.
        return parse();
    }

    protected abstract IDanmakus parse();
}
