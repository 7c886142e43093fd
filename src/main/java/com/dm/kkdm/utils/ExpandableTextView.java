/*
 * Shows text limited to two lines, with a tappable label below it that appears only when the text
 * is longer, and switches between the two-line and the full view. The view builds both TextViews
 * itself. setText and toggleExpandCollapse change maxLines and the label, and checkAndUpdateState
 * then reads the laid-out text to decide whether the label is needed and to keep maxLines and the
 * label in step with isExpanded. That check runs from posted runnables and from a global layout
 * listener, which stays registered once while attached and is removed on detach.
 */
package com.dm.kkdm.utils;

import android.content.Context;
import android.os.Build;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class ExpandableTextView extends LinearLayout {

    /**
     * Line limit while collapsed; text longer than this shows the label.
     */
    private static final int MAX_COLLAPSED_LINES = 2;

    private TextView contentTextView;
    private TextView actionTextView; // "展开" 或 "收起"
    /**
     * Whether the full text is shown; setText resets it to false, and checkAndUpdateState forces
     * it back to false when the text fits in two lines.
     */
    private boolean isExpanded = false;

    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // 设置为垂直方向，内容在上，按钮在下
        setOrientation(VERTICAL);

        // 初始化主文本
        contentTextView = new TextView(getContext());
        contentTextView.setMaxLines(MAX_COLLAPSED_LINES);
        // Ellipsizing at the end makes the last visible line report an ellipsis count, which
        // checkAndUpdateState uses to detect overflow.
        contentTextView.setEllipsize(TextUtils.TruncateAt.END);
        LayoutParams contentParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        contentTextView.setLayoutParams(contentParams);

        // 初始化操作文本
        actionTextView = new TextView(getContext());
        actionTextView.setText("展开");
        actionTextView.setTextColor(ContextCompat.getColor(getContext(), android.R.color.holo_blue_light)); // 蓝色文本
        actionTextView.setVisibility(GONE); // 默认隐藏
        LayoutParams actionParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        actionParams.topMargin = dp2px(4); // 与内容有一些间距
        actionTextView.setLayoutParams(actionParams);

        actionTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleExpandCollapse();
            }
        });

        addView(contentTextView);
        addView(actionTextView);

        // The listener is added here and again in onAttachedToWindow, which first removes any
        // earlier registration so the listener is registered only once.
        setupGlobalLayoutListener();
    }

    /**
     * 设置需要显示的文本内容
     *
     * @param text 文本内容
     */
    public void setText(CharSequence text) {
        contentTextView.setText(text);
        // 文本变化时，重置为默认状态（收起）
        isExpanded = false;
        // A new text always starts collapsed, whatever state the previous text was in.
        contentTextView.setMaxLines(MAX_COLLAPSED_LINES);
        actionTextView.setText("展开");

        // 请求重新布局，以便重新计算行数
        requestLayout();

        // 使用 post 将状态检查推迟到视图布局完成后
        post(new Runnable() {
            @Override
            public void run() {
                checkAndUpdateState();
            }
        });
    }

    /**
     * Text set directly on the returned TextView skips the reset to collapsed that setText
     * performs.
     */
    public TextView getContentTextView() {
        return contentTextView;
    }

    /**
     * Flips the state and applies the matching maxLines and label at once; the posted check then
     * confirms the label still belongs, for example hiding it if the text now fits in two lines.
     */
    private void toggleExpandCollapse() {
        isExpanded = !isExpanded;
        if (isExpanded) {
            contentTextView.setMaxLines(Integer.MAX_VALUE);
            actionTextView.setText("收起");
        } else {
            contentTextView.setMaxLines(MAX_COLLAPSED_LINES);
            actionTextView.setText("展开");
        }
        contentTextView.requestLayout(); // 动态改变maxLines也需要重新布局
        post(new Runnable() {
            @Override
            public void run() {
                checkAndUpdateState();
            }
        });
    }

    /**
     * 根据实际行数更新操作文本的显示状态和文字
     */
    private void checkAndUpdateState() {
        Layout layout = contentTextView.getLayout();
        // A TextView has no Layout until it has been laid out, so the check reposts itself and
        // retries on a later message until one exists.
        if (layout == null) {
            post(() -> checkAndUpdateState());
            return;
        }

        // The line count is read from the current Layout. While collapsed with maxLines 2 the
        // count can be capped at 2, so an ellipsis on the last line also marks longer text.
        int lineCount = layout.getLineCount();
        boolean truncated = lineCount > 0 && layout.getEllipsisCount(lineCount - 1) > 0;
        // Expanded text of five lines gives lineCount 5 and no ellipsis, which also leads to the
        // else branch and keeps the label showing.
        if (lineCount <= MAX_COLLAPSED_LINES && !truncated) {
            if (actionTextView.getVisibility() != GONE) {
                actionTextView.setVisibility(GONE);
            }
            // Text that fits needs no expanded state, so a stale expanded flag is cleared and the
            // two-line limit restored.
            if (isExpanded) {
                isExpanded = false;
                contentTextView.setMaxLines(MAX_COLLAPSED_LINES);
                contentTextView.requestLayout();
            }
        } else {

            // Each setter below runs only when its value differs, so a layout pass that finds
            // everything already in place changes nothing and asks for no further layout.
            if (actionTextView.getVisibility() != VISIBLE) {
                actionTextView.setVisibility(VISIBLE);
            }
            if (isExpanded) {
                if (contentTextView.getMaxLines() != Integer.MAX_VALUE) {
                    contentTextView.setMaxLines(Integer.MAX_VALUE);
                }
                if (!"收起".equals(actionTextView.getText())) {
                    actionTextView.setText("收起");
                }
            } else {
                if (contentTextView.getMaxLines() != MAX_COLLAPSED_LINES) {
                    contentTextView.setMaxLines(MAX_COLLAPSED_LINES);
                }
                if (!"展开".equals(actionTextView.getText())) {
                    actionTextView.setText("展开");
                }
            }
        }
    }

    /**
     * The listener runs checkAndUpdateState after global layouts of this view's tree, so the label
     * also follows size changes that rewrap the text.
     */
    private void setupGlobalLayoutListener() {
        globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                checkAndUpdateState();
            }
        };
        getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // 确保监听器已添加
        if (globalLayoutListener != null) {
            // removeOnGlobalLayoutListener exists from API 16 (JELLY_BEAN); older releases only
            // offer removeGlobalOnLayoutListener.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
            } else {
                getViewTreeObserver().removeGlobalOnLayoutListener(globalLayoutListener);
            }
            getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // 移除监听器，防止内存泄漏
        if (globalLayoutListener != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
            } else {
                getViewTreeObserver().removeGlobalOnLayoutListener(globalLayoutListener);
            }
        }
        super.onDetachedFromWindow();
    }

    /**
     * dp to px 工具方法
     */
    private int dp2px(float dp) {
        // Rounds to the nearest pixel: 4 dp at density 2.75 is 11.0, plus 0.5 gives 11.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
