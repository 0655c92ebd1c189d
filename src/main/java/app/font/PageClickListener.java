/*
 * Every tap, whatever its code, closes the topmost page posted over the pager through
 * Launcher.popPage. With no page posted, popPage leaves the pager alone and the tap does nothing.
 */
package app.font;

import android.view.View;

import com.lw.hitech.uniquelauncher2.Launcher;

/**
 * Taps on FontSettingsPage's dialog: code 0 is the backdrop and 1 to 6 are its rows; each of them
 * closes the dialog.
 */
public final class PageClickListener implements View.OnClickListener {
    public final FontSettingsPage page;
    public final int code;

    public PageClickListener(FontSettingsPage page, int code) {
        this.page = page;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        Launcher.instance.popPage();
    }
}
