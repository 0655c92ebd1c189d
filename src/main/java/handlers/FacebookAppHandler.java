package handlers;
// SKELETON: to be written
import android.content.Context;

import core.AppHandler;
import themes.ThemeSet;

public final class FacebookAppHandler extends AppHandler {
    public FacebookAppHandler(Context context, ThemeSet themeSet) {
        super(context, themeSet, "com_facebook_katana", "com_facebook_katana");
    }
}
