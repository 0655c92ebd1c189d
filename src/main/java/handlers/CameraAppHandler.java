package handlers;
// SKELETON: to be written
import android.content.Context;

import core.AppHandler;
import themes.ThemeSet;

public final class CameraAppHandler extends AppHandler {
    public CameraAppHandler(Context context, ThemeSet themeSet) {
        super(context, themeSet, "default_camera", "default_camera");
    }
}
