/*
 * Bottom-sheet dialog that lists a video's episodes in a grid; tapping one closes the sheet and
 * passes the index to CountClick. In portrait it sits at the bottom, full width and 500dp high; in
 * landscape it sits at the bottom-right, full height and two-fifths of the screen wide, with the
 * status bar hidden. onCreate converts the dp limits to pixels, onCreateView builds the list,
 * onViewCreated hooks up the BottomSheetBehavior, and onStart and onConfigurationChanged size the
 * window through refreshOrientationConfig. Drag progress, showing and dismissal go to optional
 * listeners set by the opener.
 */
package com.dm.kkdm.test;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dm.kkdm.R;
import com.dm.kkdm.adapter.VideoCountsListAdapter;
import com.dm.kkdm.bean.ListVideoBean;
import com.dm.kkdm.model.Eventreport;
import com.dm.kkdm.model.RetrofitUrl;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

public class CountsSheetFragment extends BottomSheetDialogFragment {

    private static final int MAX_HEIGHT_DP      = 500;  // 最大展开高度（竖屏时）
    private static final int DISMISS_THRESHOLD_DP = 250; // 拖动时可见高度低于此值则关闭

    /**
     * Set in onViewCreated only when the dialog has a design_bottom_sheet container; it stays null
     * otherwise, and onStart checks it before forcing the expanded state.
     */
    private BottomSheetBehavior<View>     mBehavior;
    /**
     * Receives the behavior's slide offset while dragging, -1 when the sheet reaches STATE_HIDDEN,
     * and 0 from onDismiss.
     */
    private OnSlideProgressListener       slideListener;
    private DismissLisenter               dismissLisenter;

    /**
     * Pixel values of the two dp limits, computed once in onCreate from the display density.
     */
    private int     maxHeightPx;
    private int     dismissThresholdPx;
    private boolean isLandscape;   // 标记当前方向

    private ListVideoBean listVideoBean;
    /**
     * Passed unchanged to VideoCountsListAdapter together with the episode list.
     */
    private int position;
    /**
     * The Activity given to the three-argument constructor; used for the grid managers, the
     * adapter and the Eventreport.xj call.
     */
    private Context context;

    /**
     * Only this constructor sets listVideoBean and context; onCreateView reads both, so a sheet
     * made by the no-arg constructor closes in onCreate.
     */
    public CountsSheetFragment(Activity context , ListVideoBean listVideoBean , int position) {
        this.context = context;
        this.listVideoBean = listVideoBean;
        this.position = position;
    }

    /**
     * Bound in onCreateView from counts_popwindow_layout.
     */
    ImageView mCountsClose;
    RecyclerView mCountsRecy;

    /**
     * Only this constructor applies CommentBottomSheetStyle; the three-argument constructor does
     * not call it, so a sheet made that way keeps the default style.
     */
    public CountsSheetFragment() {
        setStyle(STYLE_NORMAL, R.style.CommentBottomSheetStyle);
    }

