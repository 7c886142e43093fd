/*
 * Shows a full-width bottom sheet, wrapping its height, with three playback-speed rows that report
 * 1.0, 1.5 and 2.0. The row matching PrefsUtil.getInstance().getBs() shows its check image and
 * coloured text. Tapping a row while a listener is set moves the check image, shows a toast,
 * passes the speed on and dismisses the sheet. The static field ties the sheet to the close
 * button, the row handlers and onDismiss().
 */
package com.dm.kkdm.popwindowutils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dm.kkdm.R;
import com.dm.kkdm.base.PrefsUtil;
import com.dm.kkdm.utils.SysUtils;

public class BsPopwindowUtils {
    private static PopupWindow popupWindow;

    public static void showPopupWindow(final Activity activity, final OnIntCompleteListener listener) {
        View view = LayoutInflater.from(activity).inflate(R.layout.bs_popwindow_layout, null);
        ImageView mClose = view.findViewById(R.id.mBs_close);
        // mLyOne, mLyTwo and mLyThree map to 1.0, 1.5 and 2.0 in that order, whatever their view
        // ids suggest.
        LinearLayout mLyOne = view.findViewById(R.id.mPs_two);
        LinearLayout mLyTwo = view.findViewById(R.id.mPs_four);
        LinearLayout mLyThree = view.findViewById(R.id.mPs_five);
        final ImageView mImgOne = view.findViewById(R.id.mBs_img_two);
        final ImageView mImgTwo = view.findViewById(R.id.mBs_img_four);
        final ImageView mImgThree = view.findViewById(R.id.mBs_img_five);
        final TextView mTxtThree = view.findViewById(R.id.mPs_five_txt);
        final TextView mTxtTwo = view.findViewById(R.id.mPs_four_txt);
        final TextView mTxtOne = view.findViewById(R.id.mPs_two_txt);
        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
        // All check images are hidden and all texts set black first, so only the branch below that
        // matches getBs() marks a row.
        mImgOne.setVisibility(View.GONE);
        mImgTwo.setVisibility(View.GONE);
        mImgThree.setVisibility(View.GONE);
        mTxtOne.setTextColor(Color.parseColor("#000000"));
        mTxtTwo.setTextColor(Color.parseColor("#000000"));
        mTxtThree.setTextColor(Color.parseColor("#000000"));
        //根据选中的不同，默认倍速也不同
        if (PrefsUtil.getInstance().getBs() == 1.0f) {
            mImgOne.setVisibility(View.VISIBLE);
            mTxtOne.setTextColor(Color.parseColor("#31B5BA"));
        } else if (PrefsUtil.getInstance().getBs() == 1.5f) {
            mImgTwo.setVisibility(View.VISIBLE);
            mTxtTwo.setTextColor(Color.parseColor("#31B5BA"));
        } else if (PrefsUtil.getInstance().getBs() == 2.0f) {
            mImgThree.setVisibility(View.VISIBLE);
            mTxtThree.setTextColor(Color.parseColor("#31B5BA"));
        }
        //监听倍速切换1.0
        mLyOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a null listener the tap does nothing and the sheet stays open.
                if (listener != null) {
                    mImgOne.setVisibility(View.VISIBLE);
                    mTxtOne.setTextColor(Color.parseColor("#31B5BA"));
                    mImgTwo.setVisibility(View.GONE);
                    mImgThree.setVisibility(View.GONE);
                    SysUtils.Toast(activity, "倍速已切换至1.0x");
                    // The speed reaches the listener before the sheet is dismissed.
                    listener.onIntComplete(1.0f);
                    popupWindow.dismiss();
                }
            }
        });
        //监听倍速切换1.5
        mLyTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    mImgOne.setVisibility(View.GONE);
                    mImgTwo.setVisibility(View.VISIBLE);
                    mTxtTwo.setTextColor(Color.parseColor("#31B5BA"));
                    mImgThree.setVisibility(View.GONE);
                    SysUtils.Toast(activity, "倍速已切换至1.5x");
                    listener.onIntComplete(1.5f);
                    popupWindow.dismiss();
                }
            }
        });
        //监听倍速切换2.0
        mLyThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    mImgOne.setVisibility(View.GONE);
                    mImgTwo.setVisibility(View.GONE);
                    mImgThree.setVisibility(View.VISIBLE);
                    mTxtThree.setTextColor(Color.parseColor("#31B5BA"));
                    SysUtils.Toast(activity, "倍速已切换至2.0x");
                    listener.onIntComplete(2.0f);
                    popupWindow.dismiss();
                }
            }
        });
        //实例化一个PopupWindow
        popupWindow = new PopupWindow(view,
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // The transparent background plus focusable and outside-touchable settings let an outside
        // tap or the back key close the sheet.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        //设置点击窗口外边窗口消失
        popupWindow.setFocusable(true);
        // 设置此参数获得焦点，否则无法点击
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        //设置弹出窗体动画效果
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        //在底部显示
        popupWindow.showAtLocation((View) activity.findViewById(android.R.id.content),
                Gravity.BOTTOM, 0, 0);
    }
    /**
     * Dismisses the most recently shown sheet; it does nothing if none has been shown yet.
     */
    public static void onDismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
    public interface OnIntCompleteListener {
        /**
         * Receives 1.0f, 1.5f or 2.0f, matching the row tapped.
         */
        void onIntComplete(float bs);
    }
}
