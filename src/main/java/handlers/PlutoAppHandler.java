/*
 * Supplies AppHandler with the context, the theme set, one fixed label and package.
 */
package handlers;

import android.content.Context;

import core.AppHandler;
import themes.ThemeSet;

public final class PlutoAppHandler extends AppHandler {
    public PlutoAppHandler(Context context, ThemeSet themeSet) {
        super(context, themeSet, "Pluto TV", "tv.pluto.android");
    }
}
