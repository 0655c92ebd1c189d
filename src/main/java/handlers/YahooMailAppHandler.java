package handlers;
// SKELETON: to be written
import android.content.Context;

import core.AppHandler;
import themes.ThemeSet;

public final class YahooMailAppHandler extends AppHandler {
    public YahooMailAppHandler(Context context, ThemeSet themeSet) {
        super(context, themeSet, "com_yahoo_mobile_client_android_mail", "com_yahoo_mobile_client_android_mail");
    }
}
