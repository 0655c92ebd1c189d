package handlers;
// SKELETON: to be written
import android.content.Context;

import core.AppHandler;
import themes.ThemeSet;

public final class TeamsAppHandler extends AppHandler {
    public TeamsAppHandler(Context context, ThemeSet themeSet) {
        super(context, themeSet, "com_microsoft_teams", "com_microsoft_teams");
    }
}
