package handlers;
// SKELETON: to be written
import android.content.Context;

import core.AppHandler;
import themes.ThemeSet;

public final class ZoomcarAppHandler extends AppHandler {
    public ZoomcarAppHandler(Context context, ThemeSet themeSet) {
        super(context, themeSet, "com_zoomcar", "com_zoomcar");
    }
}
