/*
 * Draws a horizontal seek bar with a background track, a gradient-filled progress part and a round
 * thumb, and lets the user set progress by pressing or dragging along it. init reads sizes and
 * colours from XML attributes or falls back to defaults, onSizeChanged fixes the track ends and
 * the gradient, and onDraw paints from progress and from the current track height and thumb
 * radius. A touch moves progress to the finger and grows the track and thumb through two
 * ValueAnimators, which shrink them again on release. setProgress clamps values and reports
 * changes to an OnSeekBarChangeListener.
 */
package com.dm.kkdm.utils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.dm.kkdm.R;

/**
 * 支持渐变色、交互动画的自定义可拖动SeekBar。
 */
public class GradientSeekBar extends View {

    // --- 核心属性 ---
    private int maxProgress = 100;
    /**
     * Kept within 0..maxProgress: init, setProgress and setMaxProgress each clamp it.
     */
    private int progress = 0;
    private int bgColor = DEFAULT_BG_COLOR;
    private int startColor = DEFAULT_START_COLOR, endColor = DEFAULT_END_COLOR;

    // --- 尺寸属性 ---
    private float normalThumbRadius, pressedThumbRadius;
    /**
     * Normal sizes apply at rest and pressed sizes while a finger is down; all are in pixels.
     */
    private float pressedTrackHeight, normalTrackHeight; // 轨道高度

    // --- 当前实时尺寸 ---
    private float currentThumbRadius;
    /**
     * These are the values onDraw uses; the animators move them between the normal and pressed
     * sizes.
     */
    private float currentTrackHeight; // 当前轨道高度，用于动画

    // --- 内部计算用的完整变量 ---
    private float trackStartX, trackEndX, thumbCenterY;

    // --- 绘制工具 ---
    private Paint trackPaint;
    private Paint thumbPaint;
    private RectF trackRect = new RectF();
    /**
     * The gradient spans the full track from trackStartX to trackEndX and is rebuilt only in
     * onSizeChanged, so colours stay at fixed places along the track while progress reveals more
     * of them.
     */
    private LinearGradient gradientShader;

    // --- 交互和动画 ---
    private boolean isDragging = false;
    private OnSeekBarChangeListener listener;

    /**
     * Kept so that a new press or release can cancel the animation still running.
     */
    private ValueAnimator heightAnimator; // 高度动画
    private ValueAnimator thumbAnimator; // 圆点大小动画

    // --- 默认尺寸 ---
    private static final float DEFAULT_THUMB_RADIUS_DP = 2f;
    private static final float DEFAULT_PRESSED_THUMB_RADIUS_DP = 4f;
    // 轨道高度
    private static final float DEFAULT_NORMAL_HEIGHT_DP = 2f;
    private static final float DEFAULT_PRESSED_HEIGHT_DP = 4f;

    // --- 默认颜色 ---
    private static final int DEFAULT_BG_COLOR = Color.parseColor("#666666");
    private static final int DEFAULT_START_COLOR = Color.parseColor("#C5DA4A");
    private static final int DEFAULT_END_COLOR = Color.parseColor("#2CB3BE");
    /**
     * Fallbacks used when the XML attributes for max and progress are absent.
     */
    private static final int DEFAULT_MAX = 100;
    private static final int DEFAULT_PROGRESS = 0;

    public GradientSeekBar(Context context) {
        this(context, null);
    }

    public GradientSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GradientSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // 1. 读取自定义属性
        if (attrs != null) {
            // Attributes are read by their index in the GradientSeekBar styleable array, each with
            // the default shown for when it is absent; getDimension returns pixels.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GradientSeekBar);

            maxProgress = a.getInt(1, DEFAULT_MAX);
            progress = a.getInt(5, DEFAULT_PROGRESS);

            normalThumbRadius = a.getDimension(7, dp2px(DEFAULT_THUMB_RADIUS_DP));
            pressedThumbRadius = a.getDimension(3, dp2px(DEFAULT_PRESSED_THUMB_RADIUS_DP));

            normalTrackHeight = a.getDimension(2, dp2px(DEFAULT_NORMAL_HEIGHT_DP));
            pressedTrackHeight = a.getDimension(4, dp2px(DEFAULT_PRESSED_HEIGHT_DP));

            bgColor = a.getColor(8, DEFAULT_BG_COLOR);
            startColor = a.getColor(6, DEFAULT_START_COLOR);
            endColor = a.getColor(0, DEFAULT_END_COLOR);

            a.recycle();
        } else {
            // 手动设置默认值
            normalThumbRadius = dp2px(DEFAULT_THUMB_RADIUS_DP);
            pressedThumbRadius = dp2px(DEFAULT_PRESSED_THUMB_RADIUS_DP);
            normalTrackHeight = dp2px(DEFAULT_NORMAL_HEIGHT_DP);
            pressedTrackHeight = dp2px(DEFAULT_PRESSED_HEIGHT_DP);
        }

        // 确保progress在合法范围内
        progress = Math.max(0, Math.min(progress, maxProgress));

