/*
 * A page whose back action resets the shared app state; back and close both return false to the
 * caller.
 */
package app.settings.dialog;

import pages.BasePage;
import common.AppActions;
import core.BackHandler;

public final class OptionItem extends BasePage implements BackHandler {

    @Override
    public final boolean handleBack() {
        AppActions.resetState();
        return false;
    }

    @Override
    public final boolean handleClose() {
        return false;
    }
}
