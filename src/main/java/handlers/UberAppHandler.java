package handlers;
// SKELETON: to be written
import android.content.Context;

import core.AppHandler;
import themes.ThemeSet;

public final class UberAppHandler extends AppHandler {
    public UberAppHandler(Context context, ThemeSet themeSet) {
        super(context, themeSet, "com_ubercab", "com_ubercab");
    }
}
