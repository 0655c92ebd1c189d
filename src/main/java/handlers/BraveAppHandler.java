package handlers;
// SKELETON: to be written
import android.content.Context;

import core.AppHandler;
import themes.ThemeSet;

public final class BraveAppHandler extends AppHandler {
    public BraveAppHandler(Context context, ThemeSet themeSet) {
        super(context, themeSet, "com_brave_browser", "com_brave_browser");
    }
}
