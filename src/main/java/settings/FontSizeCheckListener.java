/*
 * Check listener for one of three font size buttons. When its button becomes checked, it clears
 * the other two, saves the mapped level, restyles the page's sample text, marks a pending change
 * and redraws the launcher.
 */
package settings;

import android.widget.CompoundButton;

import com.lw.hitech.uniquelauncher2.Launcher;
import com.lw.hitech.uniquelauncher2.R;

import app.font.FontSettingsPage;
import common.AppActions;
import common.AppState;

/**
 * One font size button of a FontSettingsPage: kind 0 small, 1 medium, 2 large. Checking it
 * unchecks the other two and stores its level (small 0, medium 2, large 1).
 */
public final class FontSizeCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final FontSettingsPage page;
    public final CompoundButton other1;
    public final CompoundButton other2;
    public final int kind;

    public FontSizeCheckListener(FontSettingsPage page, CompoundButton other1, CompoundButton other2, int kind) {
        this.page = page;
        this.other1 = other1;
        this.other2 = other2;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        // Unchecking the others calls their listeners with false, which do nothing.
        if (!checked) {
            return;
        }
        // Setting these to false runs their listeners, which return at once on false, so the calls
        // do not loop.
        this.other1.setChecked(false);
        this.other2.setChecked(false);
        // kind 0 gives 0, kind 1 gives 2, and kind 2 gives 1; any other kind also gives 1.
        int level = this.kind == 0 ? 0 : this.kind == 1 ? 2 : 1;
        this.page.prefs.putInt(R.string.pref_key__font_size, level);
        // The sample shows the new size at once, at base size 22 with the new level.
        AppActions.styleText(this.page.sampleText, 22, level, this.page.textColor, this.page.font, 0);
        AppState.pendingChange = true;
        // Runs on every check, even when the level is already the stored one.
        Launcher.instance.refreshViews();
    }
}
