/*
 * Holds a playback position that reads -1 until set; setPosition stores only values that differ.
 */
package com.tencent.qcloud.tuiplayer.core;

public class PlayPosition {
    private long position = -1;

    public long getPosition() {
        return position;
    }

    public void setPosition(long position) {
        if (position != this.position) {
            this.position = position;
        }
    }
}
