/*
 * Supplies AppHandler with the context, the theme set, one fixed label and package name.
 */
package handlers;

import android.content.Context;

import core.AppHandler;
import themes.ThemeSet;

public final class ExcelAppHandler extends AppHandler {
    public ExcelAppHandler(Context context, ThemeSet themeSet) {
        super(context, themeSet, "Excel", "com.microsoft.office.excel");
    }
}
