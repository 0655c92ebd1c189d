package handlers;
// SKELETON: to be written
import android.content.Context;

import core.AppHandler;
import themes.ThemeSet;

public final class GooglePhotosAppHandler extends AppHandler {
    public GooglePhotosAppHandler(Context context, ThemeSet themeSet) {
        super(context, themeSet, "com_google_android_apps_photos", "com_google_android_apps_photos");
    }
}
