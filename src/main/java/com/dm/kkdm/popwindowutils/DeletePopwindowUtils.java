/*
 * Shows a centred confirmation popup, sized to its content, with a confirm text and a cancel
 * image. The activity window is dimmed to alpha 0.5 while it is open. Confirm dismisses the popup
 * and then calls the listener. Cancel, an outside tap or the back key only dismiss it. The dismiss
 * listener restores full window alpha on each of these paths.
 */
package com.dm.kkdm.popwindowutils;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dm.kkdm.R;

public class DeletePopwindowUtils {
    /**
     * Holds the last popup shown; both click handlers dismiss whatever it holds when they run.
     */
    private static PopupWindow popupWindow;

    public interface OnIntCompleteListener {
        void onIntComplete();
    }

    public static void showPopupWindow(Activity activity, OnIntCompleteListener onIntCompleteListener) {

        View view = LayoutInflater.from(activity).inflate(R.layout.delete_popwindow_layout, null);
        TextView mEndSure = view.findViewById(R.id.mDelete_confirm);
        ImageView mDcText = view.findViewById(R.id.mDelete_cancel);

        mEndSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal happens before the callback, and with a null listener confirm behaves
                // exactly like cancel.
                popupWindow.dismiss();
                if (onIntCompleteListener != null)
                    onIntCompleteListener.onIntComplete();
            }
        });
        mDcText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        //实例化一个PopupWindow
        popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 需要设置一下此参数，点击外边可消失
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        //设置点击窗口外边窗口消失
        popupWindow.setFocusable(true);
        // 设置此参数获得焦点，否则无法点击
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        //设置弹出窗体动画效果
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        // The dim is applied to the activity's own window, so the dismiss listener below must
        // reset it or the screen stays at half alpha.
        final Window window = activity.getWindow();
        //装载popwindow前背景变暗
        final float oldAlpha = window.getAttributes().alpha; //0.0-1.0
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 0.5f;
        window.setAttributes(params);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //关闭popwindow后恢复背景
                WindowManager.LayoutParams params = window.getAttributes();
                params.alpha = 1f;
                window.setAttributes(params);
            }
        });
        //居中显示
        popupWindow.showAtLocation((View) activity.findViewById(android.R.id.content),
                Gravity.CENTER, 0, 0);
    }
}
