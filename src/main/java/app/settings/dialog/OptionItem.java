package app.settings.dialog;

import pages.BaseOption;
import core.AppActions;
import core.BackHandler;

/**
 * Back resets the shared state; close does nothing and returns false.
 */
public final class OptionItem extends BaseOption implements BackHandler {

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
