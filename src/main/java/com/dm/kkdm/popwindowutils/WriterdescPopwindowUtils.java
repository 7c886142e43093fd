/*
 * Shows a centered info popup that explains nine creator statistics, from total earnings through
 * share count, with a single dismiss button and no callback. The text goes to
 * TextColorHelper.setTitleColoredText instead of being set directly. The activity window is dimmed
 * to half alpha while the popup is open and returned to 1 on dismissal.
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
import com.dm.kkdm.utils.TextColorHelper;

public class WriterdescPopwindowUtils {
    private static PopupWindow popupWindow;

    public static void showPopupWindow(Activity activity) {
        View view = LayoutInflater.from(activity).inflate(R.layout.writer_popwindow_layout, null);
        TextView mTxt = view.findViewById(R.id.mWriter_txt);
        // Nine numbered entries separated by newlines, each in the form number, term, full-width
        // colon, definition.
        String highlightText = "1.总收益：您通过作品获得的所有收入累计总额（税前），包括付费订阅、打赏、广告分成等。\n" +
                "2.已提现金额：您已经成功提现到个人账户的累计金额（不含处理中或失败的提现）。\n" +
                "3.可提现金额：您当前账户可申请提现的余额（需达到平台最低提现额度）。\n" +
                "4.观看数：您的作品被用户观看的总次数，同一用户多次观看会累计计算。\n" +
                "5.粉丝数：关注您账号的粉丝总数。\n" +
                "6.评论数：用户对您作品发表的评论及回复的总条数。\n" +
                "7. 收藏数：用户将您的作品添加到个人收藏的总次数，同一作品可被多人收藏。\n" +
                "8. 喜欢数：用户对您作品点赞的总数，表达对作品的喜爱和支持。\n" +
                "9. 分享数：用户将您作品分享到站外或站内的总次数。";
        TextColorHelper.setTitleColoredText(mTxt, highlightText);
        TextView mKnow=view.findViewById(R.id.mWriter_know);
        mKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This button only closes the popup; nothing is reported back to the caller.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });

        // Sized by the inflated layout in both directions and centered below.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);

        Window window = activity.getWindow();
        float originalAlpha = window.getAttributes().alpha;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 0.5f;
        window.setAttributes(lp);

        // Also fires on an outside touch or the back key, so the dimming is undone on every exit
        // path.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.alpha = 1f;
                window.setAttributes(lp);
            }
        });

        popupWindow.showAtLocation((View) activity.findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
    }
}
