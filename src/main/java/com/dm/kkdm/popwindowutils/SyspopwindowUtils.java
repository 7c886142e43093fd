/*
 * Shows a full-screen notice that the scan feature needs camera and storage permissions, with
 * confirm and cancel buttons. Confirm calls the caller's listener, if any, and then dismisses,
 * while cancel only dismisses. Unlike the other popups in this package, this one does not dim the
 * activity window.
 */
package com.dm.kkdm.popwindowutils;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dm.kkdm.R;

public class SyspopwindowUtils {
    private static PopupWindow popupWindow;

    public interface OnConfirmCompleteListener {
        void onConfirmComplete();
    }

    public static void showPopupWindow(Activity activity, OnConfirmCompleteListener confirmCompleteListener) {
        View view = LayoutInflater.from(activity).inflate(R.layout.icon_popwindow_layout, null);
        TextView mXieyiTxt=view.findViewById(R.id.mXieyi_txt);
        // Replaces whatever text the inflated layout carries with the scan-permission notice.
        mXieyiTxt.setText("扫一扫功能需要获取手机相机、存储权限(用于拍照、获取相册图片来扫描二维码)，请用户悉知");
        TextView mRead_sure = view.findViewById(R.id.mRead_sure);
        mRead_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so the caller acts while the popup is still on
                // screen.
                if (confirmCompleteListener != null) {
                    confirmCompleteListener.onConfirmComplete();
                }
                popupWindow.dismiss();
            }

        });
        TextView mRead_qx = view.findViewById(R.id.mRead_qx);
        mRead_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }

        });
        // Matches the parent in both directions, covering the whole content area.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        popupWindow.showAtLocation((View) activity.findViewById(android.R.id.content), Gravity.CENTER, 0, 0);

    }
}
