/*
 * Gradient theme settings: angle, type, intensity and flag fields, plus addVariant, which appends
 * colour sets to the entries list inherited from ThemeSet.
 */
package style;

import themes.ThemeEntry;
import themes.ThemeSet;

/**
 * A theme of gradient variants: each variant is a colour set of the base colours followed by its
 * pair of line colours.
 */
public final class GradientStyle extends ThemeSet {
    public int angle;
    public int type;
    public int variantIndex;
    public float intensity;
    public boolean enabled;
    public String name;
    public boolean locked;

    /**
     * Adds one colour set per pair of line colours. lineCount is how many lines a variant has; only
     * the colours are kept here, as nothing draws the lines.
     */
    public final void addVariant(String[] base, String[][] lines, int lineCount) {
        for (String[] pair : lines) {
            // For example, 3 base colours and lines {{a,b},{c,d}} add two entries of 5 colours
            // each, base first. An empty lines array adds nothing.
            String[] colors = new String[base.length + pair.length];
            System.arraycopy(base, 0, colors, 0, base.length);
            System.arraycopy(pair, 0, colors, base.length, pair.length);
            this.entries.add(new ThemeEntry(colors));
        }
    }
}
