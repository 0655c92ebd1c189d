/*
 * Supplies AppHandler with the context, the theme set, one fixed label and package name.
 */
package handlers;

import android.content.Context;

import core.AppHandler;
import themes.ThemeSet;

public final class WhatsAppBusinessAppHandler extends AppHandler {
    public WhatsAppBusinessAppHandler(Context context, ThemeSet themeSet) {
        super(context, themeSet, "WA Business", "com.whatsapp.w4b");
    }
}
