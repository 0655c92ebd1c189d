package handlers;
// SKELETON: to be written
import android.content.Context;

import core.AppHandler;
import themes.ThemeSet;

public final class UcMobileAppHandler extends AppHandler {
    public UcMobileAppHandler(Context context, ThemeSet themeSet) {
        super(context, themeSet, "com_ucmobile_intl", "com_ucmobile_intl");
    }
}
