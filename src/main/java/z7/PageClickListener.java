package z7;
// SKELETON: to be written
import android.view.View;

import app.font.FontSettingsPage;

public final class PageClickListener implements View.OnClickListener {
    public PageClickListener(FontSettingsPage page, int code) {
    }

    @Override
    public final void onClick(View view) {
    }
}
