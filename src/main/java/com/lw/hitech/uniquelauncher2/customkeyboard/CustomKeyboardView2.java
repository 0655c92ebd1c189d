package com.lw.hitech.uniquelauncher2.customkeyboard;
// SKELETON: to be written
import android.content.Context;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

public class CustomKeyboardView2 extends KeyboardView {
    public CustomKeyboardView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void setColor(String hex) {
    }
}
