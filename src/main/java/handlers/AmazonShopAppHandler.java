package handlers;
// SKELETON: to be written
import android.content.Context;

import core.AppHandler;
import themes.ThemeSet;

public final class AmazonShopAppHandler extends AppHandler {
    public AmazonShopAppHandler(Context context, ThemeSet themeSet) {
        super(context, themeSet, "com_amazon_mShop_android_shopping", "com_amazon_mShop_android_shopping");
    }
}
