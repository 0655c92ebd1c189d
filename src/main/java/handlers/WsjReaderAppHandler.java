package handlers;
// SKELETON: to be written
import android.content.Context;

import core.AppHandler;
import themes.ThemeSet;

public final class WsjReaderAppHandler extends AppHandler {
    public WsjReaderAppHandler(Context context, ThemeSet themeSet) {
        super(context, themeSet, "wsj_reader_sp", "wsj_reader_sp");
    }
}
