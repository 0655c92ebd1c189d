package handlers;
// SKELETON: to be written
import android.content.Context;

import core.AppHandler;
import themes.ThemeSet;

public final class FileManagerAppHandler extends AppHandler {
    public FileManagerAppHandler(Context context, ThemeSet themeSet) {
        super(context, themeSet, "default_file_manager", "default_file_manager");
    }
}
