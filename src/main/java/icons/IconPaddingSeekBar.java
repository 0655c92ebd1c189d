/*
 * Builds a seek bar capped at MAX and tinted once, when constructed, from the launcher's theme
 * colour. Callers set a start value and register one listener that receives each progress value.
 */
package icons;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.SeekBar;

import com.lw.hitech.uniquelauncher2.Launcher;

import paints.PaintUtils;

/**
 * A bar in the theme colour for the shortcuts' icon padding, a percent of the shape on each side
 * (0 to MAX). Every change of the value reaches the listener.
 */
public final class IconPaddingSeekBar extends SeekBar {
    public interface OnIconPaddingChange {
        void onIconPaddingChanged(int padding);
    }

    // The icons fill 70% of their shape, so 25% on each side leaves a fifth.
    public static final int MAX = 25;

    public IconPaddingSeekBar(Context context) {
        super(context);
        setMax(MAX);
        // Reads Launcher.instance, so that instance must exist before this bar is built; the one
        // tint is shared by the track and the thumb.
        ColorStateList tint = ColorStateList.valueOf(PaintUtils.parseColor("#", Launcher.instance.getThemeColor()));
        setProgressTintList(tint);
        setThumbTintList(tint);
    }

    public final void setIconPaddingValue(int value) {
        // setProgress clamps to 0 through MAX, so 40 becomes 25, and a listener that is already
        // set hears of the change only if the value differs.
        setProgress(value);
    }

    public final void setOnIconPaddingChange(OnIconPaddingChange listener) {
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // fromUser is ignored, so programmatic setIconPaddingValue calls reach the
                // listener too; calling setOnIconPaddingChange again replaces this listener.
                listener.onIconPaddingChanged(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
    }
}
