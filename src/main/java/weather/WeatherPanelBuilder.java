package weather;
// SKELETON: to be written
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import pages.BasePage;

public final class WeatherPanelBuilder extends BasePage {
    public LinearLayout contentLayout;
    public RelativeLayout overlayLayout;
    public LinearLayout settingsLayout;
    public TextView lastRefreshView;
    public TextView unitView;
    public RelativeLayout loadingView;
    public int sectionHeight;
    public int spacing;

    public final View createTopSection() {
        return new View(this.launcher);
    }

    public final View createSeparator() {
        return new View(this.launcher);
    }

    public final View createLine(int width) {
        return new View(this.launcher);
    }
}
