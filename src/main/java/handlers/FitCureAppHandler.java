package handlers;
// SKELETON: to be written
import android.content.Context;

import core.AppHandler;
import themes.ThemeSet;

public final class FitCureAppHandler extends AppHandler {
    public FitCureAppHandler(Context context, ThemeSet themeSet) {
        super(context, themeSet, "fit_cure_android", "fit_cure_android");
    }
}
