package handlers;
// SKELETON: to be written
import android.content.Context;

import core.AppHandler;
import themes.ThemeSet;

public final class SnapchatAppHandler extends AppHandler {
    public SnapchatAppHandler(Context context, ThemeSet themeSet) {
        super(context, themeSet, "com_snapchat_android", "com_snapchat_android");
    }
}
