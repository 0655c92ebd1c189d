package handlers;
// SKELETON: to be written
import android.content.Context;

import core.AppHandler;
import themes.ThemeSet;

public final class PinterestAppHandler extends AppHandler {
    public PinterestAppHandler(Context context, ThemeSet themeSet) {
        super(context, themeSet, "com_pinterest", "com_pinterest");
    }
}
