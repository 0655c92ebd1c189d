/*
 * RelativeLayout wrapper whose refresh replaces its single TileGridView child with a new one built
 * from ThemeTilePage.shown's selection. The constructor calls refresh, so ThemeTilePage.shown must
 * be set before this view is made.
 */
package pickers;

import android.content.Context;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import themes.ThemeSet;
import themes.ThemeTilePage;
import ui.tiles.TileGridView;

/**
 * The tile page's preview: a TileGridView of the page's picked tiles, four a row. Its height has
 * room for three rows; a row shows once it is full.
 */
public final class TilePreviewView extends RelativeLayout {
    public final int width;
    public final int height;
    public final ThemeSet themeSet;
    public TileGridView grid;

    public TilePreviewView(Context context, int width, int height, ThemeSet themeSet) {
        super(context);
        this.width = width;
        this.height = height;
        this.themeSet = themeSet;
        refresh();
    }

    /**
     * Builds the grid again from the current selection.
     */
    public final void refresh() {
        ArrayList selected = ThemeTilePage.shown.selectedItems;
        // Removes the old grid first, so only one grid is ever a child.
        removeAllViews();
        // Counts full rows, at most three: 7 picked tiles give 7 / 4 = 1 row, 14 give 3, and 20
        // give min(5, 3) = 3.
        this.grid = new TileGridView(getContext(), this.width, this.height, selected, this.themeSet, Math.min(selected.size() / 4, 3));
        this.grid.setLayoutParams(new RelativeLayout.LayoutParams(this.width, this.height));
        addView(this.grid);
    }
}
