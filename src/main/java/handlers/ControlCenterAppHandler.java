/*
 * Supplies AppHandler with the given context, the theme set, one fixed label and package name.
 */
package handlers;

import android.content.Context;

import core.AppHandler;
import themes.ThemeSet;

public final class ControlCenterAppHandler extends AppHandler {
    public ControlCenterAppHandler(Context context, ThemeSet themeSet) {
        super(context, themeSet, "Control Center", "com.android.systemui");
    }
}
