package handlers;
// SKELETON: to be written
import android.content.Context;

import core.AppHandler;
import themes.ThemeSet;

public final class HotstarAppHandler extends AppHandler {
    public HotstarAppHandler(Context context, ThemeSet themeSet) {
        super(context, themeSet, "in_startv_hotstar", "in_startv_hotstar");
    }
}
