package handlers;
// SKELETON: to be written
import android.content.Context;

import core.AppHandler;
import themes.ThemeSet;

public final class ScreencastAppHandler extends AppHandler {
    public ScreencastAppHandler(Context context, ThemeSet themeSet) {
        super(context, themeSet, "screencast_misc", "screencast_misc");
    }
}
