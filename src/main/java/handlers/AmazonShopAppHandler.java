/*
 * Supplies AppHandler with the context, the theme set, one fixed label and package name.
 */
package handlers;

import android.content.Context;

import core.AppHandler;
import themes.ThemeSet;

public final class AmazonShopAppHandler extends AppHandler {
    public AmazonShopAppHandler(Context context, ThemeSet themeSet) {
        super(context, themeSet, "Amazon", "com.amazon.mShop.android.shopping");
    }
}
