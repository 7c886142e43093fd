/*
 * Shows a centered, full-width confirmation popup with one delete action and two close actions.
 * The delete text calls onDeleteComplete, and both the close icon and the close-confirm text call
 * onCloseComplete. Each of these then dismisses the popup held in the shared static field. The
 * activity window is dimmed to half alpha while the popup is shown and set back to 1 when it is
 * dismissed by any route.
 */
package com.dm.kkdm.popwindowutils;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dm.kkdm.R;

public class SubDeletePopwindowUtils {
    private static PopupWindow popupWindow;

    public interface OnDeleteCompleteListener {
        void onDeleteComplete();
    }

    public interface OnCloseCompleteListener {
        void onCloseComplete();
    }

    public static void showPopupWindow(Activity activity, OnDeleteCompleteListener onDeleteCompleteListener, OnCloseCompleteListener onCloseCompleteListener) {
        View view = LayoutInflater.from(activity).inflate(R.layout.sub_delete_popwindow_layout, null);

        ImageView mClose = view.findViewById(R.id.mSub_delete_close);
        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal sits inside the listener check, so with a null close listener this tap
                // does nothing and the popup stays until an outside touch or the back key.
                if (onCloseCompleteListener != null) {
                    onCloseCompleteListener.onCloseComplete();
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                }
            }
        });
        TextView mSh = view.findViewById(R.id.mSub_delete_sh);
        mSh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same order for deletion: the delete listener runs first, then the popup closes.
                if (onDeleteCompleteListener != null) {
                    onDeleteCompleteListener.onDeleteComplete();
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                }
            }
        });
        //关闭确定
        TextView mClosesh=view.findViewById(R.id.mSub_close_sh);
        mClosesh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same close listener as the icon above, so the caller cannot tell which
                // of the two was tapped.
                if (onCloseCompleteListener != null) {
                    onCloseCompleteListener.onCloseComplete();
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                }
            }
        });

        // Full width, with the height set by the inflated layout.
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

        // Centered over the activity's content root.
        popupWindow.showAtLocation((View) activity.findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
    }
}
