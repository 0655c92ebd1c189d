/*
 * Supplies AppHandler with the context, the theme set, one fixed label and package name.
 */
package handlers;

import android.content.Context;

import core.AppHandler;
import themes.ThemeSet;

public final class PayPalAppHandler extends AppHandler {
    public PayPalAppHandler(Context context, ThemeSet themeSet) {
        super(context, themeSet, "PayPal", "com.paypal.android.p2pmobile");
    }
}
