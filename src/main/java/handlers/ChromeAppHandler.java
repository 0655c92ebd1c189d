package handlers;
// SKELETON: to be written
import android.content.Context;

import core.AppHandler;
import themes.ThemeSet;

public final class ChromeAppHandler extends AppHandler {
    public ChromeAppHandler(Context context, ThemeSet themeSet) {
        super(context, themeSet, "com_android_chrome", "com_android_chrome");
    }
}
