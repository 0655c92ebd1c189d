/*
 * Supplies AppHandler with the context, the theme set, one fixed label and package name.
 */
package handlers;

import android.content.Context;

import core.AppHandler;
import themes.ThemeSet;

public final class GoogleMapsAppHandler extends AppHandler {
    public GoogleMapsAppHandler(Context context, ThemeSet themeSet) {
        super(context, themeSet, "Maps", "com.google.android.apps.maps");
    }
}
