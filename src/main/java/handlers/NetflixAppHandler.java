package handlers;
// SKELETON: to be written
import android.content.Context;

import core.AppHandler;
import themes.ThemeSet;

public final class NetflixAppHandler extends AppHandler {
    public NetflixAppHandler(Context context, ThemeSet themeSet) {
        super(context, themeSet, "com_netflix_mediaclient", "com_netflix_mediaclient");
    }
}
