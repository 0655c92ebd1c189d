/*
 * Supplies AppHandler with the context, the theme set, one fixed label and package name.
 */
package handlers;

import android.content.Context;

import core.AppHandler;
import themes.ThemeSet;

public final class PinterestAppHandler extends AppHandler {
    public PinterestAppHandler(Context context, ThemeSet themeSet) {
        super(context, themeSet, "Pinterest", "com.pinterest");
    }
}
