package handlers;
// SKELETON: to be written
import android.content.Context;

import core.AppHandler;
import themes.ThemeSet;

public final class TumblrAppHandler extends AppHandler {
    public TumblrAppHandler(Context context, ThemeSet themeSet) {
        super(context, themeSet, "com_tumblr", "com_tumblr");
    }
}
