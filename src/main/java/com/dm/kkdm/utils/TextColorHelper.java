/*
 * Colors the title part of numbered lines such as 1.准备：内容 in teal and sets the result on a
 * TextView. Each line is split at its first full-width colon, or its first ASCII colon if none,
 * and the text between the first dot and that colon is colored while the number, the colon and the
 * rest stay plain.
 */
package com.dm.kkdm.utils;

import android.graphics.Color;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

public class TextColorHelper {
    public static void setTitleColoredText(TextView tv,String text){
        int color = Color.parseColor("#07B3AC");
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // split drops trailing empty lines, so trailing newlines in text are lost.
        String[] split = text.split("\n");
        for (int i = 0; i < split.length; i++) {
            String s = split[i];
            int index = s.indexOf('：');
            if(index==-1){
                index = s.indexOf(':');
            }

            if(index!=-1){
                //处理当前行
                String stage = s.substring(0,index);
                String content = s.substring(index);
                int dotIndex = stage.indexOf('.');
                // A dot at the end of the stage leaves no title, so such a line stays uncolored.
                if(dotIndex!=-1&&dotIndex!=stage.length()-1){
                    String number = stage.substring(0,dotIndex+1);
                    String title = stage.substring(dotIndex+1);
                    //分段
                    ssb.append(number);
                    SpannableString ss = new SpannableString(title);
                    ss.setSpan(new ForegroundColorSpan(color), 0, title.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ssb.append(ss);

                }else {
                    //不包含编号，整行不染色
                    ssb.append(stage);
                }
                ssb.append(content);
            }else{
                ssb.append(s);
            }
            if(i<split.length-1){
                ssb.append('\n');
            }
        }
        tv.setText(ssb);
    }
}
