package themes;
// SKELETON: to be written
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

import pages.BasePage;

public final class ThemeTilePage extends BasePage {
    public ArrayList items = new ArrayList();
    public ArrayList selectedItems = new ArrayList();
    public ThemeSet colors;
    public final ArrayList pages = new ArrayList();
    public LinearLayout container;
    public View preview;

    public View createOptionsView() {
        return new View(this.launcher);
    }
}
