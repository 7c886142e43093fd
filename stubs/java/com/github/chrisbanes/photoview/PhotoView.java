/*
 * Stand-in for PhotoView (com.github.chrisbanes.photoview), a zoomable image view library that no
 * registry here serves: a small working replacement. It shows its image like an ImageView (no
 * zoom) and reports each tap with its position relative to the view (0 to 1); a click with no
 * touch position (e.g. from accessibility) reports the centre.
 */
package com.github.chrisbanes.photoview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    private OnPhotoTapListener onPhotoTapListener;
    private float touchX = -1;
    private float touchY = -1;

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A later setOnClickListener replaces this, ending tap reports; PhotoView itself keeps
        // both.
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                float x = touchX < 0 || getWidth() == 0 ? 0.5f : touchX / getWidth();
                float y = touchY < 0 || getHeight() == 0 ? 0.5f : touchY / getHeight();
                touchX = -1;
                touchY = -1;
                if (onPhotoTapListener != null) {
                    onPhotoTapListener.onPhotoTap(PhotoView.this, x, y);
                }
            }
        });
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        onPhotoTapListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            touchX = event.getX();
            touchY = event.getY();
        }
        return super.onTouchEvent(event);
    }
}
