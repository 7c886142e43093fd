/*
 * Gates a set of callbacks on a player state change: canTransitionTo accepts only state 2008, and
 * setState releases the gate and runs every callback. Until released, getPreloadCount reports 1
 * whatever count is stored. After release it reports the stored count, and changing that count
 * reruns every callback so they can read the new value. Callbacks run on whichever thread calls
 * setState or updatePreloadCount.
 */
package com.tencent.qcloud.tuiplayer.core;

import com.tencent.qcloud.tuiplayer.core.tools.TUIPlayerLog;

import java.util.ArrayList;
import java.util.List;

public class ProgressiveCondition implements PlayerStateListener {
    private final List<Runnable> conditions = new ArrayList<>();
    private int preloadCount;
    /**
     * Cleared by setState and never set back to true.
     */
    private boolean isPending = true;
    public ProgressiveCondition(int preloadCount){
        this.preloadCount = preloadCount;
    }

    @Override
    public void setState(int state) {
        isPending = false;
        TUIPlayerLog.v("TUIPreloadCore", "TUIProgressiveCondition", "progressiveCondition handle");
        for(Runnable runnable: conditions){
            runnable.run();
        }
    }

    @Override
    public boolean canTransitionTo(int newState) {
        TUIPlayerLog.v("TUIPreloadCore", "TUIProgressiveCondition", "progressiveCondition match condition");
        // 仅事件 2008 满足条件
        return newState == 2008;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    public void updatePreloadCount(int preloadCount) {
        // Zero, negative and unchanged counts are ignored; for example 3 to 5 stores 5 and, once
        // released, reruns the callbacks, while 5 to 0 does nothing.
        if(preloadCount > 0 && preloadCount != this.preloadCount){
            this.preloadCount = preloadCount;
            TUIPlayerLog.v("TUIPreloadCore", "TUIProgressiveCondition",
                    "progressive preloadCount is update to:" + preloadCount);
            if(!isPending){
                TUIPlayerLog.v("TUIPreloadCore", "TUIProgressiveCondition",
                        "progressive preloadCount notify to:" + preloadCount);
                for(Runnable runnable: conditions){
                    runnable.run();
                }
            }
        }
    }

    public int getPreloadCount(){
        return isPending ? 1 : preloadCount;
    }

    public void addCallback(Runnable action){
        conditions.add(action);
    }
}
