/*
 * Shows text that, when wider than the view, is cut to one line ending in "..." and a tappable
 * expand label; in the expanded state the full text is shown with a tappable collapse label,
 * either on the last line or on its own right-aligned line. The setters store a value and call
 * updateDisplay, which rebuilds the displayed spannable from originalText and reposts itself to
 * the next frame until onSizeChanged has reported a nonzero size. Label taps reach toggle through
 * ClickableSpans and a LinkMovementMethod subclass that swallows touch exceptions.
 */
package com.dm.kkdm.test;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.AlignmentSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class ExpandableTextView extends AppCompatTextView {

    // ===================== 原始文本 =====================
    private CharSequence originalText = "";

    // ===================== 展开状态 =====================
    private boolean isExpanded = false;

    // ===================== 样式配置（可通过代码 setter 修改）=====================
    private int contentColor = Color.BLACK;      // 原文颜色
    private int expandColor = Color.BLUE;        // "展开" 颜色
    private int collapseColor = Color.RED;       // "收起" 颜色

    /**
     * Sizes are in sp and are turned into pixels with scaledDensity each time the text is rebuilt.
     */
    private float contentTextSize = 16f;         // 原文字号 sp
    private float expandTextSize = 16f;          // "展开" 字号 sp
    private float collapseTextSize = 16f;        // "收起" 字号 sp

    private String expandLabel = "展开";          // 折叠后末尾提示
    private String collapseLabel = "收起";       // 展开后末尾提示

    // ===================== 测量状态 =====================
    private boolean isMeasured = false;

    // ================================================================
    // 构造方法
    // ================================================================

    public ExpandableTextView(@NonNull Context context) {
        this(context, null);
    }

    public ExpandableTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The movement method is what makes ClickableSpan taps reach onClick; the transparent
        // highlight keeps the tapped label from being tinted.
        setMovementMethod(new LinkMovementMethodEx());
        setHighlightColor(Color.TRANSPARENT);
    }

    // ================================================================
    // Public API
    // ================================================================

    /** 设置原始文本内容 */
    public void setContentText(CharSequence text) {
        // Null becomes empty text, so later code never sees null. The displayed text is rebuilt
        // right away, or on the next frame once the view has a size.
        this.originalText = text != null ? text : "";
        requestLayout();
        updateDisplay();
    }

    /** 切换展开/收起状态 */
    public void toggle() {
        // Both label spans call this; each flip rebuilds the text at once.
        isExpanded = !isExpanded;
        updateDisplay();
    }

    public void setExpanded(boolean expanded) {
        // Skips the rebuild when the state is unchanged.
        if (this.isExpanded != expanded) {
            this.isExpanded = expanded;
            updateDisplay();
        }
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    /** 设置原文颜色 */
    public void setContentColor(int color) {
        this.contentColor = color;
        updateDisplay();
    }

    /** 设置"展开"部分颜色 */
    public void setExpandColor(int color) {
        this.expandColor = color;
        updateDisplay();
    }

    /** 设置"收起"部分颜色 */
    public void setCollapseColor(int color) {
        this.collapseColor = color;
        updateDisplay();
    }

    /** 设置原文字号（sp） */
    public void setContentTextSize(float textSizeSp) {
        this.contentTextSize = textSizeSp;
        updateDisplay();
    }

    /** 设置"展开"字号（sp） */
    public void setExpandTextSize(float textSizeSp) {
        this.expandTextSize = textSizeSp;
        updateDisplay();
    }

    /** 设置"收起"字号（sp） */
    public void setCollapseTextSize(float textSizeSp) {
        this.collapseTextSize = textSizeSp;
        updateDisplay();
    }

    /** 设置折叠时末尾的提示文本，默认"展开" */
    public void setExpandLabel(String label) {
        this.expandLabel = label;
        updateDisplay();
    }

    /** 设置展开时末尾的提示文本，默认"收起" */
    public void setCollapseLabel(String label) {
        this.collapseLabel = label;
        updateDisplay();
    }

    // ================================================================
    // onSizeChanged 宽高有效时更新
    // ================================================================

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero width or height leaves isMeasured as it was.
        if (w > 0 && h > 0) {
            isMeasured = true;
            updateDisplay();
        }
    }

    // ================================================================
    // 核心逻辑
    // ================================================================

    private void updateDisplay() {
        // Each call before the first measured size posts its own retry, so several early setter
        // calls queue several rebuilds.
        if (!isMeasured || getWidth() == 0) {
            // 布局未完成，post 到下一帧
            post(this::updateDisplay);
            return;
        }

        if (TextUtils.isEmpty(originalText)) {
            setText("");
            return;
        }

        int availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        // Padding wider than the view leaves the current text untouched.
        if (availableWidth <= 0) return;

        TextPaint paint = getPaint();
        TextPaint contentPaint = sizedPaint(contentTextSize);

        // ---------- 文本全部能放下 ----------
        if (paint.measureText(originalText.toString()) <= availableWidth) {
            setText(originalText);
            return;
        }

        SpannableStringBuilder ssb = new SpannableStringBuilder();

        if (!isExpanded) {
            // ---- 折叠态：末尾显示「...展开」----
            float reservedW = contentPaint.measureText("...")
                    + contentPaint.measureText(" ")
                    + sizedPaint(expandTextSize).measureText(expandLabel);

            // If even that suffix cannot fit, the system ellipsis is used instead; toString drops
            // any spans the text carried, and no expand label is shown.
            if (availableWidth - reservedW < 0) {
                // 连末尾标识都放不下，用系统省略号
                setText(TextUtils.ellipsize(originalText, paint,
                        availableWidth, TextUtils.TruncateAt.END).toString());
                return;
            }

            String text = originalText.toString();
            int end = 0;
            float w = 0;
            // Adds one UTF-16 char at a time, each measured alone, and stops at the first one that
            // would pass the free width; end is the count kept.
            for (int i = 0; i < text.length(); i++) {
                float cw = contentPaint.measureText(text, i, i + 1);
                if (w + cw > availableWidth - reservedW) break;
                w += cw;
                end = i + 1;
            }

            ssb.append(text.substring(0, end));
            ssb.length();
            ssb.append("...");
            // 展开按钮左侧加一个空格，避免与省略号紧贴
            ssb.append(" ");
            // expandStart splits the text: spans before it use the content style, and from it to
            // the end the expand style.
            int expandStart = ssb.length();
            ssb.append(expandLabel);

            // 全文默认样式（contentColor + contentTextSize）
            ssb.setSpan(new ForegroundColorSpan(contentColor), 0, expandStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // AbsoluteSizeSpan with an int takes pixels; 16sp at scaledDensity 3.0 gives 48px.
            ssb.setSpan(new AbsoluteSizeSpan((int) (contentTextSize * getResources().getDisplayMetrics().scaledDensity)),
                    0, expandStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // "展开" 部分
            ssb.setSpan(new ForegroundColorSpan(expandColor), expandStart, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new AbsoluteSizeSpan((int) (expandTextSize * getResources().getDisplayMetrics().scaledDensity)),
                    expandStart, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Only the label toggles; the cut text has no click span.
            ssb.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    toggle();
                }
            }, expandStart, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        } else {
            // ---- 展开态：全文 + 收起按钮 ----
            //
            // 逻辑：
            //   1. 先全文放进 ssb（带 Span 着色）
            //   2. 用 StaticLayout 测量末行宽度
            //   3. 判断末行剩余宽度 >= " 收起" → 同行;否则换行

            int textEnd = originalText.length();
            ssb.append(originalText);

            // 用 StaticLayout 计算行信息
            StaticLayout sl = createStaticLayout(originalText, availableWidth);
            int lineCount = sl.getLineCount();

            if (lineCount == 0) {
                // 文本为空
                setText(originalText);
                return;
            }

            int lastLine = lineCount - 1;
            // getLineMax gives the drawn width of the last line; the space after it is what the
            // label may use.
            float lastLineWidth = sl.getLineMax(lastLine);

            // 末行剩余宽度
            float remainW = availableWidth - lastLineWidth;

            String prefix = " ";

            // 给 "收起" 及文字样式
            // 注意：TextView 使用的是 android.text.Layout.Alignment，不是 StaticLayout.Alignment
            int labelStart;

            // The label stays on the last line only if a space at the view's paint size plus the
            // label at the collapse size fit in what remains: e.g. 1000px wide with a 700px last
            // line leaves 300px for about 10 + 40px.
            if (remainW >= paint.measureText(prefix) + sizedPaint(collapseTextSize).measureText(collapseLabel)) {
                // 末行空间足够，追加到行尾
                ssb.append(" ");
                labelStart = ssb.length();
                ssb.append(collapseLabel);
            } else {
                // 末行放不下，换行 + 向行尾对齐
                ssb.append("\n");
                labelStart = ssb.length();
                ssb.append(collapseLabel);
                // 向行尾（右对齐）
                ssb.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_OPPOSITE),
                        labelStart, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // 全文默认样式
            ssb.setSpan(new ForegroundColorSpan(contentColor), 0, textEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new AbsoluteSizeSpan((int) (contentTextSize * getResources().getDisplayMetrics().scaledDensity)),
                    0, textEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // "收起" 部分
            ssb.setSpan(new ForegroundColorSpan(collapseColor), labelStart, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new AbsoluteSizeSpan((int) (collapseTextSize * getResources().getDisplayMetrics().scaledDensity)),
                    labelStart, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    toggle();
                }
            }, labelStart, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        setText(ssb);
    }

    /**
     * 用 StaticLayout 创建布局，供行信息测量使用
     */
    private StaticLayout createStaticLayout(CharSequence text, int availableWidth) {
        TextPaint paint = sizedPaint(contentTextSize);
        // Measures with the content size; StaticLayout.Builder needs API 23 or later.
        return StaticLayout.Builder.obtain(text, 0, text.length(), paint, availableWidth)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                .setIncludePad(getIncludeFontPadding())
                .build();
    }

    private TextPaint sizedPaint(float textSizeSp) {
        // Works on a copy so the view's own paint keeps its size; the pixel value is cut to a
        // whole number, e.g. 15sp at 2.75 gives 41px.
        TextPaint p = new TextPaint(getPaint());
        p.setTextSize((int) (textSizeSp * getResources().getDisplayMetrics().scaledDensity));
        return p;
    }

    // ================================================================
    // 触摸处理出现异常时不消费事件
    // ================================================================

    private static class LinkMovementMethodEx extends LinkMovementMethod {
        /**
         * Any exception thrown while handling a touch on the text is caught, and the event is
         * reported as not handled.
         */
        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            try {
                return super.onTouchEvent(widget, buffer, event);
            } catch (Exception e) {
                return false;
            }
        }
    }
}
