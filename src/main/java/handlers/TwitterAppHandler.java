package handlers;
// SKELETON: to be written
import android.content.Context;

import core.AppHandler;
import themes.ThemeSet;

public final class TwitterAppHandler extends AppHandler {
    public TwitterAppHandler(Context context, ThemeSet themeSet) {
        super(context, themeSet, "com_twitter_android", "com_twitter_android");
    }
}
