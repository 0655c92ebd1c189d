/*
 * On back, when AppState.pendingChange is set, clears it, runs applyChanges and pops one page;
 * back always returns true.
 */
package app.settings.dialog;

import com.lw.hitech.uniquelauncher2.Launcher;

import pages.BasePage;
import common.AppState;
import core.BackHandler;

public final class PendingChangeHandler extends BasePage implements BackHandler {
    @Override
    public final boolean handleBack() {
        if (AppState.pendingChange) {
            AppState.pendingChange = false;
            applyChanges();
            Launcher.instance.popPage();
        }
        return true;
    }
}
