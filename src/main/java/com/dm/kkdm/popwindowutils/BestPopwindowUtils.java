/*
 * Shows a full-screen version-update popup centred over the activity's content view. Its text
 * comes from versionBean.getData().getUpdateContent(). The update button only forwards to the
 * listener and leaves the popup open. The cancel button dismisses the popup, and it is hidden when
 * getForcedUpdate() returns 1.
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
import com.dm.kkdm.bean.VersionBean;

public class BestPopwindowUtils {

    /**
     * Replaced on every showPopupWindow call; nothing else in this class reads it after the popup
     * is shown.
     */
    private static PopupWindow popupWindow;

    public static void showPopupWindow(final Activity activity, final OnIntCompleteListener listener, VersionBean versionBean) {
        View view = LayoutInflater.from(activity).inflate(R.layout.version_layout, null);
        TextView mText = view.findViewById(R.id.mVersion_up);
        TextView mTxt = view.findViewById(R.id.mVersion_txt);
        // Concatenating "" turns a null content into the text "null" instead of passing null to
        // setText.
        mTxt.setText(versionBean.getData().getUpdateContent() + "");
        mText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onIntComplete();
                }
            }
        });
        TextView mQx = view.findViewById(R.id.mVersion_qx);
        // A one-slot array lets the cancel listener, built before the popup exists, reach the
        // popup assigned further down; the slot is filled before showAtLocation, so it is set by
        // the time any click can happen.
        final PopupWindow[] shown = new PopupWindow[1];
        mQx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel button dismisses the popup created by this same call.
                shown[0].dismiss();
            }
        });
        //1:强制更新，隐藏取消按钮
        if (versionBean.getData().getForcedUpdate() == 1) {
            mQx.setVisibility(View.GONE);
        } else {
            mQx.setVisibility(View.VISIBLE);
        }
        popupWindow = new PopupWindow(view,
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        shown[0] = popupWindow;
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        // Not focusable and outside taps do not close it, so with cancel hidden the popup stays up
        // until other code dismisses it.
        popupWindow.setFocusable(false);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
        //设置弹出窗体动画效果
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        //居中显示
        popupWindow.showAtLocation((View) activity.findViewById(android.R.id.content),
                Gravity.CENTER, 0, 0);
    }

    private void initView() {
    }
    public interface OnIntCompleteListener {
        void onIntComplete();
    }
}
