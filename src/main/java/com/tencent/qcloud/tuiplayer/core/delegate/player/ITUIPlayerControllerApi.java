/*
 * Control surface of a player controller: the current player and source, int-returning start,
 * pause, resume and stop, plus play-state query, looping, seeking in seconds and toggling.
 */
package com.tencent.qcloud.tuiplayer.core.delegate.player;

import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlaySource;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUIBasePlayer;

public interface ITUIPlayerControllerApi {
    ITUIBasePlayer getPlayer();

    TUIPlaySource getModel();

    int start();

    int pause();

    int resume();

    int stop();

    boolean isPlaying();

    void setLoop(boolean isLoop);

    void seekTo(float timeSecond);

    void togglePlay();
}
