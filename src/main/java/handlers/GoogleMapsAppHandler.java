package handlers;
// SKELETON: to be written
import android.content.Context;

import core.AppHandler;
import themes.ThemeSet;

public final class GoogleMapsAppHandler extends AppHandler {
    public GoogleMapsAppHandler(Context context, ThemeSet themeSet) {
        super(context, themeSet, "com_google_android_apps_maps", "com_google_android_apps_maps");
    }
}
