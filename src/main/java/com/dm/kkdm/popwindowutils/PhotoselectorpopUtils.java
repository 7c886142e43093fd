/*
 * Shows a bottom popup over an activity with camera, album and cancel choices, and dims the
 * activity window while it is open. showPopupWindow inflates the layout, wires the three buttons,
 * builds the PopupWindow, halves the window alpha and shows the popup at the bottom; the dismiss
 * listener puts the alpha back. Each button dismisses the popup first and only then calls its
 * listener, which may be null.
 */
package com.dm.kkdm.popwindowutils;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.dm.kkdm.databinding.PhotoPopwindowLayoutBinding;

/**
 * Bottom sheet to pick where a picture comes from: camera or album, each reported through its
 * listener; cancel only closes the sheet.
 */
public class PhotoselectorpopUtils {
    /**
     * The popup that the click handlers close; it is assigned before the popup is shown, so it is
     * set by the time a button can be tapped.
     */
    private static PopupWindow popupWindow;

    public interface OnCameraCompleteListener {
        void onCameraComplete();
    }

    public interface OnAlbumCompleteListener {
        void onAlbumComplete();
    }

    public static void showPopupWindow(Activity activity, OnCameraCompleteListener onCameraCompleteListener, OnAlbumCompleteListener onAlbumCompleteListener) {
        PhotoPopwindowLayoutBinding binding = PhotoPopwindowLayoutBinding.inflate(activity.getLayoutInflater());

        binding.mPhotoCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closed first, so the camera screen does not open over a dimmed window.
                popupWindow.dismiss();
                if (onCameraCompleteListener != null) {
                    onCameraCompleteListener.onCameraComplete();
                }
            }
        });
        binding.mPhotoAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (onAlbumCompleteListener != null) {
                    onAlbumCompleteListener.onAlbumComplete();
                }
            }
        });
        binding.mPhotoCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        popupWindow = new PopupWindow(binding.getRoot(), WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // With a background drawable set and outside touch on, a tap outside the sheet closes it;
        // focusable lets the back key close it too.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);

        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Half alpha fades the whole activity; the dismiss listener below restores 1 whichever way
        // the popup closes.
        lp.alpha = 0.5f;
        window.setAttributes(lp);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.alpha = 1f;
                window.setAttributes(lp);
            }
        });

        // The content view only supplies the window to attach to; Gravity.BOTTOM with zero offsets
        // puts the sheet at the bottom edge.
        popupWindow.showAtLocation((View) activity.findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }
}
