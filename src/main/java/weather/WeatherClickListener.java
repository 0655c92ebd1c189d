/*
 * One listener class serves the weather page's buttons, told apart by code; codes not handled do
 * nothing. Refresh and the unit toggle both write a preference first, update the builder's views
 * from it, and then walk every registered panel so each one matches.
 */
package weather;

import android.view.View;

import com.lw.hitech.uniquelauncher2.Launcher;
import com.lw.hitech.uniquelauncher2.R;

import java.text.DateFormat;
import java.util.Date;

import gauge.DialUpdatable;
import paints.PaintUtils;

/**
 * The weather page's taps: 1 back, 2 refresh, 4 toggle the temperature unit.
 */
public final class WeatherClickListener implements View.OnClickListener {
    public final WeatherPanelBuilder builder;
    public final int code;

    public WeatherClickListener(WeatherPanelBuilder builder, int code) {
        this.builder = builder;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        WeatherPanelBuilder builder = this.builder;
        switch (this.code) {
            case 1:
                Launcher.instance.popPage();
                return;
            case 2:
                // The temperatures come from the settings, so a refresh records the time and
                // redraws the dial and the gauge from them.
                builder.loadingView.setVisibility(View.VISIBLE);
                // Medium date and short time in the default locale. The same string is stored and
                // shown.
                String time = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(new Date());
                builder.prefs.putString(R.string.pref_key__last_refresh_time, time);
                builder.lastRefreshView.setText(time);
                builder.showTemperature();
                for (DialUpdatable panel : Launcher.viewRegistry.panelViews) {
                    panel.refresh();
                }
                builder.loadingView.setVisibility(View.GONE);
                return;
            case 4:
                // Any unit other than "C" shows as Fahrenheit, so it toggles to Celsius.
                String unit = "C".equals(builder.prefs.getTemperatureUnit()) ? "F" : "C";
                builder.prefs.putString(R.string.pref_key__temperature_unit, unit);
                PaintUtils.setText(builder.launcher, "C".equals(unit) ? R.string.celsius : R.string.fahrenheit, builder.unitView);
                builder.showTemperature();
                for (DialUpdatable panel : Launcher.viewRegistry.panelViews) {
                    // Panels get onUnitChanged here rather than refresh, since only the unit
                    // changed.
                    panel.onUnitChanged();
                }
                return;
            default:
        }
    }
}
