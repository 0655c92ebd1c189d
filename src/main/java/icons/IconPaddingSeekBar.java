package icons;
// SKELETON: to be written
import android.content.Context;
import android.widget.SeekBar;

public final class IconPaddingSeekBar extends SeekBar {
    public interface OnIconPaddingChange {
        void onIconPaddingChanged(int padding);
    }

    public IconPaddingSeekBar(Context context) {
        super(context);
    }

    public final void setIconPaddingValue(int value) {
    }

    public final void setOnIconPaddingChange(OnIconPaddingChange listener) {
    }
}
