package handlers;
// SKELETON: to be written
import android.content.Context;

import core.AppHandler;
import themes.ThemeSet;

public final class VivoWeatherAppHandler extends AppHandler {
    public VivoWeatherAppHandler(Context context, ThemeSet themeSet) {
        super(context, themeSet, "com_vivo_weather", "com_vivo_weather");
    }
}
