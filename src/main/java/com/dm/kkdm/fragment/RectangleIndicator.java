/*
 * Draws a banner page indicator in which the current page is a rounded white bar and every other
 * page is a translucent white dot, laid out left to right with equal gaps. Sizes are fixed dp
 * values converted to pixels once in the constructor. onMeasure sizes the view from the page count
 * in the BaseIndicator config, and onDraw walks the same count while moving an x offset, so the
 * drawing fills the measured width.
 */
package com.dm.kkdm.fragment;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.youth.banner.indicator.BaseIndicator;

public class RectangleIndicator extends BaseIndicator {
    private static final int INDICATOR_HEIGHT_DP = 6;
    private static final int SELECTED_WIDTH_DP = 22;
    private static final int UNSELECTED_DIAMETER_DP = 6;
    private static final int INDICATOR_SPACE_DP = 6;
    private static final int COLOR_UNSELECTED = 0x99FFFFFF; // 非选中灰色
    private static final int COLOR_SELECTED = 0xFFFFFFFF;   // 选中白色
    private int selectedWidthPx;  // 选中矩形宽度
    private int indicatorHeightPx;
    /**
     * Reused on every draw so no rectangle is allocated per frame.
     */
    RectF rectF = new RectF();
    private int unselectedDiameterPx;
    private int indicatorSpacePx;
    private float rectRadiusPx; // 矩形圆角半径

    public RectangleIndicator(Context context) {
        this(context,null);
    }

    public RectangleIndicator(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public RectangleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 初始化画笔
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);

        // 转换 dp 到 px
        selectedWidthPx = dp2px(context, SELECTED_WIDTH_DP);
        indicatorHeightPx = dp2px(context, INDICATOR_HEIGHT_DP);
        unselectedDiameterPx = dp2px(context, UNSELECTED_DIAMETER_DP);
        indicatorSpacePx = dp2px(context, INDICATOR_SPACE_DP);
        // Using half the height as the radius makes the bar's ends fully round; for example, 18 px
        // tall at density 3 gives a 9 px radius.
        rectRadiusPx = indicatorHeightPx / 2f; // 半高即为圆角半径
    }

    // dp 转 px 的工具方法
    private int dp2px(Context context, int dp) {
        // applyDimension returns a float that the cast truncates; for example, 22 dp at density
        // 2.625 is 57.75 and becomes 57 px.
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                context.getResources().getDisplayMetrics()
        );
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 测量宽度：1个选中矩形 + (N-1)个灰色圆点 + (N-1)个间距
        int count = config.getIndicatorSize();
        // Zero or one page still measures one bar width, matching the single-bar branch in onDraw.
        if (count <= 1) { // 仅1个指示器时只显示矩形
            setMeasuredDimension(selectedWidthPx, indicatorHeightPx);
        } else {
            // For example, 5 pages at density 2 give 44 + 4×12 + 4×12 = 140 px: the bar plus four
            // dots and the four gaps between items.
            int width = selectedWidthPx + (count - 1) * unselectedDiameterPx + (count - 1) * indicatorSpacePx;
            setMeasuredDimension(width, indicatorHeightPx);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = config.getIndicatorSize();
        if (count <= 1) { // 单指示器时，只绘制白色矩形
            mPaint.setColor(COLOR_SELECTED);
            rectF.set(0, 0, selectedWidthPx, indicatorHeightPx);
            canvas.drawRoundRect(rectF, rectRadiusPx, rectRadiusPx, mPaint);
            return;
        }

        // currentX is the left edge of the next item. Each item moves it by its own width plus one
        // gap, so the gap after the last item falls outside the measured width.
        float currentX = 0;
        for (int i = 0; i < count; i++) {
            // 选中项：白色矩形（圆角）
            if (config.getCurrentPosition() == i) {
                mPaint.setColor(COLOR_SELECTED);
                rectF.set(currentX, 0, currentX + selectedWidthPx, indicatorHeightPx);
                canvas.drawRoundRect(rectF, rectRadiusPx, rectRadiusPx, mPaint);
                currentX += selectedWidthPx + indicatorSpacePx;
            } else {
                // 非选中项：灰色圆点
                mPaint.setColor(COLOR_UNSELECTED);
                // The dot's diameter equals the indicator height, so centring it at half the
                // height makes it fill the row vertically.
                canvas.drawCircle(
                        currentX + unselectedDiameterPx / 2f,
                        indicatorHeightPx / 2f,
                        unselectedDiameterPx / 2f,
                        mPaint
                );
                currentX += unselectedDiameterPx + indicatorSpacePx;
            }
        }
    }
}
