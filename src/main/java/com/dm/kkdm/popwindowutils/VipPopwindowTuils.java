/*
 * Shows a full-screen membership agreement popup. Its text holds a tappable agreement title that
 * opens WebActivity, and it has sure and cancel buttons that call the caller's listeners. The
 * popup is laid out from the top of the decor view and pulled up by the status-bar height so it
 * also covers the status bar area. No window dimming is applied here.
 */
package com.dm.kkdm.popwindowutils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dm.kkdm.R;
import com.dm.kkdm.activity.user.system.WebActivity;
import com.gyf.immersionbar.ImmersionBar;

public class VipPopwindowTuils {
    private static PopupWindow popupWindow;

    public interface OnSureCompleteListener {
        void onSureComplete();
    }

    public interface OnCancelCompleteListener {
        void onCancelComplete();
    }

    public static void showPopupWindow(Activity activity, OnSureCompleteListener onSureCompleteListener, OnCancelCompleteListener onCancelCompleteListener) {
        View view = LayoutInflater.from(activity).inflate(R.layout.vip_layout, null);
        TextView mTxt = view.findViewById(R.id.mVip_txt1);
        // 17 characters long: a two-character prefix followed by the bracketed agreement title.
        String agree = "同意《看看动漫VIP会员用户协议》";
        SpannableStringBuilder style = new SpannableStringBuilder();
        style.append(agree);
        // A fully transparent highlight color keeps the link from flashing a selection background
        // when tapped.
        mTxt.setHighlightColor(Color.parseColor("#00000000"));
        // The span runs from index 2 to 17, the end of the string, so it covers the bracketed
        // title, brackets included, and leaves the first two characters plain.
        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // WebActivity receives the page title through the "name" extra.
                Intent intent = new Intent(activity, WebActivity.class);
                intent.putExtra("name", "VIP会员用户协议");
                activity.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // super is called first so the default link paint settings apply before the color
                // and underline are overridden.
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#E74486"));
                ds.setUnderlineText(false);
            }
        }, 2, 17, 0);
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        mTxt.setMovementMethod(LinkMovementMethod.getInstance());
        mTxt.setText(style, TextView.BufferType.SPANNABLE);

        TextView mSureTxt = view.findViewById(R.id.mVip_sure1);
        mSureTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSureCompleteListener != null) {
                    onSureCompleteListener.onSureComplete();
                }
                popupWindow.dismiss();
            }

        });
        TextView mFalseTxt = view.findViewById(R.id.mVip_false1);
        mFalseTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null cancel listener this tap leaves the popup open.
                if (onCancelCompleteListener != null) {
                    onCancelCompleteListener.onCancelComplete();
                    popupWindow.dismiss();
                }
            }
        });
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        // setElevation exists only from API 21.
        if (Build.VERSION.SDK_INT >= 21) {
            popupWindow.setElevation(10);
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
            popupWindow.getContentView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);

        // Calculate the height of the status bar
        int statusBarHeight = ImmersionBar.getStatusBarHeight(activity);
        // y = -statusBarHeight, e.g. -72 for a 72-pixel status bar, shifts the top-anchored popup
        // upward by that amount.
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.TOP, 0, -statusBarHeight);
    }
}
