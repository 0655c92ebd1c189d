package handlers;
// SKELETON: to be written
import android.content.Context;

import core.AppHandler;
import themes.ThemeSet;

public final class CalendarAppHandler extends AppHandler {
    public CalendarAppHandler(Context context, ThemeSet themeSet) {
        super(context, themeSet, "default_calendar", "default_calendar");
    }
}
