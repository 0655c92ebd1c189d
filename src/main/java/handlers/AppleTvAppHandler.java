package handlers;
// SKELETON: to be written
import android.content.Context;

import core.AppHandler;
import themes.ThemeSet;

public final class AppleTvAppHandler extends AppHandler {
    public AppleTvAppHandler(Context context, ThemeSet themeSet) {
        super(context, themeSet, "com_apple_atve_androidtv_appletv", "com_apple_atve_androidtv_appletv");
    }
}
