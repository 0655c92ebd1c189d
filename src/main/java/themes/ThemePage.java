package themes;
// SKELETON: to be written
import android.view.View;

import pages.BasePage;

public final class ThemePage extends BasePage {
    public int gridWidth;
    public ThemeSet themeConfig;
    public View.OnTouchListener pageListener;
}
