package handlers;
// SKELETON: to be written
import android.content.Context;

import core.AppHandler;
import themes.ThemeSet;

public final class YouTubeAppHandler extends AppHandler {
    public YouTubeAppHandler(Context context, ThemeSet themeSet) {
        super(context, themeSet, "com_google_android_youtube", "com_google_android_youtube");
    }
}
