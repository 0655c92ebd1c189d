/*
 * Supplies AppHandler with the given context, the theme set, one fixed label and package name.
 */
package handlers;

import android.content.Context;

import core.AppHandler;
import themes.ThemeSet;

public final class GooglePhotosAppHandler extends AppHandler {
    public GooglePhotosAppHandler(Context context, ThemeSet themeSet) {
        super(context, themeSet, "Photos", "com.google.android.apps.photos");
    }
}
