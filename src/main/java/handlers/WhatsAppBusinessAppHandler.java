package handlers;
// SKELETON: to be written
import android.content.Context;

import core.AppHandler;
import themes.ThemeSet;

public final class WhatsAppBusinessAppHandler extends AppHandler {
    public WhatsAppBusinessAppHandler(Context context, ThemeSet themeSet) {
        super(context, themeSet, "com_whatsapp_w4b", "com_whatsapp_w4b");
    }
}
