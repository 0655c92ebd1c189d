package handlers;
// SKELETON: to be written
import android.content.Context;

import core.AppHandler;
import themes.ThemeSet;

public final class TikTokAppHandler extends AppHandler {
    public TikTokAppHandler(Context context, ThemeSet themeSet) {
        super(context, themeSet, "com_zhiliaoapp_musically", "com_zhiliaoapp_musically");
    }
}
