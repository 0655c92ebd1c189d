// Stand-in for androidx.appcompat (AppCompatRadioButton), which can't be had here.
package androidx.appcompat.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.RadioButton;

public class AppCompatRadioButton extends RadioButton {
    public AppCompatRadioButton(Context context) {
        super(context);
    }

    /** Tints the button's circle; the platform RadioButton does it itself on this API level. */
    public void setSupportButtonTintList(ColorStateList tint) {
        this.setButtonTintList(tint);
    }
}
