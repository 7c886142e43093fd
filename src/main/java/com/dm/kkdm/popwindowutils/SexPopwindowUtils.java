/*
 * Shows a bottom-anchored gender picker over an activity and reports the choice. Tapping one of
 * the three options sets the shared static type and gender, passes them to the caller's listener,
 * dismisses the popup and logs a profile_gender_select event through Eventreport. Cancel logs
 * profile_gender_cancel instead. While the popup is open the activity window is dimmed to half
 * alpha, and the dismiss listener raises it back to 1.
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
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dm.kkdm.R;
import com.dm.kkdm.model.Eventreport;
import com.dm.kkdm.model.RetrofitUrl;

public class SexPopwindowUtils {
    /**
     * Replaced on every showPopupWindow call; the click handlers read it at tap time, so they
     * dismiss the most recently shown popup.
     */
    private static PopupWindow popupWindow;

    public interface OnIntCompleteListener {
        void onIntComplete(int type, String gender);
    }

    /**
     * Static, so the last selection survives between calls; it starts as the undisclosed option.
     */
    private static String gender = "保密";
    private static int type=-1;

    public static void showPopupWindow(Activity activity, OnIntCompleteListener listener) {
        View view = LayoutInflater.from(activity).inflate(R.layout.sex_popwindow_layout, null);
        TextView mBoy = view.findViewById(R.id.mSex_boy);
        TextView mGirl = view.findViewById(R.id.mSex_girl);
        TextView mBm = view.findViewById(R.id.mSex_bm);
        TextView mCancel = view.findViewById(R.id.mSex_cancel);
        mBm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Codes used here: -1 undisclosed, 1 male, 0 female. With a null listener this tap
                // does not dismiss the popup, but the event is still logged.
                type=-1;
                gender = "保密";
                if (listener != null) {
                    listener.onIntComplete(type, gender);
                    popupWindow.dismiss();
                }
                // The type goes out as its decimal string, e.g. -1 becomes "-1", in the ninth
                // value after the event name.
                Eventreport.self(activity, RetrofitUrl.profile_gender_select, "", "", "", "", "", "", "", "", type + "", "");

            }
        });

        mBoy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 1;
                gender = "男";
                if (listener != null) {
                    listener.onIntComplete(type, gender);
                    popupWindow.dismiss();
                }
                Eventreport.self(activity, RetrofitUrl.profile_gender_select, "", "", "", "", "", "", "", "", type + "", "");
            }
        });

        mGirl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 0;
                gender = "女";
                if (listener != null) {
                    listener.onIntComplete(type, gender);
                    popupWindow.dismiss();
                }
                Eventreport.self(activity, RetrofitUrl.profile_gender_select, "", "", "", "", "", "", "", "", type + "", "");
            }
        });

        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel leaves type untouched, so it reports the last choice from this or an
                // earlier popup, e.g. 1 after a previous male pick, or -1 if nothing was ever
                // picked.
                Eventreport.self(activity, RetrofitUrl.profile_gender_cancel, "", "", "", "", "", "", "", "", type + "", "");
                popupWindow.dismiss();
            }
        });

        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable with outside-touchable and focusable set lets an outside touch or
        // the back key dismiss the popup, which also runs the dismiss listener below.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);

        Window window = activity.getWindow();
        float originalAlpha = window.getAttributes().alpha;
        // Dims the whole activity window to half opacity while the popup is open.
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

        popupWindow.showAtLocation((View) activity.findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }
}
