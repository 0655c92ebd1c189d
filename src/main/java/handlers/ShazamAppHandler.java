package handlers;
// SKELETON: to be written
import android.content.Context;

import core.AppHandler;
import themes.ThemeSet;

public final class ShazamAppHandler extends AppHandler {
    public ShazamAppHandler(Context context, ThemeSet themeSet) {
        super(context, themeSet, "com_shazam_android", "com_shazam_android");
    }
}
