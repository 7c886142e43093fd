/*
 * Stand-in for PhotoView (com.github.chrisbanes.photoview), an image view library that no registry
 * here serves: the tap listener of PhotoView.
 */
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {
    /** x and y are the tap's position relative to the view, from 0 to 1. */
    void onPhotoTap(ImageView view, float x, float y);
}
