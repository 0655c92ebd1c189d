package com.lw.hitech.uniquelauncher2.customkeyboard;
// SKELETON: to be written
import android.content.Context;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

public class CustomKeyboardView1 extends KeyboardView {
    public CustomKeyboardView1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void setColor(String hex) {
    }
}
