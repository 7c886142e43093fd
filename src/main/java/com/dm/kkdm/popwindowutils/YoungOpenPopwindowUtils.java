/*
 * Shows a full-screen popup over an Activity whose only wired control is a cancel view, and dims
 * the Activity window while it is open. showPopupWindow inflates the layout, hooks the cancel
 * click, then builds and configures the PopupWindow. It halves the window alpha and centers the
 * popup on the content view, and the dismiss listener puts the alpha back to 1.0. The popup lives
 * in one static field, so each call replaces the reference that the click handler dismisses.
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

public class YoungOpenPopwindowUtils {
    private static PopupWindow popupWindow;

    public static void showPopupWindow(Activity context, OnIntCancelListener onIntCancelListener) {

        // 初始化 popupWindow
        View popupWindowView = LayoutInflater.from(context).inflate(R.layout.young_open_layout, null);

        TextView mYoungCancel = popupWindowView.findViewById(R.id.mYoung_cancel);

        mYoungCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onIntCancelListener != null) {
                    onIntCancelListener.onIntCancel();
                }
                // This dismisses whatever the static field holds at click time, which is the popup
                // from the latest call. The listener runs first, so it still sees the popup open.
                popupWindow.dismiss();
            }
        });

        popupWindow = new PopupWindow(popupWindowView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        // The popup is not focusable, so it takes no key focus and the back key goes to the
        // Activity instead of closing the popup.
        popupWindow.setFocusable(false);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        // 获取Activity的window对象
        Window window = context.getWindow();
        // 记录原始透明度
        float originalAlpha = window.getAttributes().alpha;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        // 设置透明度
        WindowManager.LayoutParams lp = window.getAttributes();
        // The 0.5 alpha applies to the whole Activity window, not only the area behind the popup,
        // and it stays until the dismiss listener resets it.
        lp.alpha = 0.5f; // 这里可以调整透明度
        window.setAttributes(lp);

        // 监听popupWindow的关闭事件以恢复透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.alpha = 1.0f; // 恢复到完全不透明
                window.setAttributes(lp);
            }
        });


        // 显示popupWindow
        popupWindow.showAtLocation((View) context.findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
    }

    private void initView() {

    }

    public interface OnIntCancelListener {
        void onIntCancel();
    }
}
