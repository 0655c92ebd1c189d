package handlers;
// SKELETON: to be written
import android.content.Context;

import core.AppHandler;
import themes.ThemeSet;

public final class MiPayAppHandler extends AppHandler {
    public MiPayAppHandler(Context context, ThemeSet themeSet) {
        super(context, themeSet, "mi_pay_misc", "mi_pay_misc");
    }
}