    public static CountsSheetFragment newInstance() {
        return new CountsSheetFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float density   = getResources().getDisplayMetrics().density;
        // At density 2.75, 500dp becomes 1375px and 250dp becomes 687px, since the cast drops the
        // .5.
        maxHeightPx     = (int)(MAX_HEIGHT_DP       * density);
        dismissThresholdPx = (int)(DISMISS_THRESHOLD_DP * density);

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Taken here first and refreshed in refreshOrientationConfig, so landscape width and
        // height follow the current screen size.
        screenWidth  = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        // Made by the no-arg constructor (newInstance, or re-created by the system after rotation
        // or process death) it has no episodes, context or opener's listeners, so it closes.
        if (listVideoBean == null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // attachToRoot is false: the dialog places the returned view into its own sheet container.
        View view = inflater.inflate(R.layout.counts_popwindow_layout, container, false);

        mCountsClose = view.findViewById(R.id.mCounts_close);
        mCountsRecy = view.findViewById(R.id.mCounts_recy);

        isLandscape = getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE;
        GridLayoutManager gridLayoutManager = null;
        if (isLandscape) {
            // 横屏 4 列，竖屏 6 列
            gridLayoutManager = new GridLayoutManager(context ,4);
            mCountsRecy.setLayoutManager(gridLayoutManager);
        } else {
            gridLayoutManager = new GridLayoutManager(context ,6);
            mCountsRecy.setLayoutManager(gridLayoutManager);
        }

        // Needs listVideoBean.getData() to be non-null; the episode list from it goes to the
        // adapter as-is.
        List<ListVideoBean.DataBean.EpisodeListBean> episodeList = listVideoBean.getData().getEpisodeList();

        VideoCountsListAdapter adapter = new VideoCountsListAdapter(episodeList, context, position);
        mCountsRecy.setAdapter(adapter);

        adapter.setVideoListClick(new VideoCountsListAdapter.VideoListClick() {
            @Override
            public void VideoListClick(int i) {
                // Closes first and then reports the tapped index i to countClick, if one is set.
                dismiss();
                if (countClick != null) {
                    countClick.CountClick(i);
                }
            }
        });

        mCountsClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Eventreport.xj(context , RetrofitUrl.player_episode_list_close , "" , "" , "" , "" , "" , "");
                dismiss();
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // design_bottom_sheet is the Material dialog's container around this view; its
        // BottomSheetBehavior drives dragging and hiding.
        View design = getDialog().findViewById(R.id.design_bottom_sheet);

        if (design != null) {
            mBehavior = BottomSheetBehavior.from(design);

            mBehavior.setDraggable(true);
            mBehavior.setHideable(true);
            // With skipCollapsed, a hide from expanded goes straight to hidden instead of stopping
            // at a collapsed peek height.
            mBehavior.setSkipCollapsed(true);

            ViewGroup.LayoutParams layoutParams = design.getLayoutParams();
            isLandscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
            if (!isLandscape) {
                // 竖屏：固定高度
                layoutParams.height = maxHeightPx;
            } else {
                // 横屏：撑满，宽度由 refreshOrientationConfig 里的窗口参数控制
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }

            // Setting the changed params back makes the container lay out again at the new height.
            design.setLayoutParams(layoutParams);
            mBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    // SETTLING starts after the finger lifts; judgeScrollTarget then overrides the
                    // behavior's own target and settles on expanded or hidden by the visible
                    // height.
                    if (newState == BottomSheetBehavior.STATE_SETTLING) {
                        judgeScrollTarget(bottomSheet);
                    }
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        if (slideListener != null) {
                            // -1 marks the hidden state for the slide listener, apart from the 0
                            // sent on dismiss.
                            slideListener.onSlideProgress(-1f);
                        }
                    }
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                    if (slideListener != null) {
                        slideListener.onSlideProgress(slideOffset);
                    }
                }
            });
        }

        // Looks up the same RecyclerView again from this fragment's view.
        mCountsRecy = view.findViewById(R.id.mCounts_recy);
        // The parent is the sheet container; clearing its background and turning off clipping lets
        // the content draw past the container's bounds and outline.
        ViewGroup viewGroup = (ViewGroup) view.getParent();
        viewGroup.setBackground(null);
        viewGroup.setClipChildren(false);
        // setClipToOutline exists from API 21 onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            viewGroup.setClipToOutline(false);
        }
        if (view instanceof ViewGroup) {
            ((ViewGroup) view).setClipChildren(false);
        }

        // While the list can still scroll toward its top, parents are told not to intercept, so
        // the drag scrolls the list; at the top, interception is allowed again and the drag moves
        // the sheet. Returning false leaves the event to the RecyclerView.
        mCountsRecy.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    boolean canScrollUp = mCountsRecy.canScrollVertically(-1);
                    v.getParent().requestDisallowInterceptTouchEvent(canScrollUp);
                    break;
            }
            return false;
        });
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies window size, position and status bar mode for the new orientation.
        refreshOrientationConfig();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            // 不加遮罩
            window.setDimAmount(0f);
            // 窗口背景透明
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Runs after the dim and background change, so each start applies the window attributes
        // for the current orientation; it uses mBehavior, which onViewCreated sets.
        refreshOrientationConfig();
        if (mBehavior != null) {
            // Opens straight to the expanded state; skipCollapsed is set here again as well.
            mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            mBehavior.setSkipCollapsed(true);
        }
    }

    /**
     * Rereads orientation and screen size, then sizes the window. Example: a 2400x1080 landscape
     * screen gives a 960px wide, full-height window at the bottom-right with the sheet's max
     * height 1080; portrait gives full width and maxHeightPx height at the bottom.
     */
    private void refreshOrientationConfig() {
        isLandscape = getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE;
        screenWidth  = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        Window window = getDialog().getWindow();
        // Without a window the fields are still refreshed but nothing is laid out.
        if (window == null) return;

        WindowManager.LayoutParams attrs = window.getAttributes();

        if (isLandscape) {
            // 横屏：居右，全屏高度，占屏幕 2/5 宽
            // 隐藏状态栏
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
            );
            mBehavior.setMaxHeight(screenHeight);
            attrs.width   = (screenWidth * 2 / 5);
            attrs.height  = WindowManager.LayoutParams.MATCH_PARENT;
            attrs.gravity = Gravity.BOTTOM | Gravity.RIGHT;
            } else {
            // 竖屏：底部，固定高度，全宽
            // 显示状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            mBehavior.setMaxHeight(maxHeightPx);
            attrs.width   = WindowManager.LayoutParams.MATCH_PARENT;
            attrs.height  = maxHeightPx;
            attrs.gravity = Gravity.BOTTOM;
        }

        // The attributes object is edited in place and only takes effect once it is set back on
        // the window.
        window.setAttributes(attrs);
        // 强制刷新布局，确保方向切换时立即重绘
        window.getDecorView().requestLayout();
    }

    /**
     * Screen size in pixels, first read in onCreate and refreshed in refreshOrientationConfig;
     * judgeScrollTarget uses the height in landscape.
     */
    private int screenWidth, screenHeight;
    /**
     * Picks where a released drag ends by comparing the sheet's height minus its top offset with
     * half the screen height in landscape, or with dismissThresholdPx in portrait. Example in
     * portrait with threshold 687 and height 1375: top 800 gives 575, so the sheet hides; top 500
     * gives 875, so it expands again.
     */
    private void judgeScrollTarget(@NonNull View bottomSheet) {
        int triggerPx = isLandscape ? screenHeight / 2 : dismissThresholdPx;
        if (bottomSheet.getHeight() - bottomSheet.getTop() < triggerPx) {
            mBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else {
            mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // When the dialog shows, the sheet container's default background is removed, so the
        // container paints no background of its own over the transparent window.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(dialog1 -> {
            BottomSheetDialog d = (BottomSheetDialog) dialog1;
            FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                bottomSheet.setBackground(null);
            }
        });
        return dialog;
    }

    /**
     * Called from show(FragmentManager, String) only; the FragmentTransaction overload does not
     * call it.
     */
    private OnShowListener showListener;

    /**
     * show 监听器
     * * @param listener show 监听器
     */
    public void setOnShowListener(OnShowListener listener) {
        this.showListener = listener;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
        // DialogFragment.show commits a transaction rather than running it at once, so onShow
        // fires right after the show is scheduled, possibly before the sheet is on screen.
        if (showListener != null) showListener.onShow();
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        return super.show(transaction, tag);
    }

    // ======================== Dismiss ========================

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Listeners hear of the dismissal before the base class handles it; the slide listener
        // gets 0 here whether the sheet was dragged away or closed by a tap.
        if (slideListener != null) {
            slideListener.onSlideProgress(0);
        }
        if (dismissLisenter != null) {
            dismissLisenter.dismissLisenter(dialog);
        }
        super.onDismiss(dialog);
    }

    // ======================== Listeners ========================

    public interface OnShowListener {
        void onShow();
    }

    public interface OnSlideProgressListener {
        void onSlideProgress(float slideOffset);
    }

    public void setOnSlideProgressListener(OnSlideProgressListener listener) {
        this.slideListener = listener;
    }

    public interface DismissLisenter {
        void dismissLisenter(DialogInterface dialog);
    }

    public void setDismissLisenter(DismissLisenter dismissLisenter) {
        this.dismissLisenter = dismissLisenter;
    }

    /**
     * Public and also set through setCountClick; receives the index from VideoCountsListAdapter's
     * click.
     */
    public CountClick countClick;
    public interface CountClick{
        void CountClick(int s);
    }

    public void setCountClick(CountClick countClick) {
        this.countClick = countClick;
    }
}
