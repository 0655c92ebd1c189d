package handlers;
// SKELETON: to be written
import android.content.Context;

import core.AppHandler;
import themes.ThemeSet;

public final class ControlCenterAppHandler extends AppHandler {
    public ControlCenterAppHandler(Context context, ThemeSet themeSet) {
        super(context, themeSet, "mi_control_center_misc", "mi_control_center_misc");
    }
}
