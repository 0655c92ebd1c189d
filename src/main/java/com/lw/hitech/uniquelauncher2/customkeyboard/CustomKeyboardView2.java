/*
 * Gives a second keyboard view a static colour of its own, set from bare hex digits.
 */
package com.lw.hitech.uniquelauncher2.customkeyboard;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

/**
 * The same keyboard as CustomKeyboardView1, drawn in a colour of its own.
 */
public class CustomKeyboardView2 extends CustomKeyboardView1 {
    /**
     * Hides CustomKeyboardView1.color: setting one leaves the other unchanged.
     */
    public static int color = Color.WHITE;

    public CustomKeyboardView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // hex is the colour's bare hex digits
    public static void setColor(String hex) {
        color = Color.parseColor("#" + hex);
    }
}
