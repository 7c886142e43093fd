package com.tencent.qcloud.tuiplayer.core;

/**
 * Something that can be attached to a NetStatusHolder
 */
public interface PlayerAttachable {

    /**
     * Called so the implementer can link itself to the given holder.
     */
    void attachTo(NetStatusHolder netStatusHolder);

}
