/*
 * A LinearLayout subclass with no drawing or logic of its own, built from a context.
 */
package widgets;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * The box inside a settings cell; its callers give it its size, colour, padding and content.
 */
public final class ColorBox extends LinearLayout {
    public ColorBox(Context context, int width, int height, int mode) {
        super(context);
    }
}
