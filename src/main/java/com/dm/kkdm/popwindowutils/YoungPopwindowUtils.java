/*
 * Shows a full-screen confirm/cancel popup over an Activity with caller-supplied text, and leaves
 * the Activity window's alpha unchanged. Each button calls its listener and then dismisses the
 * popup held in the static field, which is reassigned on every call and so refers to the most
 * recently shown popup.
 */
package com.dm.kkdm.popwindowutils;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dm.kkdm.R;

public class YoungPopwindowUtils {
    private static PopupWindow popupWindow;

    public static void showPopupWindow(Activity context, OnSureCompleteListener onSureCompleteListener, OnCancelCompleteListener onCancelCompleteListener, String txt) {

        // 初始化 popupWindow
        View popupWindowView = LayoutInflater.from(context).inflate(R.layout.young_layout, null);
        TextView mYoungPass = popupWindowView.findViewById(R.id.mYoung_pass);
        // The text is shown as given, and a null txt shows an empty view because TextView treats
        // null as empty text.
        mYoungPass.setText(txt);
        TextView mYoungConfirm = popupWindowView.findViewById(R.id.mYoung_confirm);
        mYoungConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSureCompleteListener != null) {
                    onSureCompleteListener.onSureComplete();
                }
                popupWindow.dismiss();
            }
        });

        TextView mYoungCancel = popupWindowView.findViewById(R.id.mYoung_cancel);
        mYoungCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCancelCompleteListener != null) {
                    onCancelCompleteListener.onCancelComplete();
                    // The dismiss call sits inside the null check, so with a null cancel listener
                    // a click leaves the popup open.
                    popupWindow.dismiss();
                }

            }
        });

        popupWindow = new PopupWindow(popupWindowView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        // The popup is focusable and outside-touchable, so the back key can close it, though at
        // MATCH_PARENT size there is almost no area outside it to touch.
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);

        // 显示popupWindow
        popupWindow.showAtLocation((View) context.findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
    }


    public interface OnSureCompleteListener {
        void onSureComplete();
    }

    public interface OnCancelCompleteListener {
        void onCancelComplete();
    }
}
