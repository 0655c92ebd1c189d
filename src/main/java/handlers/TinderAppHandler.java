/*
 * Supplies AppHandler with the context, the theme set, one fixed label and package.
 */
package handlers;

import android.content.Context;

import core.AppHandler;
import themes.ThemeSet;

public final class TinderAppHandler extends AppHandler {
    public TinderAppHandler(Context context, ThemeSet themeSet) {
        super(context, themeSet, "Tinder", "com.tinder");
    }
}
