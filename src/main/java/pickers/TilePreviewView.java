package pickers;
// SKELETON: to be written
import android.content.Context;
import android.widget.RelativeLayout;

import themes.ThemeSet;

public final class TilePreviewView extends RelativeLayout {
    public TilePreviewView(Context context, int width, int height, ThemeSet themeSet) {
        super(context);
    }
}
