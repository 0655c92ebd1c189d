/*
 * A plain mutable holder with no logic, so any field a caller leaves unset reads as zero, false or
 * null.
 */
package core;

import android.graphics.Typeface;

/**
 * How a shortcut shape is sized and coloured. Percentages are of iconSize.
 */
public final class IconLayoutParams {
    public int iconSize;
    public int textSize;
    public int padding;
    public int widthPercent;
    public int heightPercent;
    public int iconWidthPercent;
    public int iconHeightPercent;
    public int iconStyle;
    public String textColor;
    public Typeface typeface;
    public String themeColor;
    // The outline colour, resolved by BaseShapeView.setupShape.
    public String iconColor;
    public boolean showLabel;
    public int x;
    public int y;
    public int textPercent;
    public int[] flags;
    public boolean useThemeColor;
    public boolean useTypeface;
}
