package handlers;
// SKELETON: to be written
import android.content.Context;

import core.AppHandler;
import themes.ThemeSet;

public final class TelegramAppHandler extends AppHandler {
    public TelegramAppHandler(Context context, ThemeSet themeSet) {
        super(context, themeSet, "org_telegram_messenger", "org_telegram_messenger");
    }
}
