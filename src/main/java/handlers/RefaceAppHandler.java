/*
 * Supplies AppHandler with the context, the theme set, one fixed label and package.
 */
package handlers;

import android.content.Context;

import core.AppHandler;
import themes.ThemeSet;

public final class RefaceAppHandler extends AppHandler {
    public RefaceAppHandler(Context context, ThemeSet themeSet) {
        super(context, themeSet, "Reface", "video.reface.app");
    }
}
