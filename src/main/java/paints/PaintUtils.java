/*
 * Static helpers that join a prefix and bare hex digits into a colour int and apply it to a paint,
 * a view background or an image filter, plus small TextView text setup.
 */
package paints;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Colour helpers. Colours are stored as bare hex digits; the caller passes the prefix ("#", or "#"
 * plus an alpha byte such as "#80") and the two are parsed together.
 */
public abstract class PaintUtils {

    public static void applyColor(CharSequence prefix, String hex, Paint paint) {
        paint.setColor(parseColor(prefix, hex));
    }

    public static int parseColor(CharSequence prefix, String hex) {
        // Color.parseColor needs '#' and 6 or 8 hex digits, so "#" + "FF0000" is opaque red and
        // "#80" + "FF0000" is red at about half alpha; other shapes throw
        // IllegalArgumentException.
        return Color.parseColor(prefix + hex);
    }

    public static void setBackgroundColor(CharSequence prefix, String hex, View view) {
        view.setBackgroundColor(parseColor(prefix, hex));
    }

    /**
     * The one-argument setColorFilter tints with SRC_ATOP, so only the image's visible pixels take
     * the colour.
     */
    public static void setColorFilter(CharSequence prefix, String hex, ImageView image) {
        image.setColorFilter(parseColor(prefix, hex));
    }

    /**
     * Looks the string up through the given context's resources, so that context decides the
     * language.
     */
    public static void setText(Context context, int resId, TextView view) {
        view.setText(context.getResources().getString(resId));
    }

    /**
     * The text is set exactly as given: the callers' strings are shown as they stand.
     */
    public static void setupText(TextView view, ViewGroup.LayoutParams params, int sp, int style, String text) {
        view.setLayoutParams(params);
        // setTextSize(float) reads the value as scaled pixels.
        view.setTextSize(sp);
        // Keeps the current typeface and changes only its style, e.g. Typeface.BOLD.
        view.setTypeface(view.getTypeface(), style);
        view.setText(text);
    }
}
