package handlers;
// SKELETON: to be written
import android.content.Context;

import core.AppHandler;
import themes.ThemeSet;

public final class MyntraAppHandler extends AppHandler {
    public MyntraAppHandler(Context context, ThemeSet themeSet) {
        super(context, themeSet, "com_myntra_android", "com_myntra_android");
    }
}
