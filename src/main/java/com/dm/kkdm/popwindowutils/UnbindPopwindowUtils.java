/*
 * Shows a bottom-anchored, full-width popup with a single confirm button for an unbind action. The
 * tap calls the caller's listener if one was passed and then always dismisses. The activity window
 * is dimmed to half alpha while the popup is shown and returned to 1 on dismissal.
 */
package com.dm.kkdm.popwindowutils;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dm.kkdm.R;

public class UnbindPopwindowUtils {
    private static PopupWindow popupWindow;

    public interface OnCameraCompleteListener {
        void onCameraComplete();
    }

    public static void showPopupWindow(Activity activity, OnCameraCompleteListener onCameraCompleteListener) {

        View view = LayoutInflater.from(activity).inflate(R.layout.unbind_popwindow_layout, null);
        TextView mUnbind_confirm=view.findViewById(R.id.mUnbind_confirm);

        mUnbind_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    if (onCameraCompleteListener != null) {
                        onCameraCompleteListener.onCameraComplete();
                    }
                    // This call sits outside the null check, unlike in several sibling popups, so
                    // a null listener still lets this button close the popup.
                    popupWindow.dismiss();
            }
        });
        // Full width, with the height set by the inflated layout. There is no cancel button, so an
        // outside touch or the back key is the only other way out.
        popupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);

        Window window = activity.getWindow();
        float originalAlpha = window.getAttributes().alpha;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams lp = window.getAttributes();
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

        // Anchored to the bottom of the activity content with no offset.
        popupWindow.showAtLocation((View) activity.findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }
}
