/*
 * Forwards every tap on the view it is set on to the dialog's handleClose, so the dialog decides
 * what closing does.
 */
package widgets;

import android.view.View;

import app.settings.dialog.PasswordChangeDialog;

/**
 * Taps on PasswordChangeDialog's card: code 4 is Continue, which closes the dialog.
 */
public final class ClickListener implements View.OnClickListener {
    public final PasswordChangeDialog dialog;
    public final int code;

    public ClickListener(PasswordChangeDialog dialog, int code) {
        this.dialog = dialog;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.handleClose();
    }
}
