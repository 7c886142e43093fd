/*
 * Shows a centered verification-code popup holding a message with the stored user phone number
 * highlighted, a code input, a send button with a 60-second countdown and a close icon. Typing
 * exactly six characters reports the code through OnInputCompleteListener, and pressing send
 * starts the countdown and then calls OnInputSendListener. The popup, the button's first label,
 * the timer and the counting flag are static and shared across calls. The dismiss listener
 * therefore cancels the timer and clears the flag, so the next popup's send button responds.
 * Opening dims the Activity window to alpha 0.5, and dismissal restores it to 1.0.
 */
package com.dm.kkdm.popwindowutils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dm.kkdm.R;
import com.dm.kkdm.base.PrefsUtil;

public class YzPhonePopwindowUtils {
    private static PopupWindow popupWindow;
    /**
     * This is read from the freshly inflated button on each show, so cancelCountDown can put back
     * the layout's own label.
     */
    private static String originalButtonText;
    private static CountDownTimer countDownTimer;
    /**
     * The flag is true from startCountDown until onFinish or cancelCountDown, and send clicks are
     * ignored while it is set.
     */
    private static boolean isCountingDown = false;

    public static void showPopupWindow(Activity context, OnInputCompleteListener listener, OnInputSendListener onInputSendListener) {

        // 初始化 popupWindow
        View popupWindowView = LayoutInflater.from(context).inflate(R.layout.yzphoto_popwindow_layout, null);
        TextView mYzPhoneTxt = popupWindowView.findViewById(R.id.mYzPhone_txt);
        EditText mYzPhoneYzm = popupWindowView.findViewById(R.id.mYzPhone_yzm);
        //获取按钮
        TextView mYzPhoneHyzm = popupWindowView.findViewById(R.id.mYzPhone_hyzm);
        //获取关闭登录窗
        ImageView mYzPhoneColse = popupWindowView.findViewById(R.id.mYzPhone_close);
        //文本
        String txt = "请在看看动漫APP绑定的手机";
        //处于登录的
        String userphone = PrefsUtil.getInstance().getUserphone();

        String phoneWithHint = txt + userphone + "查看短信验证码";
        SpannableString spannableString = new SpannableString(phoneWithHint);

        // 手机号紧跟在前缀文本之后
        int startIndex = txt.length();

        // The highlight covers exactly the phone number. For example, a 13-character prefix and an
        // 11-digit number give the span 13 to 24, with the end excluded.
        int endIndex = startIndex + userphone.length();


        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#ff72a5"));
        spannableString.setSpan(colorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mYzPhoneTxt.setText(spannableString);


        // 保存原始按钮文字
        originalButtonText = mYzPhoneHyzm.getText().toString();
        mYzPhoneHyzm.setOnClickListener(v -> {
            // 如果正在倒计时，直接返回
            if (isCountingDown) {
                return;
            }
            // 在这里处理获取验证码的逻辑
            startCountDown(mYzPhoneHyzm);
            if (onInputSendListener != null) {
                onInputSendListener.onInputSend();
            }
        });
        //点击关闭登录窗
        mYzPhoneColse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });

        mYzPhoneYzm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 在这里处理验证码输入逻辑
                if (s.length() == 6) { // 完成6位验证码输入
                    // This runs each time the text reaches exactly six characters, including after
                    // deleting back from seven, so the listener can be called more than once per
                    // popup.
                    if (listener != null) {
                        listener.onInputComplete(mYzPhoneYzm.getText().toString());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // With WRAP_CONTENT the popup takes the layout's own size, which leaves room around it for
        // outside touches that close it.
        popupWindow = new PopupWindow(popupWindowView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        // 获取Activity的window对象
        Window window = context.getWindow();
        // 记录原始透明度
        float originalAlpha = window.getAttributes().alpha;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        // 设置透明度
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 0.5f; // 这里可以调整透明度
        window.setAttributes(lp);

        // 监听popupWindow的关闭事件以恢复透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // This runs on every dismissal path (close icon, outside touch, back key or
            // dismiss()), so it restores the alpha and stops the timer each time.
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.alpha = 1.0f; // 恢复到完全不透明
                window.setAttributes(lp);
                // 取消倒计时
                cancelCountDown(mYzPhoneHyzm);
            }
        });


        // 显示popupWindow
        popupWindow.showAtLocation((View) context.findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
    }

    /**
     * Any running timer is cancelled first so that only one timer writes to a button. The button
     * is then disabled for 60 s, updated in 1 s steps. The label shows whole seconds left by
     * integer division, so 59400 ms left gives 59.
     */
    private static void startCountDown(TextView btn) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        isCountingDown = true;
        btn.setEnabled(false);
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (btn != null) {
                    int seconds = (int) (millisUntilFinished / 1000);
                    btn.setText("重新获取" + seconds + "s");
                }

            }

            @Override
            public void onFinish() {
                // 倒计时完成，重新启用按钮
                if (btn != null) {
                    btn.setEnabled(true);
                    // After a full run the label becomes the retry text, not originalButtonText,
                    // which only cancelCountDown puts back.
                    btn.setText("重新获取");
                }

                isCountingDown = false;
                // Clearing the field lets a later cancelCountDown skip a timer that has already
                // finished.
                countDownTimer = null;
            }
        };
        countDownTimer.start();
    }

    // 取消倒计时的方法
    private static void cancelCountDown(TextView btn) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // The button is touched only while a countdown is running, because after onFinish the flag
        // is false and the button is already enabled again.
        if (isCountingDown && btn != null) {
            btn.setEnabled(true);
            btn.setText(originalButtonText);
            isCountingDown = false;
        }
    }

    /**
     * This closes the most recently shown popup and so triggers its dismiss listener, and it does
     * nothing before the first showPopupWindow call.
     */
    public static void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public interface OnInputCompleteListener {
        void onInputComplete(String code);
    }

    public interface OnInputSendListener {
        void onInputSend();
    }
}
