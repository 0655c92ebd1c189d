package com.lw.hitech.uniquelauncher2.customkeyboard;
// SKELETON: to be written
import android.app.Activity;
import android.content.Context;
import android.widget.EditText;

public final class CustomKeyboard {
    public CustomKeyboard(Activity activity, Context context, int xmlRes) {
    }

    public final void registerEditText(EditText editText) {
    }

    public final void hideCustomKeyboard() {
    }
}
