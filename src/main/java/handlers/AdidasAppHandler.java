package handlers;
// SKELETON: to be written
import android.content.Context;

import core.AppHandler;
import themes.ThemeSet;

public final class AdidasAppHandler extends AppHandler {
    public AdidasAppHandler(Context context, ThemeSet themeSet) {
        super(context, themeSet, "com_adidas_app", "com_adidas_app");
    }
}
