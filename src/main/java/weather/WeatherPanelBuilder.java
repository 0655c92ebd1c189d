/*
 * Holds the weather page's views and sizes as public fields, so the layout builder and
 * WeatherClickListener can reach them. initValues sets spacing from the launcher's border size.
 * createTopSection creates temperatureView and fills it at once, so showTemperature may only run
 * after it.
 */
package weather;

import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import common.AppActions;
import pages.BasePage;
import paints.PaintUtils;

/**
 * The weather page's values and parts; LauncherUtils.buildWeatherLayout lays them out. The
 * temperature shown is the stored one, in the stored unit.
 */
public final class WeatherPanelBuilder extends BasePage {
    public LinearLayout contentLayout;
    public RelativeLayout overlayLayout;
    public LinearLayout settingsLayout;
    public TextView lastRefreshView;
    public TextView unitView;
    public RelativeLayout loadingView;
    public TextView temperatureView;
    public int sectionHeight;
    public int spacing;

    @Override
    public void initValues() {
        super.initValues();
        // With 1080 px this is 10, the gap the page's rows are spaced by.
        this.spacing = this.launcher.borderSize;
    }

    /**
     * The temperature now, large, centred in a third of the screen height (sectionHeight is set
     * only after this runs).
     */
    public final View createTopSection() {
        this.temperatureView = new TextView(this.launcher);
        this.temperatureView.setLayoutParams(new LinearLayout.LayoutParams(this.screenWidth, this.screenHeight / 3));
        // 17 is Gravity.CENTER, horizontal 1 combined with vertical 16.
        this.temperatureView.setGravity(17);
        // Style 1 of Typeface.create is bold.
        AppActions.styleText(this.temperatureView, 64, this.fontSizeLevel, this.textColor, Typeface.create(this.font, 1), 0);
        showTemperature();
        return this.temperatureView;
    }

    /**
     * Shows the stored temperature (kept in Celsius) in the stored unit, as "25°C" or "77°F".
     */
    public final void showTemperature() {
        String unit = this.prefs.getTemperatureUnit();
        int temperature = this.prefs.getTemperature();
        // For example, 25 with unit "C" shows "25°C". Any other unit shows convertTemperature(25)
        // followed by "°" and the unit exactly as stored.
        this.temperatureView.setText(("C".equals(unit) ? temperature : AppActions.convertTemperature(temperature)) + "°" + unit);
    }

    /**
     * The gap between the refresh row and the unit row.
     */
    public final View createSeparator() {
        View separator = new View(this.launcher);
        // -1 is MATCH_PARENT. The height is twice spacing, so 20 px when spacing is 10.
        separator.setLayoutParams(new LinearLayout.LayoutParams(-1, this.spacing * 2));
        return separator;
    }

    /**
     * A 3 px rule of the given width over a row.
     */
    public final View createLine(int width) {
        View line = new View(this.launcher);
        // A fixed 3 px height, whatever the screen density.
        line.setLayoutParams(new LinearLayout.LayoutParams(width, 3));
        // dividerColor is hex digits with no "#", so one is prefixed.
        PaintUtils.setBackgroundColor(new StringBuilder("#"), this.dividerColor, line);
        return line;
    }
}
