/*
 * Supplies AppHandler with the context, the theme set, one fixed label and package.
 */
package handlers;

import android.content.Context;

import core.AppHandler;
import themes.ThemeSet;

public final class TeamsAppHandler extends AppHandler {
    public TeamsAppHandler(Context context, ThemeSet themeSet) {
        super(context, themeSet, "Teams", "com.microsoft.teams");
    }
}
