package widgets;
// SKELETON: to be written
import android.view.View;

import app.settings.dialog.PasswordChangeDialog;

public final class ClickListener implements View.OnClickListener {
    public ClickListener(PasswordChangeDialog dialog, int code) {
    }

    @Override
    public final void onClick(View view) {
    }
}
