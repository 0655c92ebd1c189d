/*
 * Listener for an icon padding bar. Each new value goes into the page's theme config and its
 * preferences, and then AppActions.refresh runs. kind is stored but not read here.
 */
package notes;

import com.lw.hitech.uniquelauncher2.R;

import common.AppActions;
import icons.IconPaddingSeekBar;
import themes.ThemePage;

/**
 * The theme page's icon padding bar (kind 5): a new padding is kept and stored, and the shortcuts
 * are redrawn with it.
 */
public final class PaddingChangeListener implements IconPaddingSeekBar.OnIconPaddingChange {
    public final ThemePage page;
    public final int kind;

    public PaddingChangeListener(ThemePage page, int kind) {
        this.page = page;
        this.kind = kind;
    }

    @Override
    public final void onIconPaddingChanged(int padding) {
        // Kept in the page's theme config and under the icon padding preference key, so the value
        // outlives this page.
        this.page.themeConfig.iconPadding = padding;
        this.page.prefs.putInt(R.string.pref_key__icon_padding, padding);
        AppActions.refresh();
    }
}
