package handlers;
// SKELETON: to be written
import android.content.Context;

import core.AppHandler;
import themes.ThemeSet;

public final class SpotifyAppHandler extends AppHandler {
    public SpotifyAppHandler(Context context, ThemeSet themeSet) {
        super(context, themeSet, "com_spotify_music", "com_spotify_music");
    }
}
