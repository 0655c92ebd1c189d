package handlers;
// SKELETON: to be written
import android.content.Context;

import core.AppHandler;
import themes.ThemeSet;

public final class RefaceAppHandler extends AppHandler {
    public RefaceAppHandler(Context context, ThemeSet themeSet) {
        super(context, themeSet, "video_reface_app", "video_reface_app");
    }
}
