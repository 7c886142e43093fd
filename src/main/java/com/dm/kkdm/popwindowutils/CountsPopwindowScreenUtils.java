/*
 * Shows a full-height episode picker on the right edge, laid out as a 4-column grid.
 * ScreenContentAdapter fills it from bean.getData().getEpisodeList() and receives index. Picking
 * an item forwards its position to the listener and dismisses the picker. While the picker is open
 * the activity window is dimmed to alpha 0.5. The dismiss listener then reports the close through
 * Eventreport.xj and restores full alpha.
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dm.kkdm.R;
import com.dm.kkdm.adapter.ScreenContentAdapter;
import com.dm.kkdm.bean.ListVideoBean;
import com.dm.kkdm.model.Eventreport;
import com.dm.kkdm.model.RetrofitUrl;

import java.util.List;

public class CountsPopwindowScreenUtils {

    /**
     * Last picker shown; the item handler, close button and onDismiss() all dismiss whatever it
     * currently holds.
     */
    private static PopupWindow popupWindow;

    public static void showPopupWindow(final Activity activity, final OnIntCompleteListener listener, final ListVideoBean bean, final int index) {
        View view = LayoutInflater.from(activity).inflate(R.layout.counts_popwindow_screen_layout, null);
        ImageView mClose = view.findViewById(R.id.mCounts_close);
        RecyclerView mRecy = view.findViewById(R.id.mCounts_recy);
        mRecy.setLayoutManager(new GridLayoutManager(activity, 4));
        List<ListVideoBean.DataBean.EpisodeListBean> videoListBeanList = bean.getData().getEpisodeList();

        final ScreenContentAdapter adapter = new ScreenContentAdapter(videoListBeanList, activity, index);
        mRecy.setAdapter(adapter);
        adapter.setCountsClick(new ScreenContentAdapter.CountsClick() {
            @Override
            public void CountsClick(int pos) {
                // A null listener makes an item tap do nothing, leaving the picker open.
                if (listener != null) {
                    listener.onIntComplete(pos);
                    popupWindow.dismiss();
                }
            }
        });
        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
        //实例化一个PopupWindow
        popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        //设置点击窗口外边窗口消失
        popupWindow.setFocusable(true);
        // 设置此参数获得焦点，否则无法点击
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        //设置弹出窗体动画效果
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        // Dimming changes the activity's own window attributes, so it has to be undone in the
        // dismiss listener or the screen stays at half alpha.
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
                // Runs on every dismissal path: item pick, close button, outside tap, back key and
                // onDismiss(). Each of them therefore reports
                // RetrofitUrl.player_episode_list_close.
                Eventreport.xj(activity, RetrofitUrl.player_episode_list_close,"","","","","","");
                //关闭popwindow后恢复背景
                WindowManager.LayoutParams params = window.getAttributes();
                params.alpha = 1f;
                window.setAttributes(params);
            }
        });

        //在右侧显示
        popupWindow.showAtLocation((View) activity.findViewById(android.R.id.content), Gravity.RIGHT, 0, 0);
    }

    /**
     * Dismisses the most recently shown picker, if one exists.
     */
    public static void onDismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public interface OnIntCompleteListener {
        void onIntComplete(int pos);
    }
}
