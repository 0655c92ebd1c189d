package handlers;
// SKELETON: to be written
import android.content.Context;

import core.AppHandler;
import themes.ThemeSet;

public final class TwitchAppHandler extends AppHandler {
    public TwitchAppHandler(Context context, ThemeSet themeSet) {
        super(context, themeSet, "tv_twitch_android_app", "tv_twitch_android_app");
    }
}
