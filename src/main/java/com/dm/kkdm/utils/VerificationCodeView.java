/*
 * Builds a row of digit boxes, one EditText per code position, created once in the constructor
 * after the XML attributes are read. Typing a digit moves focus forward, delete on an empty box
 * moves back, and longer text or a clipboard paste is spread from the first box by
 * fillCodeFromStart while mIgnoreTextChange keeps the text watchers from reacting. A long press
 * shows a floating paste window added through WindowManager, and tapping it fills the boxes. The
 * completion listener gets getCode() once every box holds text. onMeasure gives each child a fixed
 * box size, and onLayout places the boxes with either even or fixed spacing.
 */
package com.dm.kkdm.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.dm.kkdm.R;

/**
 * 验证码输入控件：每位数字一个输入框，支持长按粘贴、删除回退和键盘联动
 */
public class VerificationCodeView extends ViewGroup {

    // 1. 配置参数
    private int mCodeLength = 6; // 验证码总长度
    private int mTextColor = Color.BLACK; // 字体颜色
    private float mTextSize = 8f; // 字体大小
    private int mFixedSpacing = 8; // 自定义固定间隙
    private boolean mAutoSpacing = true; // 是否自动适配间隙
    /**
     * Set true only around bulk fills, so each box's watcher skips the setText calls inside
     * fillCodeFromStart instead of moving focus box by box and reporting completion partway
     * through the fill.
     */
    private boolean mIgnoreTextChange = false;
    private Drawable mBoxBackground; // 输入框背景
    private OnCodeCompleteListener mCompleteListener; // 输入完成回调

    private EditText[] mEditTexts; // 输入框数组
    /**
     * Box size in px, fixed after construction; onMeasure and onLayout use these for every child.
     * At density 2.0, 36dp becomes 72px.
     */
    private int mBoxWidth = dp2px(36); // 单个输入框宽度
    private int mBoxHeight = dp2px(42); // 单个输入框高度

