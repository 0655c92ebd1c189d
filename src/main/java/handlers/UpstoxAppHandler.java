package handlers;
// SKELETON: to be written
import android.content.Context;

import core.AppHandler;
import themes.ThemeSet;

public final class UpstoxAppHandler extends AppHandler {
    public UpstoxAppHandler(Context context, ThemeSet themeSet) {
        super(context, themeSet, "in_upstox_app", "in_upstox_app");
    }
}
