package handlers;
// SKELETON: to be written
import android.content.Context;

import core.AppHandler;
import themes.ThemeSet;

public final class InstagramAppHandler extends AppHandler {
    public InstagramAppHandler(Context context, ThemeSet themeSet) {
        super(context, themeSet, "com_instagram_android", "com_instagram_android");
    }
}
