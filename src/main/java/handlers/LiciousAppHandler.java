package handlers;
// SKELETON: to be written
import android.content.Context;

import core.AppHandler;
import themes.ThemeSet;

public final class LiciousAppHandler extends AppHandler {
    public LiciousAppHandler(Context context, ThemeSet themeSet) {
        super(context, themeSet, "com_licious", "com_licious");
    }
}
