package handlers;
// SKELETON: to be written
import android.content.Context;

import core.AppHandler;
import themes.ThemeSet;

public final class MusicAppHandler extends AppHandler {
    public MusicAppHandler(Context context, ThemeSet themeSet) {
        super(context, themeSet, "default_music", "default_music");
    }
}
