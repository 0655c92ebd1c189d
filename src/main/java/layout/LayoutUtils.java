/*
 * Stateless helpers for integer layout arithmetic, circle points, and small paint, string and
 * layout tasks used while views are built. Callers chain them: withStyle sets a paint's style and
 * starts a builder, which concat or append then extend.
 */
package layout;

import android.graphics.Paint;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Integer layout arithmetic shared by the views. Products are taken before the division, so
 * scaledOffset(10, 3, 2, 100) is 30 / 2 + 100 = 115.
 */
public abstract class LayoutUtils {

    /**
     * Sets the style on the paint itself, then returns a new builder that already holds prefix.
     */
    public static StringBuilder withStyle(Paint paint, Paint.Style style, String prefix) {
        paint.setStyle(style);
        return new StringBuilder(prefix);
    }

    public static int scaledOffset(int a, int n, int d, int offset) {
        return a * n / d + offset;
    }

    /**
     * Integer division truncates, so subtractScaled(10, 3, 4, 50) is 50 - 30 / 4 = 50 - 7 = 43.
     */
    public static int subtractScaled(int a, int n, int d, int from) {
        return from - a * n / d;
    }

    /**
     * Multiplies before dividing, so scaleAndSubtract(10, 3, 2, 5) is 30 / 2 - 5 = 10.
     */
    public static int scaleAndSubtract(int a, int n, int d, int s) {
        return a * n / d - s;
    }

    /**
     * Appends to the caller's builder and returns the builder's whole text, not just the added
     * part.
     */
    public static String concat(StringBuilder sb, int value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    /**
     * angle is in radians, as Math.cos takes it, so angle 0 gives cx + r and angle π gives cx - r.
     */
    public static double polarX(double angle, double r, double cx) {
        return cx + r * Math.cos(angle);
    }

    /** The y of a point at angle on a circle of radius r centred at cy. */
    public static double polarY(double angle, double r, double cy) {
        return cy + r * Math.sin(angle);
    }

    /** Gives v RelativeLayout params of w by h. */
    public static void setSize(int w, int h, View v) {
        v.setLayoutParams(new RelativeLayout.LayoutParams(w, h));
    }

    public static void append(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a).append(b).append(c).append(d);
    }
}
