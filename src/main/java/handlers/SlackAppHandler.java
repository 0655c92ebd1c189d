package handlers;
// SKELETON: to be written
import android.content.Context;

import core.AppHandler;
import themes.ThemeSet;

public final class SlackAppHandler extends AppHandler {
    public SlackAppHandler(Context context, ThemeSet themeSet) {
        super(context, themeSet, "com_Slack", "com_Slack");
    }
}
