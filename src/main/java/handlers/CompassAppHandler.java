package handlers;
// SKELETON: to be written
import android.content.Context;

import core.AppHandler;
import themes.ThemeSet;

public final class CompassAppHandler extends AppHandler {
    public CompassAppHandler(Context context, ThemeSet themeSet) {
        super(context, themeSet, "default_compass", "default_compass");
    }
}
