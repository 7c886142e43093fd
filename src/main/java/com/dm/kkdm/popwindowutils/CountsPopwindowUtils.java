/*
 * Shows a full-width episode picker at the bottom, laid out as a 6-column grid.
 * VideoCountsListAdapter fills it from bean.getData().getEpisodeList() and receives index.
 * Choosing an item sends its position to the listener and dismisses the picker. The close button
 * calls Eventreport.xj with RetrofitUrl.player_episode_list_close before dismissing. That call is
 * made only for the close button, not for item picks or outside taps.
 */
package com.dm.kkdm.popwindowutils;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dm.kkdm.R;
import com.dm.kkdm.adapter.VideoCountsListAdapter;
import com.dm.kkdm.bean.ListVideoBean;
import com.dm.kkdm.model.Eventreport;
import com.dm.kkdm.model.RetrofitUrl;

import java.util.List;

public class CountsPopwindowUtils {
    /**
     * Last picker shown; the handlers and onDismiss() act on whatever it holds when they run.
     */
    private static PopupWindow popupWindow;

    public static void showPopupWindow(final Activity activity, final OnIntCompleteListener listener, final ListVideoBean bean, final int index) {
        View view = LayoutInflater.from(activity).inflate(R.layout.counts_popwindow_layout, null);
        ImageView mClose = view.findViewById(R.id.mCounts_close);
        RecyclerView mRecy = view.findViewById(R.id.mCounts_recy);
        mRecy.setLayoutManager(new GridLayoutManager(activity, 6));
        List<ListVideoBean.DataBean.EpisodeListBean> videoListBeanList = bean.getData().getEpisodeList();
        final VideoCountsListAdapter adapter = new VideoCountsListAdapter(videoListBeanList, activity, index);
        mRecy.setAdapter(adapter);
        adapter.setVideoListClick(new VideoCountsListAdapter.VideoListClick() {
            @Override
            public void VideoListClick(int pos) {
                // With a null listener an item tap neither reports nor dismisses.
                if (listener != null) {
                    // Position goes to the listener before the picker is dismissed.
                    listener.onIntComplete(pos);
                    popupWindow.dismiss();
                }
            }
        });
        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Eventreport.xj(activity, RetrofitUrl.player_episode_list_close,"","","","","","");
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
        //实例化一个PopupWindow
        popupWindow = new PopupWindow(view,
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // The transparent background with focusable and outside-touchable lets an outside tap or
        // the back key close the picker without any report.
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
     * Dismisses the most recently shown picker; it does nothing before the first show.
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
