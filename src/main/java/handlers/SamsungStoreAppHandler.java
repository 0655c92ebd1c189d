/*
 * Supplies AppHandler with the given context, the theme set, one fixed label and package name.
 */
package handlers;

import android.content.Context;

import core.AppHandler;
import themes.ThemeSet;

public final class SamsungStoreAppHandler extends AppHandler {
    public SamsungStoreAppHandler(Context context, ThemeSet themeSet) {
        super(context, themeSet, "Galaxy Store", "com.sec.android.app.samsungapps");
    }
}
