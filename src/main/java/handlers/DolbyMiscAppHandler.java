package handlers;
// SKELETON: to be written
import android.content.Context;

import core.AppHandler;
import themes.ThemeSet;

public final class DolbyMiscAppHandler extends AppHandler {
    public DolbyMiscAppHandler(Context context, ThemeSet themeSet) {
        super(context, themeSet, "dolby_misc", "dolby_misc");
    }
}
