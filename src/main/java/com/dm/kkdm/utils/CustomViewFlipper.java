/*
 * A ViewFlipper subclass that adds no behaviour of its own; both constructors pass straight
 * through to ViewFlipper.
 */
package com.dm.kkdm.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

/**
 * The flipper of the home search hints.
 */
public class CustomViewFlipper extends ViewFlipper {

    public CustomViewFlipper(Context context) {
        super(context);
    }

    public CustomViewFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
