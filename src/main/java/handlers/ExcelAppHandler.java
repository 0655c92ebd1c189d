package handlers;
// SKELETON: to be written
import android.content.Context;

import core.AppHandler;
import themes.ThemeSet;

public final class ExcelAppHandler extends AppHandler {
    public ExcelAppHandler(Context context, ThemeSet themeSet) {
        super(context, themeSet, "com_microsoft_office_excel", "com_microsoft_office_excel");
    }
}
