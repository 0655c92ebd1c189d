package handlers;
// SKELETON: to be written
import android.content.Context;

import core.AppHandler;
import themes.ThemeSet;

public final class CourseraAppHandler extends AppHandler {
    public CourseraAppHandler(Context context, ThemeSet themeSet) {
        super(context, themeSet, "org_coursera_android", "org_coursera_android");
    }
}
