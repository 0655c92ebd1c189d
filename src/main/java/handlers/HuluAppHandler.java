/*
 * Supplies AppHandler with the context, the theme set, one fixed label and package.
 */
package handlers;

import android.content.Context;

import core.AppHandler;
import themes.ThemeSet;

public final class HuluAppHandler extends AppHandler {
    public HuluAppHandler(Context context, ThemeSet themeSet) {
        super(context, themeSet, "Hulu", "com.hulu.plus");
    }
}
