/*
 * A plain holder of public mutable fields that subclasses such as ThemeStyle and GradientStyle
 * fill. The lists are raw, so readers cast what they take out.
 */
package themes;

import java.util.ArrayList;

/**
 * A theme's colours: its colour sets (entries, selectedIndex the one in use), the palette the colour
 * page shows 7 a row, and the icon padding the theme page edits.
 */
public class ThemeSet {
    public ArrayList entries = new ArrayList();
    public int selectedIndex;
    public ArrayList colors = new ArrayList();
    public int iconPadding;
}