        // 初始化当前高度和圆点半径为 normal 值
        currentTrackHeight = normalTrackHeight;
        currentThumbRadius = normalThumbRadius;

        // 初始化绘制工具
        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setStyle(Paint.Style.FILL);

        thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        thumbPaint.setColor(Color.parseColor("#2CB3BE"));
        thumbPaint.setShadowLayer(dp2px(2), 0, dp2px(1), Color.parseColor("#40000000"));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height fits the normal thumb's diameter plus 4 dp, e.g. at density 2.0 a 4 px radius
        // gives 8 + 8 = 16 px; pressedThumbRadius does not enter the measure.
        int desiredHeight = (int) (normalThumbRadius * 2 + dp2px(4));
        // resolveSize keeps the desired size under WRAP_CONTENT within the parent's limit and
        // gives way to an exact size from the parent.
        int height = resolveSize(desiredHeight, heightMeasureSpec);

        int desiredWidth = (int) dp2px(200);
        int width = resolveSize(desiredWidth, widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The track is inset by the normal thumb radius so the thumb at 0 or at max stays inside
        // the padded width; e.g. width 400, no padding and radius 4 give a track from 4 to 396.
        trackStartX = getPaddingLeft() + normalThumbRadius;
        trackEndX = getWidth() - getPaddingRight() - normalThumbRadius;
        // A minimum span of one pixel keeps the track width used as a divisor in
        // updateProgressByTouchX from being zero.
        if (trackEndX <= trackStartX) {
            trackEndX = trackStartX + 1;
        }
        thumbCenterY = getHeight() / 2f;
        updateGradientShader();
    }

    private void updateGradientShader() {
        if (trackEndX > trackStartX) {
            gradientShader = new LinearGradient(
                    trackStartX, 0,
                    trackEndX, 0,
                    startColor, endColor,
                    Shader.TileMode.CLAMP
            );
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 1. 根据 currentTrackHeight 实时计算轨道矩形
        float trackTop = thumbCenterY - currentTrackHeight / 2;
        float trackBottom = thumbCenterY + currentTrackHeight / 2;
        // The rectangle is rebuilt each frame from currentTrackHeight, so animation frames change
        // its thickness around the fixed centre line.
        trackRect.set(trackStartX, trackTop, trackEndX, trackBottom);

        // 2. 绘制底色轨道
        trackPaint.setColor(bgColor);
        // A corner radius of half the height gives fully round ends.
        canvas.drawRoundRect(trackRect, currentTrackHeight / 2, currentTrackHeight / 2, trackPaint);

        // 3. 绘制渐变进度轨道
        float progressRatio = (float) progress / maxProgress;
        // Example: progress 30 of 100 on a 4..396 track ends the fill at 4 + 392 × 0.3 = 121.6.
        float progressEndX = trackStartX + (trackEndX - trackStartX) * progressRatio;
        if (progressEndX > trackStartX) {
            // The full-length rounded rectangle is clipped to the filled part rather than drawn
            // shorter, which leaves a rounded left end and a straight cut at the progress point;
            // save and restoreToCount confine the clip to this fill.
            int saveCount = canvas.save();

            // 【注意】裁剪区域也要是动态的
            canvas.clipRect(trackStartX, trackTop, progressEndX, trackBottom);

            if (gradientShader != null) {
                trackPaint.setShader(gradientShader);
            } else {
                // Without a shader the fill falls back to the solid end colour.
                trackPaint.setShader(null);
                trackPaint.setColor(endColor);
            }
            // 绘制动态的进度条
            canvas.drawRoundRect(trackRect, currentTrackHeight / 2, currentTrackHeight / 2, trackPaint);

            canvas.restoreToCount(saveCount);
            // The shader is cleared so the next frame's background draw uses plain bgColor.
            trackPaint.setShader(null);
        }

        // 4. 绘制拖动块 (使用 currentThumbRadius)
        float thumbX = trackStartX + (trackEndX - trackStartX) * progressRatio;
        thumbX = Math.max(trackStartX, Math.min(thumbX, trackEndX)); // 保证Thumb不会画出界

        canvas.drawCircle(thumbX, thumbCenterY, currentThumbRadius, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float touchX = event.getX();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    // Stops scrolling parents from intercepting, so a drag that drifts vertically
                    // stays with the seek bar until release.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }

                isDragging = true;

                // 【动画】切换到按下状态
                animateTrackHeightTo(pressedTrackHeight);
                animateThumbRadiusTo(pressedThumbRadius);

                // Progress jumps to the finger before onStartTrackingTouch, so a listener can
                // receive onProgressChanged for the press ahead of the start callback.
                updateProgressByTouchX(touchX);
                if (listener != null) listener.onStartTrackingTouch(this);

                invalidate();
                return true;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isDragging) {
                    isDragging = false;

                    // 【动画】恢复到普通状态
                    animateTrackHeightTo(normalTrackHeight);
                    animateThumbRadiusTo(normalThumbRadius);

                    if (listener != null) listener.onStopTrackingTouch(this);
                    if (getParent() != null) {
                        // Parent interception is allowed again only when a drag this view started
                        // ends.
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }

                    invalidate();
                }
                return true;

            case MotionEvent.ACTION_MOVE:
                if (isDragging) {
                    updateProgressByTouchX(touchX);
                }
                return true;
        }
        // Every action is consumed, so the view receives whole gestures even when it is not
        // dragging.
        return true;
    }

