package handlers;
// SKELETON: to be written
import android.content.Context;

import core.AppHandler;
import themes.ThemeSet;

public final class NikeAppHandler extends AppHandler {
    public NikeAppHandler(Context context, ThemeSet themeSet) {
        super(context, themeSet, "com_nike_ntc", "com_nike_ntc");
    }
}
