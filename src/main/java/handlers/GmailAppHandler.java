package handlers;
// SKELETON: to be written
import android.content.Context;

import core.AppHandler;
import themes.ThemeSet;

public final class GmailAppHandler extends AppHandler {
    public GmailAppHandler(Context context, ThemeSet themeSet) {
        super(context, themeSet, "com_google_android_gm", "com_google_android_gm");
    }
}
