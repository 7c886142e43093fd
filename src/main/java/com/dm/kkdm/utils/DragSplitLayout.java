/*
 * Splits a vertical area into a top region (first child) and a bottom region (second child), and
 * lets a vertical drag resize the top region between 180 dp and 380 dp while scaling its content
 * to match. onFinishInflate fixes the top child at the maximum height and gives the second child
 * the rest through weight. onInterceptTouchEvent decides for each gesture whether to take it over,
 * using the first RecyclerView found inside the bottom region and the current top height, and
 * onTouchEvent then applies the drag. mTouchStartY, mStartAHeight and mIsBeingDragged are written
 * at ACTION_DOWN in onInterceptTouchEvent and read by onTouchEvent, so a drag relies on the down
 * event passing through interception first.
 */
package com.dm.kkdm.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dm.kkdm.R;

public class DragSplitLayout extends LinearLayout {

    private static final int MAX_A_DP = 380;
    private static final int MIN_A_DP = 180;
    /**
     * Pixel forms of the dp bounds, rounded to the nearest pixel: at density 2.0, 380 dp gives 760
     * px and 180 dp gives 360 px.
     */
    private int maxAPx;
    private int minAPx;
    /**
     * Distance in pixels a finger must move before a MOVE can start a drag; it comes from
     * ViewConfiguration, so it follows the device's scaled slop.
     */
    private int mTouchSlop;

    private View layoutA;
    private View layoutB;
    /**
     * Handle area inside B, found by id; a press inside it starts a drag at once, without waiting
     * for the slop.
     */
    private View layoutC;
    /**
     * View that is scaled during a drag: the child of A with id contentContainer, or A itself when
     * there is none.
     */
    private View contentContainer;

    private boolean mIsBeingDragged = false;
    private float mTouchStartY;
    /**
     * Height of A at the down event; onTouchEvent adds the finger's total travel to it, so each
     * move sets an absolute height rather than adding small steps.
     */
    private int mStartAHeight;
    private OnDragStateListener mDragStateListener;
    private boolean mIsTouchInLayoutC = false;


    /**
     * Receives true when a drag is taken over and false when it ends on up or cancel.
     */
    public interface OnDragStateListener {
        void onDragStateChange(boolean isDragging);
    }

    public void setOnDragStateListener(OnDragStateListener listener) {
        this.mDragStateListener = listener;
    }

    public DragSplitLayout(Context context) {
        super(context);
        init(context);
    }

    public DragSplitLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        final float density = getResources().getDisplayMetrics().density;
        maxAPx = (int) (MAX_A_DP * density + 0.5f);
        minAPx = (int) (MIN_A_DP * density + 0.5f);
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // 至少需要 A、B 两个子 View
        if (getChildCount() < 2) return;

        // Children are taken by position, index 0 as the resizable region and index 1 as the
        // region below it; with fewer than two children nothing is set up.
        layoutA = getChildAt(0);
        layoutB = getChildAt(1);

        // 在 B 中查找 C 布局
        if (layoutB != null) {
            layoutC = layoutB.findViewById(R.id.layoutC);
        }

        contentContainer = layoutA.findViewById(R.id.contentContainer);
        if (contentContainer == null) {
            contentContainer = layoutA;
        }

        // The scaled content keeps a fixed height of maxAPx, so its layout stays full size and
        // only its scale shrinks while A itself is resized.
        LayoutParams paramsA = new LayoutParams(LayoutParams.MATCH_PARENT, maxAPx);
        contentContainer.setLayoutParams(paramsA);

        LayoutParams lpA = (LayoutParams) layoutA.getLayoutParams();
        lpA.height = maxAPx;
        layoutA.setLayoutParams(lpA);

