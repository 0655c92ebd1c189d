/*
 * Supplies AppHandler with the context, the theme set, one fixed label and package.
 */
package handlers;

import android.content.Context;

import core.AppHandler;
import themes.ThemeSet;

public final class NikeAppHandler extends AppHandler {
    public NikeAppHandler(Context context, ThemeSet themeSet) {
        super(context, themeSet, "Nike Training", "com.nike.ntc");
    }
}
