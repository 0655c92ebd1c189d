/*
 * Supplies AppHandler with the context, the theme set, one fixed label and package name.
 */
package handlers;

import android.content.Context;

import core.AppHandler;
import themes.ThemeSet;

public final class AppleTvAppHandler extends AppHandler {
    public AppleTvAppHandler(Context context, ThemeSet themeSet) {
        super(context, themeSet, "Apple TV", "com.apple.atve.androidtv.appletv");
    }
}
