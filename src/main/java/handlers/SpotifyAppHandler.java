/*
 * Supplies AppHandler with the context, the theme set, one fixed label and package name.
 */
package handlers;

import android.content.Context;

import core.AppHandler;
import themes.ThemeSet;

public final class SpotifyAppHandler extends AppHandler {
    public SpotifyAppHandler(Context context, ThemeSet themeSet) {
        super(context, themeSet, "Spotify", "com.spotify.music");
    }
}