    /**
     * The popup view is non-null only while isPopupShowing is true; dismissPastePopup resets both
     * together.
     */
    private View mPastePopupView;
    private WindowManager mWindowManager;
    private WindowManager.LayoutParams mPopupParams;
    private boolean isPopupShowing = false;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerificationCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 解析XML配置
        parseAttrs(context, attrs);
        // 初始化View
        initView(context);
        mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

    }

    /**
     * 解析 XML 自定义属性
     */
    private void parseAttrs(Context context, AttributeSet attrs) {
        // Each getter falls back to its given default when the attribute is absent.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.VerificationCodeView);
        mCodeLength = ta.getInt(R.styleable.VerificationCodeView_code_length, 6);
        mTextColor = ta.getColor(R.styleable.VerificationCodeView_text_color, Color.BLACK);
        // The 8sp default is converted to px because initView applies the size with
        // COMPLEX_UNIT_PX, the same unit getDimension returns for XML values.
        mTextSize = ta.getDimension(R.styleable.VerificationCodeView_text_size,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 8, context.getResources().getDisplayMetrics()));
        mBoxBackground = ta.getDrawable(R.styleable.VerificationCodeView_box_background);
        // The default 8 is passed as a raw pixel value, and the result is truncated to whole px.
        mFixedSpacing = (int) ta.getDimension(R.styleable.VerificationCodeView_fixed_spacing, 8);
        mAutoSpacing = ta.getBoolean(R.styleable.VerificationCodeView_auto_spacing, true);
        ta.recycle();
    }

    /**
     * 初始化 View：动态创建输入框
     */
    private void initView(Context context) {
        // Boxes are added to the layout in index order, so getChildAt(i) in onMeasure and onLayout
        // is the same view as mEditTexts[i].
        mEditTexts = new EditText[mCodeLength];

        for (int i = 0; i < mCodeLength; i++) {
            EditText editText = new EditText(context);
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            editText.setFilters(new InputFilter[]{new InputFilter() {
                @Override
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                    // Keeps only ASCII digits from the inserted range. Returning null accepts the
                    // input unchanged; otherwise the digit-only string replaces it, so "a1b2"
                    // becomes "12". No length limit is set, so a box can hold several digits,
                    // which afterTextChanged handles.
                    StringBuilder sb = new StringBuilder();
                    for (int j = start; j < end; j++) {
                        char c = source.charAt(j);
                        if (c >= '0' && c <= '9') {
                            sb.append(c);
                        }
                    }
                    return sb.length() == end - start ? null : sb.toString();
                }
            }});
            editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
            editText.setMaxLines(1);
            editText.setGravity(Gravity.CENTER);
            editText.setIncludeFontPadding(false);
            editText.setPadding(0, 0, 0, 0);
            // 设置样式
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
            editText.setTextColor(mTextColor);
            if (mBoxBackground != null) {
                editText.setBackground(mBoxBackground);
            }
            // 隐藏光标
            editText.setCursorVisible(false);
            editText.setLongClickable(true);
            editText.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    // Selecting everything on focus lets the next typed digit replace the old one,
                    // keeping the box at one character.
                    editText.selectAll(); // 自动全选内容
                    // 确保键盘弹出
                    InputMethodManager imm = (InputMethodManager)
                            getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                    }
                }
            });
            // 2. 监听文本输入
            final int index = i;
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (mIgnoreTextChange) return;
                    String text = s.toString();
                    int len = text.length();
                    if (len == 0) return;
                    // With one character, focus moves to the next box. On the last box the code is
                    // reported only if every earlier box is filled too.
                    if (len == 1) {
                        if (index < mCodeLength - 1) {
                            mEditTexts[index + 1].requestFocus();
                        } else if (mCompleteListener != null && isAllFilled()) {
                            mCompleteListener.onCodeComplete(getCode());
                        }
                        return;
                    }

                    // More than one character is spread from box 0, not from this box. If box 2
                    // holds "5" unselected and "3" is typed after it, the text "53" puts 5 in box
                    // 0 and 3 in box 1 and clears the rest.
                    mIgnoreTextChange = true;
                    String filtered = text.replaceAll("\\D+", "");
                    fillCodeFromStart(filtered);
                    mIgnoreTextChange = false;
                }
            });

            // 3. 删除按键监听
            editText.setOnKeyListener((v, keyCode, event) -> {
                // Only a key-down delete on an already empty box is handled here: it clears the
                // previous box, moves focus there and consumes the event. Otherwise false is
                // returned and the EditText deletes its own character.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (editText.getText().length() == 0 && index > 0) {
                        mEditTexts[index - 1].setText("");
                        mEditTexts[index - 1].requestFocus();
                        return true;
                    }
                }
                return false;
            });

            // 长按监听
            editText.setOnLongClickListener(v -> {
                ClipboardManager clipboard = (ClipboardManager) getContext()
                        .getSystemService(Context.CLIPBOARD_SERVICE);
                // Only the first clip item is read, and the popup appears only if the text holds
                // at least one digit. The listener returns true in every case, so the long press
                // counts as consumed.
                if (clipboard != null && clipboard.hasPrimaryClip()) {
                    ClipData clip = clipboard.getPrimaryClip();
                    ClipData.Item item = clip.getItemAt(0);
                    if (item == null) return true;
                    CharSequence text = item.getText();
                    if (text == null) return true;
                    final String filtered = text.toString().replaceAll("\\D+", "");
                    if (!filtered.isEmpty()) {
                        showPastePopup(v, filtered);
                    }
                }
                return true;
            });

            // 启用焦点
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.setClickable(true);
            // 添加到布局
            addView(editText);
            mEditTexts[i] = editText;
        }
    }

    private void showPastePopup(final View anchorView, final String filteredText) {
        // Stops a second popup window from being stacked over an open one.
        if (isPopupShowing) return;
        // 创建弹窗视图
        TextView pasteView = new TextView(getContext());
        pasteView.setText("粘贴");
        pasteView.setTextColor(Color.WHITE);
        pasteView.setBackgroundColor(Color.parseColor("#333333"));
        pasteView.setPadding(dp2px(12), dp2px(8), dp2px(12), dp2px(8));
        pasteView.setTextSize(14);
        pasteView.setGravity(Gravity.CENTER);
        pasteView.setElevation(dp2px(4));

        // 点击粘贴逻辑
        pasteView.setOnClickListener(v -> {
            // Fills under the bulk-fill guard, closes the popup, then hides the keyboard using the
            // anchor box's window token.
            mIgnoreTextChange = true;
            fillCodeFromStart(filteredText);
            mIgnoreTextChange = false;
            dismissPastePopup();
            InputMethodManager imm = (InputMethodManager)
                    getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(anchorView.getWindowToken(), 0);
            }
        });

        // --- WindowManager 布局参数：控制弹窗位置 ---
        mPopupParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_PANEL,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                PixelFormat.TRANSLUCENT
        );

        // --- 计算弹窗位置（放到输入框上方居中） ---
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);

        // 弹窗居中
        int popupX = location[0] + anchorView.getWidth() / 2 - dp2px(40);
        // Offsets count from the screen's top-left because gravity is TOP|START. Subtracting 40dp,
        // half the 80dp width, centers the popup over the box. At density 2.0, an anchor at x=100
        // that is 72px wide gives 100+36-80=56, so the 160px popup spans 56 to 216.
        int popupY = location[1] - dp2px(50); // 在输入框上方50dp

        mPopupParams.x = popupX;
        mPopupParams.y = popupY;
        mPopupParams.gravity = Gravity.TOP | Gravity.START;
        mPopupParams.width = dp2px(80);
        mPopupParams.height = dp2px(40);

        mPastePopupView = pasteView;
        // FLAG_NOT_FOCUSABLE in these params keeps input focus and the keyboard on the boxes while
        // the popup is shown.
        mWindowManager.addView(pasteView, mPopupParams);
        isPopupShowing = true;

        // 点击其他地方关闭
        mPastePopupView.setOnTouchListener((v, event) -> {
            // ACTION_OUTSIDE is delivered only because the params set FLAG_WATCH_OUTSIDE_TOUCH, so
            // a touch anywhere else closes the popup.
            if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                dismissPastePopup();
                return true;
            }
            return false;
        });
    }

    private void dismissPastePopup() {
        if (isPopupShowing && mPastePopupView != null) {
            try {
                // removeView throws if the view is no longer attached; that is swallowed and the
                // state is reset anyway.
                mWindowManager.removeView(mPastePopupView);
            } catch (Exception ignored) {
            }
            mPastePopupView = null;
            isPopupShowing = false;
        }
    }

    /**
     * 核心：从第一个框开始顺序填充验证码
     */
    private void fillCodeFromStart(String code) {
        // Digits past the box count are dropped: "12345678" with 6 boxes fills "123456".
        int len = Math.min(code.length(), mCodeLength);
        // 按顺序填充内容
        for (int i = 0; i < len; i++) {
            mEditTexts[i].setText(String.valueOf(code.charAt(i)));
        }
        // 剩余输入框清空
        for (int i = len; i < mCodeLength; i++) {
            mEditTexts[i].setText("");
        }
        // 自动聚焦到最后一个输入位置
        if (len > 0) {
            // Focus goes to the box after the last filled one, or to the last box when all are
            // filled: 4 digits in 6 boxes focus index 4, and 6 digits focus index 5.
            int focusIndex = Math.min(len, mCodeLength - 1);
            mEditTexts[focusIndex].requestFocus();
        } else {
            mEditTexts[0].requestFocus();
        }
        // 回调
        if (isAllFilled() && mCompleteListener != null) {
            mCompleteListener.onCodeComplete(getCode());
        }

    }


    // 判断是否全部填写
    private boolean isAllFilled() {
        for (EditText et : mEditTexts) {
            if (et.getText().length() == 0) return false;
        }
        return true;
    }

    // 获取完整验证码
    public String getCode() {
        StringBuilder sb = new StringBuilder();
        for (EditText et : mEditTexts) {
            sb.append(et.getText().toString());
        }
        return sb.toString();
    }

    /**
     * 对外API：清空所有输入
     */
    public void clearCode() {
        dismissPastePopup();
        // No guard is needed: each setText("") leaves length 0, which the watcher ignores, so
        // focus does not jump before it is set on the first box.
        for (EditText et : mEditTexts) {
            et.setText("");
        }
        mEditTexts[0].requestFocus();
    }

    /**
     * 对外API：设置每个框的背景
     */
    public void setCodeBackground(Drawable background) {
        mBoxBackground = background;
        for (EditText et : mEditTexts) {
            et.setBackground(background);
        }
    }

    /**
     * 对外API：设置输入完成监听
     */
    public void setOnCodeCompleteListener(OnCodeCompleteListener listener) {
        mCompleteListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            // Children are always measured EXACTLY at the box size, whatever spec this view
            // receives.
            child.measure(
                    MeasureSpec.makeMeasureSpec(mBoxWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(mBoxHeight, MeasureSpec.EXACTLY)
            );
        }
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int desiredWidth;
        // With auto spacing and a bounded width, all offered width is taken so onLayout can spread
        // the gaps. Unbounded, the boxes sit with no gaps. Fixed spacing adds a gap between each
        // pair: 6 boxes of 72px with gap 8 and no padding give 432+40=472.
        if (mAutoSpacing) {
            if (widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST) {
                desiredWidth = widthSize;
            } else {
                desiredWidth = getPaddingLeft() + getPaddingRight() + mBoxWidth * mCodeLength;
            }
        } else {
            desiredWidth = getPaddingLeft() + getPaddingRight()
                    + mBoxWidth * mCodeLength + (mFixedSpacing * (mCodeLength - 1));
        }

        int desiredHeight = getPaddingTop() + getPaddingBottom() + mBoxHeight;
        // resolveSizeAndState then fits the wanted size to the parent's spec.
        setMeasuredDimension(
                resolveSizeAndState(Math.max(desiredWidth, getSuggestedMinimumWidth()), widthMeasureSpec, 0),
                resolveSizeAndState(Math.max(desiredHeight, getSuggestedMinimumHeight()), heightMeasureSpec, 0)
        );
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        if (childCount == 0) return;

        int totalWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();

        // 计算间隙
        int spacing;
        if (mAutoSpacing) {
            // 自动适配：平分剩余空间
            int totalBoxWidth = mBoxWidth * mCodeLength;
            // Leftover width is split over the gaps between boxes. With 600px inside padding and 6
            // boxes of 72px, (600-432)/5 = 33, and integer division leaves 3px unused at the
            // right.
            spacing = (totalWidth - totalBoxWidth) / (mCodeLength - 1);
            if (spacing < 0) spacing = 0; // 避免输入框重叠
        } else {
            // 固定间隙：使用自定义值
            spacing = mFixedSpacing;
        }

        int left = getPaddingLeft();
        int top = getPaddingTop();

        // 排列输入框
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            // All boxes share the same top, and each next left edge moves by one box width plus
            // the gap.
            child.layout(left, top, left + mBoxWidth, top + mBoxHeight);
            left += mBoxWidth + spacing; // 下一个框的左边 = 当前左边 + 框宽 + 间隙
        }
    }

    /**
     * 工具：dp 转 px
     */
    private int dp2px(float dp) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: 36dp at
        // density 2.625 gives 94.5+0.5, which becomes 95.
        return (int) (dp * scale + 0.5f);
    }

    /**
     * 输入完成监听接口
     */
    public interface OnCodeCompleteListener {
        /**
         * Receives the boxes' texts joined in order, and is called only when no box is empty.
         */
        void onCodeComplete(String code);
    }
}
