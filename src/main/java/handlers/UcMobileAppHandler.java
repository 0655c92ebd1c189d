/*
 * Supplies AppHandler with the context, the theme set, one fixed label and package name.
 */
package handlers;

import android.content.Context;

import core.AppHandler;
import themes.ThemeSet;

public final class UcMobileAppHandler extends AppHandler {
    public UcMobileAppHandler(Context context, ThemeSet themeSet) {
        super(context, themeSet, "UC Browser", "com.UCMobile.intl");
    }
}
