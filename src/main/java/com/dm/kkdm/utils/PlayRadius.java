/*
 * Styles a TextView as a badge with white text on a rectangle whose corners are all rounded by 2
 * dp. The fill is solid for one color string, or a left-to-right gradient for several.
 */
package com.dm.kkdm.utils;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

public class PlayRadius {
    public static void Rradius(String[] color, TextView textView){
        GradientDrawable frist = new GradientDrawable();
        frist.setShape(GradientDrawable.RECTANGLE);
        //1、设置弧度，顺时针依次设置左上，右上，右下，左下
        //2、设置渐变色，多种颜色由左到右显示
        float density = textView.getContext().getResources().getDisplayMetrics().density;
        // Converts 2 dp to pixels, e.g. 6 px at density 3.0. The array repeats it as the x and y
        // radius of all four corners.
        float raRadius = 2*density;
        frist.setCornerRadii(new float[]{raRadius, raRadius, raRadius, raRadius, raRadius, raRadius, raRadius, raRadius});
        // One string gives a solid fill and two or more give gradient stops. An empty array takes
        // the gradient branch with no colors, and Color.parseColor throws on a string it cannot
        // parse.
        if (color.length == 1){
            frist.setColor(Color.parseColor(color[0]));
        }else {
            int[] cocsArr = new int[color.length];
            for (int i =0;i<color.length;i++){
                cocsArr[i] = Color.parseColor(color[i]);
            }
            frist.setColors(cocsArr);
        }
        frist.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        //文字使用白色
        textView.setTextColor(0xFFFFFFFF);
        textView.setBackground(frist);
    }
}
