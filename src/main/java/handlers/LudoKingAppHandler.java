package handlers;
// SKELETON: to be written
import android.content.Context;

import core.AppHandler;
import themes.ThemeSet;

public final class LudoKingAppHandler extends AppHandler {
    public LudoKingAppHandler(Context context, ThemeSet themeSet) {
        super(context, themeSet, "com_ludo_king", "com_ludo_king");
    }
}
