/*
 * An ImageView that sizes itself to a fixed portrait width-to-height ratio of about 0.746 and
 * clips its image to a rectangle with separately rounded corners. The constructor reads the corner
 * radii from XML attributes. onMeasure picks the largest size that keeps the ratio within the
 * parent's limits, and onDraw clips to a path built from the radii before the image is drawn.
 */
package com.dm.kkdm.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.dm.kkdm.R;

/**
 * 中文描述   圆角矩形图片（可分别设置四个角的圆角半径）
 * 英文描述   Rounded Rectangle Image（corner radii can be set）
 */

public class RoundCircelImageView extends AppCompatImageView {
    //默认图片宽高比率
    private static final float RATIO_WIDTH_HEIGHT = 0.746268656716418f;
    //左上右上左下右下角的半径
    private int leftTopRadius, rightTopRadius, leftBottomRadius, rightBottomRadius;
    //为了四个角半径都设置，又不想在布局中写四个，就设置一个公共半径
    private int radius = 0;

    public RoundCircelImageView(Context context) {
        // Both shorter constructors lead into the three-argument one, so the attribute reading
        // always runs; a view built in code with no attributes gets 0 for every radius.
        this(context, null);
    }

    public RoundCircelImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCircelImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundCircelImageView);

        radius = typedArray.getDimensionPixelOffset(R.styleable.RoundCircelImageView_cir_radius, 0);
        leftTopRadius = typedArray.getDimensionPixelOffset(R.styleable.RoundCircelImageView_cir_leftTopRadius, 0);
        rightTopRadius = typedArray.getDimensionPixelOffset(R.styleable.RoundCircelImageView_cir_rightTopRadius, 0);
        leftBottomRadius = typedArray.getDimensionPixelOffset(R.styleable.RoundCircelImageView_cir_leftBottomRadius, 0);
        rightBottomRadius = typedArray.getDimensionPixelOffset(R.styleable.RoundCircelImageView_cir_rightBottomRadius, 0);
        // The shared radius fills only corners still at 0, so an explicit per-corner value wins.
        // For example, radius 8 px with rightTopRadius 4 gives 8, 4, 8, 8, and a corner cannot
        // stay square while radius is nonzero.
        if (radius != 0) {
            if (leftTopRadius == 0) leftTopRadius = radius;
            if (rightTopRadius == 0) rightTopRadius = radius;
            if (leftBottomRadius == 0) leftBottomRadius = radius;
            if (rightBottomRadius == 0) rightBottomRadius = radius;
        }

        // The TypedArray is returned to the system once every value has been read; it must not be
        // read after this.
        typedArray.recycle();
    }


    /**
     * 重写该方法是因为为了控制ImageView的宽高，默认宽高比约为0.746
     *
     * @param widthMeasureSpec
     * @param heightMeasureSpec
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize;
        int heightSize;
        //获取宽高的模式
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        //获取宽高的值
        widthSize = MeasureSpec.getSize(widthMeasureSpec);
        heightSize = MeasureSpec.getSize(heightMeasureSpec);

        if (widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST) {
            // The height that keeps the ratio, roughly 1.34 times the width, e.g. about 402 px for
            // a 300 px width.
            int heightSize1 = (int) (widthSize / RATIO_WIDTH_HEIGHT);
            if (heightMode == MeasureSpec.EXACTLY) {
                //如果按宽度算出的高度超过给定高度，则宽度设为高度*默认宽高比
                //否则高度设为宽度/默认宽高比
                if (heightSize1 > heightSize) {
                    // When the height implied by the width is too tall, the width shrinks to fit
                    // the height, so the ratio holds and neither bound is exceeded. For example, a
                    // width of 300 with a height of 300 gives 223 by 300.
                    widthSize = (int) (heightSize * RATIO_WIDTH_HEIGHT);
                } else {
                    heightSize = heightSize1;
                }
            } else if (heightMode == MeasureSpec.AT_MOST) {
                // AT_MOST is treated like EXACTLY, so the resulting height never exceeds the given
                // size.
                if (heightSize1 > heightSize) {
                    widthSize = (int) (heightSize * RATIO_WIDTH_HEIGHT);
                } else {
                    heightSize = heightSize1;
                }
            } else {
                //如果宽度的模式是EXACTLY或者AT_MOST，高度是UNSPECIFIED
                //高度设置为宽度/默认宽高比
                heightSize = heightSize1;
            }
        } else if (heightMode == MeasureSpec.EXACTLY || heightMode == MeasureSpec.AT_MOST) {
            // Only the height is bounded, so the width follows from it, e.g. about 300 px for a
            // height of 402.
            widthSize = (int) (heightSize * RATIO_WIDTH_HEIGHT);
        } else {
            // Neither axis is bounded, so a 200 px fallback width is used, giving a height of
            // about 268 px.
            widthSize = 200;
            heightSize = (int) (widthSize / RATIO_WIDTH_HEIGHT);
        }
        // The size depends only on the specs and the ratio; super.onMeasure is not called, so
        // padding and the drawable's own size play no part.
        setMeasuredDimension(widthSize, heightSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The smallest width and height at which the corner curves don't overlap. If the view is
        // not larger on both axes, no clip is applied and the image is drawn with square corners.
        int w = Math.max(leftTopRadius, leftBottomRadius) + Math.max(rightTopRadius, rightBottomRadius);
        int h = Math.max(leftTopRadius, rightTopRadius) + Math.max(leftBottomRadius, rightBottomRadius);
        if (getWidth() > w && getHeight() > h) {
            // Rebuilt on every draw, the path starts just after the top-left curve and runs
            // clockwise. Each corner is a quadratic curve using the corner point as control, which
            // only approximates a circular arc.
            Path path = new Path();
            path.moveTo(leftTopRadius, 0);//左上角点
            //--沿上边直线走到右上角圆弧的起点
            path.lineTo(getWidth() - rightTopRadius, 0);
            //--用二次贝塞尔曲线绘制右上角圆弧
            path.quadTo(getWidth(), 0, getWidth(), rightTopRadius);//右上角
            path.lineTo(getWidth(), getHeight() - rightBottomRadius);//右下角
            path.quadTo(getWidth(), getHeight(), getWidth() - rightBottomRadius, getHeight());
            path.lineTo(leftBottomRadius, getHeight());
            path.quadTo(0, getHeight(), 0, getHeight() - leftBottomRadius);
            path.lineTo(0, leftTopRadius);
            path.quadTo(0, 0, leftTopRadius, 0);
            // Clipping before super.onDraw means the image is drawn only inside the rounded path.
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }
}
