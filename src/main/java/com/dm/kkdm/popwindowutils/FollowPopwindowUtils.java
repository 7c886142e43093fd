/*
 * Shows an unfollow-confirmation popup through static state. showPopupWindow builds the view,
 * stores the popup in the static field that the click handlers dismiss, and lowers the activity
 * window's alpha. The dismiss listener restores the alpha however the popup closes.
 */
package com.dm.kkdm.popwindowutils;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.dm.kkdm.databinding.FollowPopwindowLayoutBinding;

/**
 * Bottom sheet asking to confirm an unfollow: the confirm row reports through the listener, and
 * either choice closes the sheet.
 */
public class FollowPopwindowUtils {
    /**
     * Holds the popup from the latest showPopupWindow call. The click handlers read it when
     * tapped, by which time it has been assigned below.
     */
    private static PopupWindow popupWindow;

    public interface OnCancelListener {
        void onCancel();
    }

    public static void showPopupWindow(Activity activity, OnCancelListener onCancelListener) {
        FollowPopwindowLayoutBinding binding = FollowPopwindowLayoutBinding.inflate(activity.getLayoutInflater());

        // Confirm runs the callback before closing, and a null listener only closes the popup.
        binding.mFollowConfram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCancelListener != null) {
                    onCancelListener.onCancel();
                }
                popupWindow.dismiss();
            }
        });
        binding.mFollowCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // Spans the full screen width and takes the height of its content.
        popupWindow = new PopupWindow(binding.getRoot(), WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);

        // Dims the screen behind the sheet, as the other bottom sheets here do.
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 0.5f;
        window.setAttributes(lp);

        // Every way the popup closes, whether confirm, cancel, an outside tap or back, passes
        // through this listener, so the alpha always returns to 1.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.alpha = 1f;
                window.setAttributes(lp);
            }
        });

        // Anchored at the bottom of the activity's content view, so the activity's layout must
        // already be set when this is called.
        popupWindow.showAtLocation((View) activity.findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }
}
