package com.dm.kkdm.utils;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/**
 * Sets texts made of parts in different colours (colours as "#RRGGBB").
 */
public class CommentTextUtils {

    /**
     * A reply: mark and name (e.g. "@" and the replied user), a space, then the content, each part
     * in its own colour.
     */
    public static void setReplyText(TextView textView, String mark, String name, String content,
                                    String markColor, String nameColor, String contentColor) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        append(builder, mark, markColor);
        append(builder, name, nameColor);
        // The space goes inside the content span, so it takes the content colour, not the name
        // colour.
        append(builder, " " + content, contentColor);
        textView.setText(builder);
    }

    /**
     * Two parts side by side, e.g. a countdown "3s" and "后解锁本集".
     */
    public static void setReplyTextjs(TextView textView, String first, String second,
                                      String firstColor, String secondColor) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        append(builder, first, firstColor);
        append(builder, second, secondColor);
        textView.setText(builder);
    }

    private static void append(SpannableStringBuilder builder, String text, String color) {
        int start = builder.length();
        builder.append(text);
        // Color.parseColor throws IllegalArgumentException on a colour it cannot parse.
        // EXCLUSIVE_EXCLUSIVE keeps text appended later out of this span.
        builder.setSpan(new ForegroundColorSpan(Color.parseColor(color)), start, builder.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
