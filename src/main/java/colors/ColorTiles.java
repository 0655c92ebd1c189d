/*
 * One static list shared by every caller, so its pages outlive any single adapter.
 */
package colors;

import java.util.ArrayList;

/**
 * The theme page's pages (the colour page and the icon padding page), filled by its pager adapter.
 */
public final class ColorTiles {
    public static final ArrayList pages = new ArrayList();
}
