package handlers;
// SKELETON: to be written
import android.content.Context;

import core.AppHandler;
import themes.ThemeSet;

public final class SkypeAppHandler extends AppHandler {
    public SkypeAppHandler(Context context, ThemeSet themeSet) {
        super(context, themeSet, "com_skype_raider", "com_skype_raider");
    }
}
