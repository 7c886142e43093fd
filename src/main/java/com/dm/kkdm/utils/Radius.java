/*
 * Gives a TextView the same white-text badge as PlayRadius, but with a 7 dp radius on the
 * top-right and bottom-left corners only, so the shape looks slanted. The color strings become a
 * solid fill or a left-to-right gradient in the same way.
 */
package com.dm.kkdm.utils;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

public class Radius {

    public static void Rradius(String[] color, TextView textView){

        /**
         * @param color 设置圆角颜色
         * @param textView  设置圆角对象
         */

        GradientDrawable frist = new GradientDrawable();
        frist.setShape(GradientDrawable.RECTANGLE);
        //1、设置弧度，顺时针依次设置左上，右上，右下，左下
        //2、设置渐变色，多种颜色由左到右显示
        float density = textView.getContext().getResources().getDisplayMetrics().density;
        float raRadius = 7*density;
        // Pairs are x,y radii for top-left, top-right, bottom-right and bottom-left. Only indices
        // 2-3 and 6-7 are set, so only the top-right and bottom-left corners round, e.g. 21 px at
        // density 3.0.
        frist.setCornerRadii(new float[]{0, 0, raRadius, raRadius, 0, 0, raRadius, raRadius});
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
        textView.setTextColor(0xFFFFFFFF);//文字使用白色
        textView.setBackground(frist);
    }
}
