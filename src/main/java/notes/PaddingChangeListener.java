package notes;
// SKELETON: to be written
import icons.IconPaddingSeekBar;
import themes.ThemePage;

public final class PaddingChangeListener implements IconPaddingSeekBar.OnIconPaddingChange {
    public PaddingChangeListener(ThemePage page, int kind) {
    }

    @Override
    public final void onIconPaddingChanged(int padding) {
    }
}
