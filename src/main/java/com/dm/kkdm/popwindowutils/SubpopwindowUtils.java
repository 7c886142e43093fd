/*
 * Shows a centered, full-width confirm/cancel popup. Cancel only dismisses it, while confirm calls
 * the caller's close listener and then dismisses. The activity window is dimmed to half alpha
 * while the popup is up and restored to alpha 1 on any dismissal.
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

public class SubpopwindowUtils {
    private static PopupWindow popupWindow;

    public interface OnCloseCompleteListener {
        void onCloseComplete();
    }

    public static void showPopupWindow(Activity activity, OnCloseCompleteListener onCloseCompleteListener) {
        View view = LayoutInflater.from(activity).inflate(R.layout.sub_popwindow_layout, null);
        TextView mFalse=view.findViewById(R.id.mSub_qx);
        TextView mSure=view.findViewById(R.id.mSub_qr);
        //取消
        mFalse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel notifies no one; it only closes the popup.
                if (popupWindow!=null){
                    popupWindow.dismiss();
                }
            }
        });
        //确定
        mSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener the confirm tap neither notifies nor dismisses, and only an
                // outside touch or the back key closes the popup.
                if (onCloseCompleteListener != null) {
                    onCloseCompleteListener.onCloseComplete();
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                }
            }
        });
        // Assigned before showAtLocation, so the click handlers above find it set by the time any
        // tap can happen.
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

        // Restores full opacity whether the popup closed from a button, an outside touch or the
        // back key.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.alpha = 1f;
                window.setAttributes(lp);
            }
        });

        // Centered over the activity's content root with no offset.
        popupWindow.showAtLocation((View) activity.findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
    }
}
