/*
 * Handles a pick in the theme colour grid. It stores the chosen colour under the theme-colour key,
 * then reloads the launcher layout and has the page apply its changes, in that order.
 */
package themes;

import com.lw.hitech.uniquelauncher2.R;

import pickers.ColorGridView;

/**
 * The colour grid's listener. Kind 14, the only one: the theme page's grid, whose colour becomes
 * the theme colour of every view the launcher restyles.
 */
public final class ThemeColorListener implements ColorGridView.OnColorSelectListener {
    public final Object owner;
    public final int kind;

    public ThemeColorListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onColorSelected(String color) {
        // owner must be a ThemePage, or this throws ClassCastException. kind is not read here.
        ThemePage page = (ThemePage) this.owner;
        page.prefs.putString(R.string.pref_key__theme_color, color);
        // the home pages are rebuilt in it first, as a language change does
        page.launcher.reloadLayout();
        page.applyChanges();
    }
}
