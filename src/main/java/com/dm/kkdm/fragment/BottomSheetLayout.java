/*
 * A FrameLayout that works as a bottom sheet three fifths of the screen tall, slid in and out by
 * animating translationY between 0 (open) and that height (pushed fully down). show() and hide()
 * flip isShowing at once and start a 300 ms ValueAnimator; hiding also sets the view GONE later,
 * unless the sheet was shown again in between. While the sheet is shown, onInterceptTouchEvent
 * records where a gesture starts and takes over a drag that passes the touch slop and began in the
 * drag handle, or anywhere when there is no handle. onTouchEvent then moves the sheet with the
 * finger and, on release, either hides it or snaps it open. Every public entry point checks
 * isShowing first.
 */
package com.dm.kkdm.fragment;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class BottomSheetLayout extends FrameLayout {
    /**
     * Logical state, changed as soon as show() or hide() is called and before any animation ends;
     * touch handling ignores all events while it is false.
     */
    private boolean isShowing = false;
    // 触摸事件相关变量
    private float downY;
    /**
     * Offset at finger-down, so a drag that grabs the sheet mid-animation continues from where the
     * sheet actually was.
     */
    private float downTranslationY;
    private boolean isDragging;
    /**
     * System-scaled distance the finger must travel before movement counts as a drag rather than a
     * tap.
     */
    private int touchSlop;
    // 动画
    private ValueAnimator animator;
    // 最大高度和屏幕高度
    private int maxHeight;
    private int screenHeight;
    // 拖动手柄（可配置区域）
    private View dragHandleView;
    // 按下位置是否在拖动手柄内
    private boolean downInHandle = true;

    public BottomSheetLayout(Context context) {
        this(context, null);
    }

    public BottomSheetLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomSheetLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // 初始化屏幕信息
        screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        // Integer math multiplies first, e.g. a 2400 px screen gives 2400 * 3 / 5 = 1440 px.
        maxHeight = screenHeight * 3 / 5;
        // 初始化配置
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // 默认状态设置为隐藏
        setTranslationY(maxHeight);
        setVisibility(GONE);
        isShowing = false;
    }

    /**
     * Height is always exactly maxHeight, whatever the parent asks; width takes the parent's size.
     * Children are measured against that exact height.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = maxHeight;

        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        setMeasuredDimension(width, height);
    }

    /**
     * 显示底部弹窗（带上滑动画）
     */
    public void show() {
        // Repeated show() calls are no-ops, so a running open animation is not restarted.
        if (isShowing) return;
        isShowing = true;
        // Made visible before animating so the slide is drawn.
        setVisibility(VISIBLE);
        animateToTranslationY(0);
    }

    /**
     * 隐藏底部弹窗（带下滑动画）
     */
    public void hide() {
        if (!isShowing) return;
        isShowing = false;

        // The animator starts from the current offset, so a sheet released mid-drag finishes
        // sliding down from there.
        animateToTranslationY(maxHeight);
        // 动画结束后隐藏
        postDelayed(() -> {
            if (!isShowing) {
                setVisibility(GONE);
            }
        }, 300);
    }

    /**
     * 设置拖动手柄区域
     */
    public void setDragHandleView(View dragHandleView) {
        this.dragHandleView = dragHandleView;
    }

    /**
     * A finger-down always returns false so children still get taps. Only a later move past the
     * slop is intercepted, and after that the gesture goes to onTouchEvent, which uses the downY
     * and downTranslationY saved here.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isShowing) return false;

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getRawY();
                downTranslationY = getTranslationY();
                isDragging = false;
                // Freezes a running slide so the drag starts from the sheet's current position.
                cancelAnimation();

                // 如果设置了dragHandleView，检查点击区域
                downInHandle = true;
                if (dragHandleView != null) {
                    // These are local to this layout; isPointInView shifts them by its left and
                    // top before comparing.
                    float localX = ev.getX();
                    float localY = ev.getY();
                    if (!isPointInView(dragHandleView, localX, localY)) {
                        downInHandle = false;
                        return false; // 点击区域不在手柄内，直接传递
                    }
                }
                return false;

            case MotionEvent.ACTION_MOVE:
                float moveY = ev.getRawY() - downY;
                if (downInHandle && Math.abs(moveY) > touchSlop) {
                    isDragging = true;
                    return true; // 拦截滑动事件
                }
                break;
        }

        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isShowing) return false;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Reached only when no child consumed the finger-down; returning true claims the
                // rest of the gesture.
                downY = event.getRawY();
                downTranslationY = getTranslationY();
                cancelAnimation();
                return true;

            case MotionEvent.ACTION_MOVE:
                float moveY = event.getRawY() - downY;
                float newTranslationY = downTranslationY + moveY;
                // Clamped to [0, maxHeight]: with maxHeight 1440 and a start at 0, moving up 200
                // gives -200 -> 0, and moving down 2000 gives 1440.
                newTranslationY = Math.max(0, Math.min(newTranslationY, maxHeight));
                setTranslationY(newTranslationY);
                return true;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // 判断关闭或显示
                if (getTranslationY() > maxHeight / 2) {
                    // After the drag isShowing is still true, so hide() gets through its guard
                    // and animates from the current offset; the sheet otherwise slides back open.
                    hide();
                } else {
                    // Released at or above the midpoint, e.g. at 700 with maxHeight 1440 (midpoint
                    // 720), the sheet animates back fully open.
                    animateToTranslationY(0);
                }
                isDragging = false;
                return true;
        }

        return super.onTouchEvent(event);
    }

    /**
     * 动画
     */
    private void animateToTranslationY(float targetTranslationY) {
        // Stops any running animator so two animators never write translationY at the same time.
        cancelAnimation();

        // Starts from the current offset, so an interrupted show or hide continues without a jump.
        animator = ValueAnimator.ofFloat(getTranslationY(), targetTranslationY);
        animator.setDuration(300);
        animator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            setTranslationY(value);
        });
        animator.addListener(new ValueAnimator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {}

            @Override
            public void onAnimationEnd(Animator animation) {
                // 被重新显示打断的隐藏动画不应再隐藏视图
                if (targetTranslationY == maxHeight && !isShowing) {
                    setVisibility(GONE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {}

            @Override
            public void onAnimationRepeat(Animator animation) {}
        });
        animator.start();
    }

    // 取消动画
    private void cancelAnimation() {
        if (animator != null && animator.isRunning()) {
            animator.cancel();
            animator = null;
        }
    }

    // 判断点是否在拖动手柄的区域内
    private boolean isPointInView(View view, float x, float y) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        x += getLeft();  // 转为屏幕坐标
        y += getTop();
        return x >= location[0] && x <= location[0] + view.getWidth()
                && y >= location[1] && y <= location[1] + view.getHeight();
    }

    // 设置背景颜色或背景资源
    @Override
    public void setBackgroundColor(int color) {
        super.setBackgroundColor(color);
    }

    @Override
    public void setBackgroundResource(int resid) {
        super.setBackgroundResource(resid);
    }
}
