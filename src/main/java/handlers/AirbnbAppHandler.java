package handlers;
// SKELETON: to be written
import android.content.Context;

import core.AppHandler;
import themes.ThemeSet;

public final class AirbnbAppHandler extends AppHandler {
    public AirbnbAppHandler(Context context, ThemeSet themeSet) {
        super(context, themeSet, "com_airbnb_android", "com_airbnb_android");
    }
}
