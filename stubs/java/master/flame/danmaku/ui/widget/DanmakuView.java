/*
 * Stand-in for DanmakuFlameMaster (master.flame.danmaku), a danmaku (scrolling comment) library
 * that no registry here serves: a small working view. It keeps the danmaku it is given, runs a
 * clock from start() that stands still while paused, reports prepared() on the main thread and
 * draws each danmaku scrolling from right to left while the clock is within its time on screen.
 */
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

public class DanmakuView extends View {
    /** Time in ms a danmaku takes to cross the view at speed factor 1. */
    private static final long DURATION = 3800;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private DrawHandler.Callback callback;
    private DanmakuContext config;
    private volatile IDanmakus danmakus;
    private boolean prepared;
    private boolean started;
    private boolean paused;
    private boolean danmakuVisible = true;
    private long startUptime;
    private long pausedTime;

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(DrawHandler.Callback callback) {
        this.callback = callback;
    }

    public void enableDanmakuDrawingCache(boolean enable) {
        // Drawing here is plain canvas text; there is no cache to turn on.
    }

    /** Loads the parser's danmaku, then reports prepared() on the main thread. */
    public void prepare(BaseDanmakuParser parser, DanmakuContext config) {
        handler.removeCallbacksAndMessages(null);
        this.config = config;
        danmakus = parser.getDanmakus();
        started = false;
        paused = false;
        prepared = true;
        final DrawHandler.Callback cb = callback;
        if (cb != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    cb.prepared();
                }
            });
        }
    }

    public boolean isPrepared() {
        return prepared;
    }

    public boolean isPaused() {
        return paused;
    }

    /** Starts the clock at 0. */
    public void start() {
        startUptime = SystemClock.uptimeMillis();
        started = true;
        paused = false;
        invalidate();
    }

    public void pause() {
        if (started && !paused) {
            pausedTime = getCurrentTime();
            paused = true;
        }
    }

    public void resume() {
        if (paused) {
            startUptime = SystemClock.uptimeMillis() - pausedTime;
            paused = false;
            invalidate();
        }
    }

    public void show() {
        danmakuVisible = true;
        invalidate();
    }

    public void hide() {
        danmakuVisible = false;
        invalidate();
    }

    /** Stops the clock and drops the danmaku; a later prepare() starts over. */
    public void release() {
        handler.removeCallbacksAndMessages(null);
        prepared = false;
        started = false;
        paused = false;
        danmakus = null;
        invalidate();
    }

    /** Time in ms on the clock started by start(); 0 before it. */
    public long getCurrentTime() {
        if (!started) {
            return 0;
        }
        return paused ? pausedTime : SystemClock.uptimeMillis() - startUptime;
    }

    /** May be called from any thread; ignored when the view is not prepared. */
    public void addDanmaku(BaseDanmaku item) {
        IDanmakus list = danmakus;
        if (list != null) {
            list.addItem(item);
            postInvalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        IDanmakus list = danmakus;
        if (!started || !danmakuVisible || list == null) {
            return;
        }
        long now = getCurrentTime();
        long duration = (long) (DURATION * config.getScrollSpeedFactor());
        boolean pending = false;
        List<BaseDanmaku> items = list.getCollection();
        for (int i = 0; i < items.size(); i++) {
            BaseDanmaku item = items.get(i);
            long elapsed = now - item.getTime();
            if (elapsed < 0) {
                pending = true;
                continue;
            }
            if (elapsed > duration || item.text == null) {
                continue;
            }
            pending = true;
            paint.setTextSize(item.textSize * config.getScaleTextSize());
            paint.setColor(item.textColor);
            String text = item.text.toString();
            float width = paint.measureText(text) + 2 * item.padding;
            float lineHeight = paint.getFontSpacing() + 2 * item.padding;
            int lines = config.getMaximumLines() > 0 ? config.getMaximumLines()
                    : Math.max(1, (int) (getHeight() / lineHeight));
            float x = getWidth() - (getWidth() + width) * elapsed / duration + item.padding;
            // Rows cycle by list position, not by free space, so items close in time on one row
            // can overlap; DanmakuFlameMaster places each in a free row.
            float y = (i % lines) * lineHeight + item.padding - paint.ascent();
            canvas.drawText(text, x, y, paint);
        }
        if (pending && !paused) {
            postInvalidateOnAnimation();
        }
    }
}
