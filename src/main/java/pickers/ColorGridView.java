package pickers;
// SKELETON: to be written
import android.content.Context;
import android.view.View;

import themes.ThemeSet;

public final class ColorGridView extends View {
    public interface OnColorSelectListener {
        void onColorSelected(String color);
    }

    public ColorGridView(Context context, ThemeSet themeSet, int width) {
        super(context);
    }

    public final void setOnColorSelectListener(OnColorSelectListener listener) {
    }
}
