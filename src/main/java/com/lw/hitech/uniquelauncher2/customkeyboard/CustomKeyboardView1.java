/*
 * Replaces KeyboardView's key drawing with outlined keys and centred labels, in one colour that
 * every instance shares.
 */
package com.lw.hitech.uniquelauncher2.customkeyboard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

/**
 * A keyboard whose keys are drawn as outlines with their labels, in the colour given to setColor
 * (the theme colour).
 */
public class CustomKeyboardView1 extends KeyboardView {
    /**
     * Static, so setColor changes every keyboard of this class; it is read again at each draw.
     */
    public static int color = Color.WHITE;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CustomKeyboardView1(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.paint.setTextAlign(Paint.Align.CENTER);
    }

    // hex is the colour's bare hex digits
    public static void setColor(String hex) {
        // Color.parseColor throws IllegalArgumentException when the digits don't form a colour.
        color = Color.parseColor("#" + hex);
    }

    /**
     * super.onDraw is never called, so only these outlines and labels appear.
     */
    @Override
    public void onDraw(Canvas canvas) {
        Keyboard keyboard = getKeyboard();
        if (keyboard == null) {
            return;
        }
        this.paint.setColor(color);
        for (Keyboard.Key key : keyboard.getKeys()) {
            float left = getPaddingLeft() + key.x;
            float top = getPaddingTop() + key.y;
            // a gap of a tenth of the key height between the outlines
            float gap = key.height / 10f;
            this.paint.setStyle(Paint.Style.STROKE);
            this.paint.setStrokeWidth(gap / 3);
            canvas.drawRect(left + gap, top + gap, left + key.width - gap, top + key.height - gap, this.paint);
            this.paint.setStyle(Paint.Style.FILL);
            // For a key 120 px high: gap 12, stroke 4, text size 40, and the baseline about 13 px
            // below the key's centre, which centres the glyphs.
            this.paint.setTextSize(key.height / 3f);
            canvas.drawText(key.label.toString(), left + key.width / 2f, top + key.height / 2f + this.paint.getTextSize() / 3, this.paint);
        }
    }
}
