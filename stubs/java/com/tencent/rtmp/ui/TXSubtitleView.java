// Stand-in for com.tencent.rtmp.ui.TXSubtitleView of the LiteAV player SDK (not available here): a
// plain View that subtitles would be drawn on.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TXSubtitleView extends View {

    public TXSubtitleView(Context context) {
        super(context);
    }

    public TXSubtitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
