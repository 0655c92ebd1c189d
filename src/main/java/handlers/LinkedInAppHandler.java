package handlers;
// SKELETON: to be written
import android.content.Context;

import core.AppHandler;
import themes.ThemeSet;

public final class LinkedInAppHandler extends AppHandler {
    public LinkedInAppHandler(Context context, ThemeSet themeSet) {
        super(context, themeSet, "com_linkedin_android", "com_linkedin_android");
    }
}
