/*
 * Supplies AppHandler with the context, the theme set, one fixed label and package.
 */
package handlers;

import android.content.Context;

import core.AppHandler;
import themes.ThemeSet;

public final class ShazamAppHandler extends AppHandler {
    public ShazamAppHandler(Context context, ThemeSet themeSet) {
        super(context, themeSet, "Shazam", "com.shazam.android");
    }
}
