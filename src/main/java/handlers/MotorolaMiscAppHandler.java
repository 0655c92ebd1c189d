package handlers;
// SKELETON: to be written
import android.content.Context;

import core.AppHandler;
import themes.ThemeSet;

public final class MotorolaMiscAppHandler extends AppHandler {
    public MotorolaMiscAppHandler(Context context, ThemeSet themeSet) {
        super(context, themeSet, "motorola_misc", "motorola_misc");
    }
}
