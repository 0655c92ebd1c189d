package handlers;
// SKELETON: to be written
import android.content.Context;

import core.AppHandler;
import themes.ThemeSet;

public final class RedditAppHandler extends AppHandler {
    public RedditAppHandler(Context context, ThemeSet themeSet) {
        super(context, themeSet, "com_reddit_frontpage", "com_reddit_frontpage");
    }
}
