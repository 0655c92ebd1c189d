package handlers;
// SKELETON: to be written
import android.content.Context;

import core.AppHandler;
import themes.ThemeSet;

public final class PlutoAppHandler extends AppHandler {
    public PlutoAppHandler(Context context, ThemeSet themeSet) {
        super(context, themeSet, "tv_pluto_android", "tv_pluto_android");
    }
}