        // Zero height with weight 1 makes B fill whatever vertical space A leaves, so B grows as A
        // shrinks.
        LayoutParams lpB = (LayoutParams) layoutB.getLayoutParams();
        lpB.height = 0;
        lpB.weight = 1;
        layoutB.setLayoutParams(lpB);
    }

    // 记录 B 区域的 Top，用于粗略的范围判定，防止点击其他不相关区域
    private int bAreaTop;

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Top edge of B in this view's coordinates; it is refreshed on every layout because it
        // moves as A is resized, and onInterceptTouchEvent compares local Y against it.
        bAreaTop = layoutB.getTop();

        // 重置缩放中心和位移
        if (contentContainer != null) {
            // The pivot at the top centre makes scaling shrink toward the top edge of the
            // container. Translation is cleared on every layout pass.
            contentContainer.setPivotX(contentContainer.getWidth() / 2.0f);
            contentContainer.setPivotY(0f);
            contentContainer.setTranslationX(0);
            contentContainer.setTranslationY(0);
        }
    }

    /**
     * 检查 RecyclerView 是否在最顶部
     */
    private boolean isRvAtTop(RecyclerView rv) {
        if (rv == null) return true; // 没找到列表，视为可以滑动
        // 核心判断：canScrollVertically(-1) 代表"能否向上滚动"(手指向下拉)
        // 如果返回 false，说明已经到顶了，不能再向下拉了
        return !rv.canScrollVertically(-1);
    }

    /**
     * 递归查找 RecyclerView
     */
    private RecyclerView findRv(View v) {
        // Depth-first search that returns the first RecyclerView in child order, v itself
        // included; it runs on every intercepted event, so its cost grows with the size of B's
        // view tree.
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView rv = findRv(group.getChildAt(i));
                if (rv != null) return rv;
            }
        }
        return null;
    }

    /**
     * Hit test in screen coordinates, which is why callers pass getRawX and getRawY; points on the
     * edges count as inside, and a null view never matches.
     */
    private boolean isPointInView(View view, float x, float y) {
        if (view == null) return false;
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + view.getWidth();
        int bottom = top + view.getHeight();
        return x >= left && x <= right && y >= top && y <= bottom;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 0. 快速失败：如果在 A 区域（上半部分），直接交给子View处理，不拦截
        if (ev.getY() < bAreaTop) {
            return false;
        }

        // 获取 B 区域内的 RecyclerView
        RecyclerView rv = findRv(layoutB);
        // 获取当前 Y 坐标
        float y = ev.getY();
        // mTouchStartY is only set on DOWN, so dy is meaningful only for MOVE events within a
        // gesture.
        float dy = y - mTouchStartY; // 滑动差值： >0 向下拉，<0 向上拉

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The start point and A's height taken here are the reference for every later MOVE
                // in the gesture, both here and in onTouchEvent.
                mTouchStartY = y;
                mStartAHeight = layoutA.getHeight();
                mIsBeingDragged = false;

                // 触摸在 C 区域时直接拦截
                mIsTouchInLayoutC = isPointInView(layoutC, ev.getRawX(), ev.getRawY());
                // Returning true on DOWN hands the whole gesture to onTouchEvent, which then
                // receives this down event and keeps returning true while dragging.
                if (mIsTouchInLayoutC) {
                    mIsBeingDragged = true;
                    if (mDragStateListener != null) mDragStateListener.onDragStateChange(true);
                    return true;
                }
                return false;

            case MotionEvent.ACTION_MOVE:
                // 如果手指移动距离超过系统阈值 (mTouchSlop)
                if (!mIsBeingDragged && Math.abs(dy) > mTouchSlop) {
                    // Example with maxAPx 760: a downward pull with A at 760 counts as fully
                    // expanded, so the list scrolls; the same pull with A at 500 is taken over to
                    // grow A.
                    int currentHeight = layoutA.getHeight();
                    boolean isAAreaFullyExpanded = (currentHeight >= maxAPx);
                    boolean isAAreaFullyCollapsed = (currentHeight <= minAPx);
                    // Pushing up shrinks A only while the list sits at its top; once the list has
                    // been scrolled away from its top, the list keeps the gesture even if A is
                    // still tall.
                    boolean isRvTop = isRvAtTop(rv);

                    boolean shouldIntercept = false;

                    // A. 向下拉 (dy > 0)
                    if (dy > 0) {
                        if (!isAAreaFullyExpanded) {
                            shouldIntercept = true; // Case 1: 在任何时候，只要 A 没展开，就拦截拉伸 A
                        }
                        // 如果 A 已经展开，不拦截，让 RV 滚动
                    }
                    // B. 向上推 (dy < 0)
                    else if (dy < 0) {
                        // 只有当 A 没完全收缩，并且 RV 在顶部时，才拦截
                        if (isRvTop && !isAAreaFullyCollapsed) {
                            shouldIntercept = true;
                        }
                        // 如果 RV 的内容可以向下滚 (!isRvTop)，则 shouldIntercept = false，让列表滚动
                    }

                    if (shouldIntercept) {
                        mIsBeingDragged = true;
                        if (mDragStateListener != null) mDragStateListener.onDragStateChange(true);
                        return true;
                    }
                }
                // 如果已经进入拖拽状态
                if (mIsBeingDragged) {
                    return true;
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Drag state is reset and the listener told false only when a drag was active, so
                // false only ever follows a true.
                if (mIsBeingDragged) {
                    mIsBeingDragged = false;
                    mIsTouchInLayoutC = false;
                    if (mDragStateListener != null) mDragStateListener.onDragStateChange(false);
                }
                break;
        }
        return mIsBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false when no drag was claimed lets an unhandled down event pass on to the
        // parent.
        if (!mIsBeingDragged) return false;

        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // deltaY is measured from the down point, so the slop distance covered before the
                // takeover also counts toward the new height.
                float deltaY = y - mTouchStartY;
                int targetHeight = mStartAHeight + (int) deltaY;
                // Clamp example at density 2.0: a start height of 760 and a 500 px push up give
                // 260, which is raised to minAPx 360.
                int newHeight = Math.max(minAPx, Math.min(maxAPx, targetHeight));

                LayoutParams params = (LayoutParams) layoutA.getLayoutParams();
                params.height = newHeight;
                layoutA.setLayoutParams(params);

                // The scale is A's height as a fraction of the maximum, e.g. 560 / 760 ≈ 0.74;
                // with the pivot set in onLayout, the content shrinks toward its top centre to fit
                // the shorter A.
                float ratio = (float) newHeight / maxAPx;
                contentContainer.setScaleX(ratio);
                contentContainer.setScaleY(ratio);
                return true;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsBeingDragged = false;
                mIsTouchInLayoutC = false;
                if (mDragStateListener != null) mDragStateListener.onDragStateChange(false);
                break;
        }
        return true;
    }
}
