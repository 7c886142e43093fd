/*
 * Shows a full-height panel on the right edge with three playback-speed choices, passed to the
 * listener as 2.0, 1.5 and 1.0. The choice equal to PrefsUtil.getInstance().getBs() starts
 * highlighted. Tapping a choice while a listener is set moves the highlight to it, shows a toast,
 * reports the float and dismisses the panel. The close button, every choice handler and
 * onDismiss() all go through the static field, so each acts on the most recently shown panel.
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
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dm.kkdm.R;
import com.dm.kkdm.base.PrefsUtil;
import com.dm.kkdm.utils.SysUtils;

public class BsPopwindowScreenUtils {

    /**
     * Holds the last panel shown; read by the close button, each choice handler and onDismiss().
     */
    private static PopupWindow popupWindow;

    public static void showPopupWindow(final Activity activity, final OnIntCompleteListener listener) {
        View view = LayoutInflater.from(activity).inflate(R.layout.bs_popwindow_screen_layout, null);
        ImageView mClose = view.findViewById(R.id.mBs_screent_close);
        final TextView mBsScreentTwo = view.findViewById(R.id.mBs_screent_two);
        final TextView mBsScreentThree = view.findViewById(R.id.mBs_screent_three);
        final TextView mBsScreentFive = view.findViewById(R.id.mBs_screent_five);
        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
        // Every choice first gets the unselected background and white text, so at most one
        // receives the selected style below.
        mBsScreentTwo.setBackgroundResource(R.drawable.screen_bs_uncheck);
        mBsScreentThree.setBackgroundResource(R.drawable.screen_bs_uncheck);
        mBsScreentFive.setBackgroundResource(R.drawable.screen_bs_uncheck);
        mBsScreentTwo.setTextColor(Color.parseColor("#ffffff"));
        mBsScreentThree.setTextColor(Color.parseColor("#ffffff"));
        mBsScreentFive.setTextColor(Color.parseColor("#ffffff"));
        //根据选中的不同，默认倍速也不同
        if (PrefsUtil.getInstance().getBs() == 1.0f) {
            mBsScreentFive.setBackgroundResource(R.drawable.videotitle_uncheck_back);
            mBsScreentFive.setTextColor(Color.parseColor("#000000"));
        } else if (PrefsUtil.getInstance().getBs() == 1.5f) {
            mBsScreentThree.setBackgroundResource(R.drawable.videotitle_uncheck_back);
            mBsScreentThree.setTextColor(Color.parseColor("#000000"));
        } else if (PrefsUtil.getInstance().getBs() == 2.0f) {
            mBsScreentTwo.setBackgroundResource(R.drawable.videotitle_uncheck_back);
            mBsScreentTwo.setTextColor(Color.parseColor("#000000"));
        }
        //监听倍速切换2.0
        mBsScreentTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a null listener the tap does nothing: no restyle, no toast and no
                // dismissal.
                if (listener != null) {
                    // Selected style for this choice and unselected style for the other two, so
                    // exactly one choice looks selected after the tap.
                    mBsScreentTwo.setBackgroundResource(R.drawable.videotitle_uncheck_back);
                    mBsScreentTwo.setTextColor(Color.parseColor("#000000"));
                    mBsScreentThree.setBackgroundResource(R.drawable.screen_bs_uncheck);
                    mBsScreentFive.setBackgroundResource(R.drawable.screen_bs_uncheck);
                    mBsScreentThree.setTextColor(Color.parseColor("#ffffff"));
                    mBsScreentFive.setTextColor(Color.parseColor("#ffffff"));
                    SysUtils.Toast(activity, "倍速已切换至2.0x");
                    // The listener gets the speed before the panel is dismissed, and the value
                    // matches the toast just shown.
                    listener.onIntComplete(2.0f);
                    popupWindow.dismiss();
                }
            }
        });
        //监听倍速切换1.5
        mBsScreentThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    mBsScreentThree.setBackgroundResource(R.drawable.videotitle_uncheck_back);
                    mBsScreentThree.setTextColor(Color.parseColor("#000000"));
                    mBsScreentTwo.setBackgroundResource(R.drawable.screen_bs_uncheck);
                    mBsScreentFive.setBackgroundResource(R.drawable.screen_bs_uncheck);
                    mBsScreentTwo.setTextColor(Color.parseColor("#ffffff"));
                    mBsScreentFive.setTextColor(Color.parseColor("#ffffff"));
                    SysUtils.Toast(activity, "倍速已切换至1.5x");
                    listener.onIntComplete(1.5f);
                    popupWindow.dismiss();
                }
            }
        });
        //监听倍速切换1.0
        mBsScreentFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Same pattern as the other two handlers, with this choice mapped to 1.0f.
                    mBsScreentFive.setBackgroundResource(R.drawable.videotitle_uncheck_back);
                    mBsScreentFive.setTextColor(Color.parseColor("#000000"));
                    mBsScreentTwo.setBackgroundResource(R.drawable.screen_bs_uncheck);
                    mBsScreentThree.setBackgroundResource(R.drawable.screen_bs_uncheck);
                    mBsScreentTwo.setTextColor(Color.parseColor("#ffffff"));
                    mBsScreentThree.setTextColor(Color.parseColor("#ffffff"));
                    SysUtils.Toast(activity, "倍速已切换至1.0x");
                    listener.onIntComplete(1.0f);
                    popupWindow.dismiss();
                }
            }
        });

        //实例化一个PopupWindow
        popupWindow = new PopupWindow(view,
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.MATCH_PARENT);
        // A transparent ColorDrawable background together with focusable and outside-touchable
        // lets an outside tap or the back key dismiss the panel.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        //设置点击窗口外边窗口消失
        popupWindow.setFocusable(true);
        // 设置此参数获得焦点，否则无法点击
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        //设置弹出窗体动画效果
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        //在右侧显示
        popupWindow.showAtLocation((View) activity.findViewById(android.R.id.content),
                Gravity.RIGHT, 0, 0);
    }
    /**
     * Dismisses the most recently shown panel; before the first show the field is null and nothing
     * happens.
     */
    public static void onDismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
    /**
     * Receives the chosen speed as 2.0f, 1.5f or 1.0f.
     */
    public interface OnIntCompleteListener {
        void onIntComplete(float bs);
    }
}
