/*
 * Lets this text field scroll its own text inside a scrolling parent, then gives the gesture back
 * to the parent at the top or bottom. onMeasure stores the largest scroll offset, onScrollChanged
 * sets a shared edge flag when the offset reaches 0 or that value, and both touch methods read the
 * flag.
 */
package com.dm.kkdm.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

public class ScrollViewEditText extends EditText {
    private boolean mBottomFlag = false;
    private int mOffsetHeight;           //缩进高度

    public ScrollViewEditText(Context context) {
        super(context);
        init();
    }

    public ScrollViewEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScrollViewEditText(Context context,AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Text height plus both paddings minus the view height is the largest vertical scroll
        // offset; e.g. a 600 px layout with 20 px padding top and bottom in a 300 px view gives
        // 600 + 20 + 20 - 300 = 340.
        this.mOffsetHeight = this.getLayout().getHeight()+this.getTotalPaddingTop()+this.getTotalPaddingBottom() - this.getHeight();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if(event.getAction() == MotionEvent.ACTION_DOWN){
            this.mBottomFlag = false;
        }
        if(mBottomFlag){
            // Once an edge was reached, every later event of the same gesture reaches the field as
            // a cancel, so it stops scrolling the text.
            event.setAction(MotionEvent.ACTION_CANCEL);
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean res = super.onTouchEvent(event);
        if(!mBottomFlag){
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return res;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (t==this.mOffsetHeight || t == 0){
            mBottomFlag = true;
            getParent().requestDisallowInterceptTouchEvent(false);
        }
    }
}
