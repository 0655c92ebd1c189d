package handlers;
// SKELETON: to be written
import android.content.Context;

import core.AppHandler;
import themes.ThemeSet;

public final class EvernoteAppHandler extends AppHandler {
    public EvernoteAppHandler(Context context, ThemeSet themeSet) {
        super(context, themeSet, "com_evernote", "com_evernote");
    }
}
