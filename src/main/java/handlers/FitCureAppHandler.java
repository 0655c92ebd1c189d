/*
 * Supplies AppHandler with the context, the theme set, one fixed label and package name.
 */
package handlers;

import android.content.Context;

import core.AppHandler;
import themes.ThemeSet;

public final class FitCureAppHandler extends AppHandler {
    public FitCureAppHandler(Context context, ThemeSet themeSet) {
        super(context, themeSet, "FitCure", "fit.cure.android");
    }
}
