package handlers;
// SKELETON: to be written
import android.content.Context;

import core.AppHandler;
import themes.ThemeSet;

public final class ImdbAppHandler extends AppHandler {
    public ImdbAppHandler(Context context, ThemeSet themeSet) {
        super(context, themeSet, "com_imdb_mobile", "com_imdb_mobile");
    }
}
