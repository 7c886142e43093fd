/*
 * Forces the layout's height to 90% of the width the parent offers, so its shape stays fixed
 * whatever height the parent would allow.
 */
package com.dm.kkdm.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

//重新自定义重写RelativeLayout将其高度设置为测量宽度的90%
public class HomeTopRatioRelativeLayout extends RelativeLayout {
    private float ratio = 0.9f;

    public HomeTopRatioRelativeLayout(Context context) {
        super(context);
    }

    public HomeTopRatioRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeTopRatioRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The int cast truncates, e.g. a 1080 px width gives 972 px and a 1001 px width gives 900
        // px.
        int height = (int) (MeasureSpec.getSize(widthMeasureSpec) * 0.9);
        // EXACTLY makes RelativeLayout take this height and measure its children inside it,
        // ignoring the parent's height spec.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
