package handlers;
// SKELETON: to be written
import android.content.Context;

import core.AppHandler;
import themes.ThemeSet;

public final class DiscordAppHandler extends AppHandler {
    public DiscordAppHandler(Context context, ThemeSet themeSet) {
        super(context, themeSet, "com_discord", "com_discord");
    }
}
