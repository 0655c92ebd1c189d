package handlers;
// SKELETON: to be written
import android.content.Context;

import core.AppHandler;
import themes.ThemeSet;

public final class PayPalAppHandler extends AppHandler {
    public PayPalAppHandler(Context context, ThemeSet themeSet) {
        super(context, themeSet, "com_paypal_android_p2pmobile", "com_paypal_android_p2pmobile");
    }
}