    private void updateProgressByTouchX(float touchX) {
        // Example on a 4..396 track: touch x 200 gives (200 − 4) / 392 = 0.5, so progress 50 of
        // 100; the cast truncates, so max is reached only at or past trackEndX.
        float ratio = (touchX - trackStartX) / (trackEndX - trackStartX);
        ratio = Math.max(0, Math.min(1, ratio));
        int newProgress = (int) (ratio * maxProgress);
        if (newProgress != progress) {
            setProgress(newProgress, true);
        }
    }

    /**
     * 启动一个动画，将当前轨道高度变为 targetHeight。
     *
     * @param targetHeight 目标高度（Normal 或 Pressed）
     */
    private void animateTrackHeightTo(float targetHeight) {
        // 1. 如果动画正在运行，取消它
        if (heightAnimator != null && heightAnimator.isRunning()) {
            heightAnimator.cancel();
        }

        // 2. 如果当前高度与目标高度几乎相同，则不启动动画
        if (Math.abs(currentTrackHeight - targetHeight) < 0.1f) {
            return;
        }

        // 3. 创建新动画，从 currentTrackHeight 变到 targetHeight
        heightAnimator = ValueAnimator.ofFloat(currentTrackHeight, targetHeight);
        heightAnimator.setDuration(150); // 150ms 是一个较快的动画时长 (可调整)
        heightAnimator.setInterpolator(new DecelerateInterpolator());

        heightAnimator.addUpdateListener(animation -> {
            // 在回调中实时更新 currentTrackHeight
            currentTrackHeight = (float) animation.getAnimatedValue();
            invalidate(); // 【这里很关键】每次值变化时，请求重绘
        });

        heightAnimator.start();
    }

    /**
     * 启动一个动画，将当前圆点半径变为 targetRadius。
     *
     * @param targetRadius 目标半径（Normal 或 Pressed）
     */
    private void animateThumbRadiusTo(float targetRadius) {
        if (thumbAnimator != null && thumbAnimator.isRunning()) {
            thumbAnimator.cancel();
        }

        if (Math.abs(currentThumbRadius - targetRadius) < 0.1f) {
            return;
        }

        thumbAnimator = ValueAnimator.ofFloat(currentThumbRadius, targetRadius);
        thumbAnimator.setDuration(150); // 设置动画时长为 150ms
        thumbAnimator.setInterpolator(new DecelerateInterpolator());

        thumbAnimator.addUpdateListener(animation -> {
            // 在回调中更新实时半径
            currentThumbRadius = (float) animation.getAnimatedValue();
            invalidate(); // 确保重绘
        });

        thumbAnimator.start();
    }

    public void setProgress(int progress, boolean fromUser) {
        // Clamping comes before the comparison, so an out-of-range value that maps to the current
        // progress causes neither a redraw nor a listener call.
        progress = Math.max(0, Math.min(progress, maxProgress));
        if (this.progress != progress) {
            this.progress = progress;
            invalidate();
            if (listener != null) listener.onProgressChanged(this, progress, fromUser);
        }
    }

    public void setProgress(int progress) {
        setProgress(progress, false);
    }

    public void setMaxProgress(int max) {
        // A non-positive max becomes 1, which keeps progress / maxProgress in onDraw defined;
        // lowering max below progress pulls progress down through setProgress, which reports it
        // with fromUser false.
        this.maxProgress = max > 0 ? max : 1;
        if (this.progress > maxProgress) setProgress(maxProgress, false);
        else invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    public void setThumbRadius(float radiusDp) {
        // The argument is in dp and only the normal radius changes, while the pressed radius keeps
        // its value; requestLayout is needed because the measured height depends on
        // normalThumbRadius.
        this.normalThumbRadius = dp2px(radiusDp);
        this.currentThumbRadius = normalThumbRadius; // 确保立即生效
        requestLayout();
        invalidate();
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        this.listener = listener;
    }

    private float dp2px(float dp) {
        // Returns unrounded pixels; onMeasure casts them to int, which truncates.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * Order on a press: onProgressChanged if the press moved progress, then onStartTrackingTouch,
     * then onProgressChanged for each move that changes progress, and onStopTrackingTouch on up or
     * cancel.
     */
    public interface OnSeekBarChangeListener {
        void onStartTrackingTouch(GradientSeekBar seekBar);

        void onProgressChanged(GradientSeekBar seekBar, int progress, boolean fromUser);

        void onStopTrackingTouch(GradientSeekBar seekBar);
    }
}
