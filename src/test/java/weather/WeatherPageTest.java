/*
 * Opens the weather page by touching the home screen's temperature gauge. It checks that refresh
 * stores and shows a time and redraws the gauge and dial from the stored temperature and range. It
 * checks that the unit row switches between Celsius and Fahrenheit everywhere, and that a tap at
 * the page's top left closes the page.
 */
package weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.lw.hitech.uniquelauncher2.Launcher;
import com.lw.hitech.uniquelauncher2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.widget.TemperatureDial;
import app.widget.TemperatureGaugeView;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class WeatherPageTest {
    @Test
    public void gaugeTapOpensPageThatRefreshesTogglesAndCloses() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        TemperatureGaugeView gauge = launcher.homeLayout.temperatureGauge;
        TemperatureDial dial = launcher.homeLayout.temperatureDial;
        long now = SystemClock.uptimeMillis();
        // An ACTION_DOWN alone on the gauge opens the page, which becomes content's second child.
        gauge.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertEquals(2, launcher.content.getChildCount());
        WeatherPanelBuilder page = launcher.weatherPanel;
        assertSame(page.rootLayout, launcher.content.getChildAt(1));
        assertEquals("25°C", page.temperatureView.getText().toString());
        // No refresh has happened yet, so the last-refresh text starts empty.
        assertEquals("", page.lastRefreshView.getText().toString());
        assertEquals("Celsius", page.unitView.getText().toString());

        // refresh: a stored time, shown, and the panels redrawn from the settings
        Launcher.settings.putInt(R.string.pref_key__temperature, 30);
        // A new temperature and range start are stored before the refresh, so the refresh is seen
        // to take them from the settings.
        Launcher.settings.putInt(R.string.pref_key__range_one_start, 5);
        ((View) page.lastRefreshView.getParent().getParent()).performClick();
        // The refresh stores the time in the settings and shows that same string.
        String time = Launcher.settings.getLastRefreshTime();
        assertFalse(time.isEmpty());
        assertEquals(time, page.lastRefreshView.getText().toString());
        // The loading view is hidden again once the refresh is over.
        assertEquals(View.GONE, page.loadingView.getVisibility());
        assertEquals("30°C", page.temperatureView.getText().toString());
        assertEquals("30°C", gauge.tempLabel);
        // Range one starts at the stored 5; its end of 10 is not set here.
        assertEquals("5-10°C", dial.rangeOne);

        // the unit row toggles C and F
        View unitRow = (View) page.unitView.getParent();
        unitRow.performClick();
        assertEquals("F", Launcher.settings.getTemperatureUnit());
        assertEquals("Fahrenheit", page.unitView.getText().toString());
        // 30°C becomes 86°F (30 × 9 / 5 + 32); the range's 5 and 10 become 41 and 50 in the same
        // way.
        assertEquals("86°F", page.temperatureView.getText().toString());
        assertEquals("86°F", gauge.tempLabel);
        assertEquals("41-50°F", dial.rangeOne);
        unitRow.performClick();
        assertEquals("C", Launcher.settings.getTemperatureUnit());
        assertEquals("Celsius", page.unitView.getText().toString());
        assertEquals("30°C", gauge.tempLabel);

        // the back button is tapped where it shows, at the page's top left
        shadowOf(Looper.getMainLooper()).idle();
        // The tap lands at half the top padding, 20px from the left, where the back button shows.
        float y = page.topPadding / 2f;
        page.rootLayout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, y, 0));
        page.rootLayout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 20, y, 0));
        // The looper is idled, so the close runs before content is counted again.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, launcher.content.getChildCount());
    }
}
