// Stand-in for com.tencent.rtmp.ui.TXCloudVideoView of the LiteAV player SDK (not available here):
// a plain FrameLayout that a player would render into.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {

    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
