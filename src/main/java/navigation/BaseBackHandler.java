/*
 * Base for back handlers whose goBack only calls AppActions.resetState; this class does not keep
 * the constructor's kind.
 */
package navigation;

import common.AppActions;

/**
 * Back for the pages that keep no view of their own: going back drops any pending change.
 */
public abstract class BaseBackHandler {
    public BaseBackHandler(int kind) {
    }

    public final void goBack() {
        AppActions.resetState();
    }
}
