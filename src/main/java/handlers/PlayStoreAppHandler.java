package handlers;
// SKELETON: to be written
import android.content.Context;

import core.AppHandler;
import themes.ThemeSet;

public final class PlayStoreAppHandler extends AppHandler {
    public PlayStoreAppHandler(Context context, ThemeSet themeSet) {
        super(context, themeSet, "com_android_vending", "com_android_vending");
    }
}
