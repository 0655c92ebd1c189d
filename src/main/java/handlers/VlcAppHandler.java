package handlers;
// SKELETON: to be written
import android.content.Context;

import core.AppHandler;
import themes.ThemeSet;

public final class VlcAppHandler extends AppHandler {
    public VlcAppHandler(Context context, ThemeSet themeSet) {
        super(context, themeSet, "org_videolan_vlc", "org_videolan_vlc");
    }
}
