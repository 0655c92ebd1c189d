/*
 * Supplies AppHandler with the context, the theme set, one fixed label and package.
 */
package handlers;

import android.content.Context;

import core.AppHandler;
import themes.ThemeSet;

public final class WazeAppHandler extends AppHandler {
    public WazeAppHandler(Context context, ThemeSet themeSet) {
        super(context, themeSet, "Waze", "com.waze");
    }
}
