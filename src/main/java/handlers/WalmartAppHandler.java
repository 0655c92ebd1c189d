package handlers;
// SKELETON: to be written
import android.content.Context;

import core.AppHandler;
import themes.ThemeSet;

public final class WalmartAppHandler extends AppHandler {
    public WalmartAppHandler(Context context, ThemeSet themeSet) {
        super(context, themeSet, "com_walmart_android", "com_walmart_android");
    }
}
