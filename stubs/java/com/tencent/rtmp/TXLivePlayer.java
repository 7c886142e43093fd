// Stand-in for com.tencent.rtmp.TXLivePlayer of the LiteAV player SDK (not available here): only
// its snapshot listener type is used.
package com.tencent.rtmp;

import android.graphics.Bitmap;

public class TXLivePlayer {

    public interface ITXSnapshotListener {
        void onSnapshot(Bitmap bitmap);
    }
}
