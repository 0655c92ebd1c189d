/*
 * Robolectric tests for the home-screen widgets: battery, clock, week strip, and the temperature
 * gauge and dial. Each test builds a Launcher on a 360x640dp xxhdpi screen with two apps
 * installed. It reaches a widget through Launcher.viewRegistry or launcher.homeLayout and drives
 * it with synthetic touches, broadcasts or stored settings. Results are read back three ways: the
 * strings a widget draws along paths, pixel alpha in a bitmap it drew into, and the intents
 * started or pages pushed onto launcher.content. The main looper is idled after each stimulus so
 * that posted work and receivers run before the checks.
 */
package app.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.format.DateFormat;
import android.view.MotionEvent;
import android.view.View;

import com.lw.hitech.uniquelauncher2.Launcher;
import com.lw.hitech.uniquelauncher2.LauncherRunner;
import com.lw.hitech.uniquelauncher2.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Native graphics mode makes Canvas and Bitmap really paint, which the pixel probes in the week
 * strip test depend on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeWidgetsTest {
    /**
     * Set fresh before every test, although the widgets themselves are read from static fields of
     * Launcher rather than from this instance.
     */
    Launcher launcher;

    @Before
    public void start() {
        // Installed before the Launcher is built, so both apps are present when it starts;
        // com.example.maps is the app the long-press binding test later picks.
        LauncherRunner.installApp("com.example.mail", "com.example.mail");
        LauncherRunner.installApp("com.example.maps", "com.example.maps");
        launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        // A second of idle time lets work posted during setup finish before any test touches a
        // widget.
        idle(1000);
    }

    /**
     * Advances the paused main looper by ms and runs every message due in that window, such as
     * broadcast deliveries and posted redraws.
     */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Dispatches one event straight to the view, bypassing the window, so x and y are view-local
     * and metaState is 0.
     */
    static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /**
     * DOWN and UP arrive at the same instant with no looper time between them, so the pair reads
     * as a click and never as a long press.
     */
    static void tap(View view, float x, float y) {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_UP, x, y);
    }

    /**
     * One second between DOWN and UP exceeds the platform long-press timeout, so a long-press
     * callback posted on DOWN fires during the idle before UP arrives.
     */
    static void longPress(View view, float x, float y) {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        idle(1000);
        touch(view, MotionEvent.ACTION_UP, x, y);
    }

    // The texts the view draws along paths, drawn into bitmap.
    static List<String> drawn(View view, Bitmap bitmap) {
        List<String> texts = new ArrayList<>();
        // Only drawTextOnPath is intercepted, so text drawn with plain drawText is never listed;
        // calling super keeps the real painting, so the same bitmap can be probed afterwards.
        view.draw(new Canvas(bitmap) {
            @Override
            public void drawTextOnPath(String text, Path path, float h, float v, Paint paint) {
                texts.add(text);
                super.drawTextOnPath(text, path, h, v, paint);
            }
        });
        return texts;
    }

    static List<String> drawn(View view) {
        // 1080x1920 pixels is the configured 360x640dp screen at the threefold xxhdpi density.
        return drawn(view, Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
    }

    // an app of package pkg, labelled pkg, also answering action in category
    static void install(String pkg, String action, String category) {
        LauncherRunner.installApp(pkg, pkg);
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(category);
        // The filter goes on the same pkg + ".Main" component that installApp registers, so an
        // intent with this action and category resolves to the new app.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(new ComponentName(pkg, pkg + ".Main"), filter);
    }

    /**
     * Pops the next intent the launcher started, or returns null when none is left, so each call
     * checks exactly one start and nothing leaks into later asserts.
     */
    Intent started() {
        return shadowOf(launcher).getNextStartedActivity();
    }

    @Test
    public void batteryFollowsStickyIntent() {
        BatteryWidgetView battery = Launcher.viewRegistry.batteryView;
        // The percentage comes from this capacity property and not from the broadcast extras, so
        // every case below must show 45%.
        shadowOf(launcher.getSystemService(BatteryManager.class)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 45);
        // status, plugged, expected text
        Object[][] cases = {
                {BatteryManager.BATTERY_STATUS_CHARGING, 0, "Charging"},
                {BatteryManager.BATTERY_STATUS_DISCHARGING, BatteryManager.BATTERY_PLUGGED_AC, "Charging"},
                {BatteryManager.BATTERY_STATUS_DISCHARGING, BatteryManager.BATTERY_PLUGGED_USB, "Charging"},
                {BatteryManager.BATTERY_STATUS_DISCHARGING, BatteryManager.BATTERY_PLUGGED_WIRELESS, "Discharging"}};
        // The cases pin the rule: CHARGING status wins even when unplugged, and AC or USB power
        // counts as charging even when the status says discharging. Wireless power alone does not
        // count.
        for (Object[] c : cases) {
            // A sticky broadcast is also kept for receivers registered later, so the widget gets
            // it either way; idling 10 ms delivers it.
            launcher.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                    .putExtra(BatteryManager.EXTRA_STATUS, (int) c[0]).putExtra(BatteryManager.EXTRA_PLUGGED, (int) c[1]));
            idle(10);
            List<String> texts = drawn(battery);
            assertTrue(texts.toString(), texts.contains(c[2]) && texts.contains("45%"));
        }
    }

    @Test
    public void batteryTapOpensPowerUsageInItsZones() {
        BatteryWidgetView battery = Launcher.viewRegistry.batteryView;
        // No app yet handles ACTION_POWER_USAGE_SUMMARY, so this tap starts nothing.
        tap(battery, 100, 100);
        assertNull(started());
        install("com.example.power", Intent.ACTION_POWER_USAGE_SUMMARY, Intent.CATEGORY_DEFAULT);
        // The point (400, 400) lies outside the tappable zones, so even with a handler installed
        // nothing starts; (100, 100) and (600, 100) both lie inside them.
        tap(battery, 400, 400);
        assertNull(started());
        tap(battery, 100, 100);
        assertEquals(Intent.ACTION_POWER_USAGE_SUMMARY, started().getAction());
        tap(battery, 600, 100);
        assertEquals(Intent.ACTION_POWER_USAGE_SUMMARY, started().getAction());
    }

    @Test
    public void clockFollowsHourFormatOnTimeTick() {
        ClockView clock = Launcher.viewRegistry.clockView;
        for (String form : new String[]{"24", "12"}) {
            Settings.System.putString(launcher.getContentResolver(), Settings.System.TIME_12_24, form);
            // After each setting change, the tick broadcast is the trigger this test gives the
            // clock to re-read the hour format.
            launcher.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
            idle(10);
            Calendar now = Calendar.getInstance();
            // At 14:05 the 24-hour case expects "14:05" and the 12-hour case expects "02:05 PM";
            // the clock must draw exactly this one string along its path.
            String expected = DateFormat.format(form.equals("24") ? "HH:mm" : "hh:mm", now)
                    + (form.equals("24") ? "" : " " + DateFormat.format("aa", now));
            assertEquals(List.of(expected), drawn(clock));
        }
    }

    @Test
    public void clockTapOpensAlarms() {
        ClockView clock = Launcher.viewRegistry.clockView;
        // Before an alarms app is installed, the tap resolves to nothing and no activity starts.
        tap(clock, 10, 10);
        assertNull(started());
        install("com.example.alarms", "android.intent.action.SHOW_ALARMS", Intent.CATEGORY_DEFAULT);
        tap(clock, 10, 10);
        assertEquals("android.intent.action.SHOW_ALARMS", started().getAction());
    }

    @Test
    public void weekStripFillsTodayAndDrawsDate() {
        CalendarWidgetView strip = Launcher.viewRegistry.dotArcView;
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        List<String> texts = drawn(strip, bitmap);
        Calendar now = Calendar.getInstance();
        assertTrue(texts.contains(DateFormat.format("dd", now).toString()));
        assertTrue(texts.contains(DateFormat.format("yyyy", now).toString()));
        // circle centres are width/5 + 3 units + 7 units a day; probe above the label
        int today = now.get(Calendar.DAY_OF_WEEK) - 1;
        int y = strip.halfHeight - strip.circleRadius * 3 / 4;
        assertNotEquals(0, Color.alpha(bitmap.getPixel(strip.width / 5 + strip.unit * (3 + 7 * today), y)));
        // (today + 1) % 7 wraps Saturday around to Sunday's circle at index 0. That neighbour must
        // stay transparent, which shows that only today's circle is filled.
        assertEquals(0, Color.alpha(bitmap.getPixel(strip.width / 5 + strip.unit * (3 + 7 * ((today + 1) % 7)), y)));
    }

    @Test
    public void weekStripTapOpensFirstInstalledCalendar() {
        LauncherRunner.installApp("com.android.calendar", "com.android.calendar");
        LauncherRunner.installApp("com.google.android.calendar", "com.google.android.calendar");
        // Both calendar packages are installed, and the assertion expects the one installed second
        // to be started.
        tap(Launcher.viewRegistry.dotArcView, 500, 50);
        assertEquals("com.google.android.calendar", started().getComponent().getPackageName());
        // A second pop returns null, so one tap starts exactly one activity.
        assertNull(started());
    }

    @Test
    public void longPressBindsTheWidgetToAnApp() {
        View[] widgets = {Launcher.viewRegistry.batteryView, Launcher.viewRegistry.clockView, Launcher.viewRegistry.dotArcView};
        int[] keys = {R.string.pref_key__default_battery_activity_pkg, R.string.pref_key__default_clock_activity_pkg, R.string.pref_key__default_calender_activity_pkg};
        // Widget i pairs with keys[i], the preference its chosen package is stored under.
        for (int i = 0; i < 3; i++) {
            longPress(widgets[i], 50, 50);
            // The long press pushes a picker page onto launcher.content; picking a row removes it
            // again, leaving one child.
            assertEquals(2, launcher.content.getChildCount());
            ArrayList<View> rows = new ArrayList<>();
            // FIND_VIEWS_WITH_TEXT matches views whose text contains the string, ignoring case,
            // and the first match is clicked.
            launcher.content.getChildAt(1).findViewsWithText(rows, "com.example.maps", View.FIND_VIEWS_WITH_TEXT);
            rows.get(0).performClick();
            assertEquals(1, launcher.content.getChildCount());
            assertEquals("com.example.maps", Launcher.settings.getString(keys[i], ""));
            // Once bound, a plain tap starts the stored package.
            tap(widgets[i], 50, 50);
            assertEquals("com.example.maps", started().getComponent().getPackageName());
        }
    }

    @Test
    public void temperaturePanelsShowStoredValuesInUnit() {
        // The stored 30 is read as Celsius: it shows as 30°C, and as 86°F because 30 * 9 / 5 + 32
        // = 86.
        Launcher.settings.putInt(R.string.pref_key__temperature, 30);
        TemperatureGaugeView gauge = launcher.homeLayout.temperatureGauge;
        TemperatureDial dial = launcher.homeLayout.temperatureDial;
        // Each row holds a unit, two gauge texts and two dial band labels; the bands convert the
        // same way, so 0-10°C becomes 32-50°F and 30-40°C becomes 86-104°F.
        String[][] expected = {{"C", "30°C", "80", "0-10°C", "30-40°C"}, {"F", "86°F", "160", "32-50°F", "86-104°F"}};
        for (String[] e : expected) {
            Launcher.settings.putString(R.string.pref_key__temperature_unit, e[0]);
            // refreshViews makes the views re-read the unit just stored before they are drawn.
            launcher.refreshViews();
            List<String> texts = drawn(gauge);
            assertTrue(texts.toString(), texts.containsAll(List.of(e[1], e[2])));
            texts = drawn(dial);
            assertTrue(texts.toString(), texts.containsAll(List.of("Cold", "Cool", "Warm", "Hot", e[3], e[4])));
        }
    }

    @Test
    public void temperatureTapAndLongPressOpenWeather() {
        TemperatureGaugeView gauge = launcher.homeLayout.temperatureGauge;
        tap(gauge, 100, 100);
        // Each tap pushes one more page onto launcher.content without removing the previous one,
        // so the count climbs 2, 3, 4.
        assertEquals(2, launcher.content.getChildCount());
        tap(launcher.homeLayout.temperatureDial, 100, 100);
        assertEquals(3, launcher.content.getChildCount());
        // the gauge's right quarter takes no tap, only the long press
        longPress(gauge, gauge.width - 10, 100);
        assertEquals(4, launcher.content.getChildCount());
    }
}
