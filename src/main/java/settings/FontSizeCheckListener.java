package settings;
// SKELETON: to be written
import android.widget.CompoundButton;

import app.font.FontSettingsPage;

public final class FontSizeCheckListener implements CompoundButton.OnCheckedChangeListener {
    public FontSizeCheckListener(FontSettingsPage page, CompoundButton other1, CompoundButton other2, int kind) {
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
    }
}
