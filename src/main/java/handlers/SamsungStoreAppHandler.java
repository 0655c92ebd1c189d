package handlers;
// SKELETON: to be written
import android.content.Context;

import core.AppHandler;
import themes.ThemeSet;

public final class SamsungStoreAppHandler extends AppHandler {
    public SamsungStoreAppHandler(Context context, ThemeSet themeSet) {
        super(context, themeSet, "samsung_galaxy_store_misc", "samsung_galaxy_store_misc");
    }
}
