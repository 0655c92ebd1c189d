/*
 * Supplies AppHandler with the given context, the theme set, one fixed label and package name.
 */
package handlers;

import android.content.Context;

import core.AppHandler;
import themes.ThemeSet;

public final class YahooMailAppHandler extends AppHandler {
    public YahooMailAppHandler(Context context, ThemeSet themeSet) {
        super(context, themeSet, "Yahoo Mail", "com.yahoo.mobile.client.android.mail");
    }
}
