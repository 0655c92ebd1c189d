package handlers;
// SKELETON: to be written
import android.content.Context;

import core.AppHandler;
import themes.ThemeSet;

public final class HuluAppHandler extends AppHandler {
    public HuluAppHandler(Context context, ThemeSet themeSet) {
        super(context, themeSet, "com_hulu_plus", "com_hulu_plus");
    }
}
