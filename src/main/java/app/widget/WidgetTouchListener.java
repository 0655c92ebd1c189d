/*
 * Handles input for four widget views chosen by mode; the host must be of the matching view class
 * because onTouch casts it. Only a press (ACTION_DOWN) does anything. It stores the x position on
 * the host, checks it against that widget's hit area, then opens a target: the chosen or system
 * battery screen, the chosen or first installed calendar app, or the weather layout for both
 * temperature modes. The panel callbacks ignore mode and pass a fixed code to
 * Launcher.instance.handleGesture: close 1, settings 2, details 3, refresh 4, open 5. onBind posts
 * a bind page for battery and calendar and calls Launcher.bindWeatherView for the other modes.
 */
package app.widget;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.lw.hitech.uniquelauncher2.Launcher;
import com.lw.hitech.uniquelauncher2.R;

import java.util.LinkedHashMap;
import java.util.Map;

import common.AppActions;
import common.AppPreferencesHolder;
import common.ClickListenerBase;
import model.LaunchableApp;
import app.launcher.util.LauncherUtils;

public final class WidgetTouchListener extends ClickListenerBase {

    public final int mode;  /*{0 = battery, 1 = calendar, 2 = temperature_guage, 3= temperature_dial }*/
    /**
     * Cast to the mode's view class in onTouch, so a mismatch throws ClassCastException on the
     * first press.
     */
    public final RelativeLayout host;
    public final int width;
    /**
     * Width and height of the host, compared with the event's x and y to define the hit areas.
     */
    public final int height;

    /**
     * Every mode sends code 1.
     */
    @Override
    public final void onPanelClose() {
        switch (mode) {
            case 0:
                Launcher.instance.handleGesture(1);
                break;
            case 1:
                Launcher.instance.handleGesture(1);
                break;
            case 2:
                Launcher.instance.handleGesture(1);
                break;
            default:
                Launcher.instance.handleGesture(1);
                break;
        }
    }


    public WidgetTouchListener(RelativeLayout host, Context context,
                               int width, int height, int mode/*{0 = battery, 1 = calendar, 2 = temperature_guage, 3= temperature_dial }*/) {
        super(context);
        this.mode = mode;
        this.host = host;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void onTouch(MotionEvent event) {
        switch (mode) {
            case 0:
                // Moves and releases are ignored.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    BatteryWidgetView batteryWidgetView = (BatteryWidgetView) host;
                    batteryWidgetView.touchX = event.getX();
                    float touchY = event.getY();
                    // Two areas react: the left half at any height, or the right quarter in the
                    // upper half. For width 400 and height 200 that means x in (0, 200) with y in
                    // (0, 200), or x in (300, 400) with y in (0, 100). A press at (250, 50) falls
                    // in neither and does nothing. The bounds are strict, so the edges themselves
                    // don't count.
                    if (!(batteryWidgetView.touchX > 0.0f && batteryWidgetView.touchX < ((float) width) / 2.0f && touchY > 0.0f && touchY < ((float) height)) && !(batteryWidgetView.touchX > (((float) width) * 3.0f) / 4.0f && batteryWidgetView.touchX < ((float) width) && touchY > 0.0f && touchY < ((float) height) / 2.0f)) {
                        return;
                    }
                    // A chosen app takes priority. Its stored package name, or "" when none is
                    // saved, goes to launchPackage.
                    if (AppPreferencesHolder.getInstance().prefs.getBoolean(R.string.pref_key__is_default_battery_changed, false)) {
                        AppActions.launchPackage(AppPreferencesHolder.getInstance().prefs.getString(R.string.pref_key__default_battery_activity_pkg, ""));
                        return;
                    }
                    Intent intent = new Intent(Intent.ACTION_POWER_USAGE_SUMMARY);
                    // NEW_TASK lets startActivity work from a context that is not an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // If no activity handles this action, the press does nothing instead of
                    // throwing ActivityNotFoundException.
                    if (!(batteryWidgetView.context.getPackageManager().resolveActivity(intent, 0) == null)) {
                        batteryWidgetView.context.startActivity(intent);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    CalendarWidgetView calendarWidgetView = (CalendarWidgetView) host;
                    calendarWidgetView.touchX = event.getX();
                    float touchY = event.getY();
                    // The whole view counts as the hit area.
                    if (calendarWidgetView.touchX > 0.0f && calendarWidgetView.touchX < ((float) width) && touchY > 0.0f && touchY < ((float) height)) {
                        if (AppPreferencesHolder.getInstance().prefs.getBoolean(R.string.pref_key__is_default_calender_changed, false)) {
                            AppActions.launchPackage(AppPreferencesHolder.getInstance().prefs.getString(R.string.pref_key__default_calender_activity_pkg, ""));
                            return;
                        }
                        // Insertion order is kept, so the first installed package in this order
                        // wins. The values are never read.
                        LinkedHashMap<String, String> build = new LinkedHashMap<>();
                        build.put("com.google.android.calendar", "Calendar");
                        build.put("com.android.calendar", "Calendar");
                        build.put("com.samsung.android.calendar", "Calendar");
                        build.put("com.bbk.calendar", "Calendar");
                        build.put("com.xiaomi.calendar", "Calendar");

                        try {
                            PackageManager packageManager = Launcher.instance.getPackageManager();
                            for (Map.Entry<String, String> entry : build.entrySet()) {
                                String key = entry.getKey();
                                try {
                                    // Throws NameNotFoundException for a package that is not
                                    // installed, which moves the loop on to the next one.
                                    packageManager.getPackageInfo(key, 0);
                                } catch (PackageManager.NameNotFoundException ignored) {
                                    continue;
                                }
                                LaunchableApp app = new LaunchableApp();
                                app.packageName = key;
                                app.e = false;
                                // Only the first installed package is launched. If none is found,
                                // the press does nothing.
                                AppActions.launchApp(app, null);
                                return;
                            }
                        } catch (Exception ignored) {
                        }
                    }
                    return;
                }
                return;
            case 2:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    TemperatureGaugeView temperatureGaugeView = (TemperatureGaugeView) host;
                    temperatureGaugeView.touchX = event.getX();
                    float touchY = event.getY();
                    // Only the left three quarters react: x below 300 for width 400.
                    if (temperatureGaugeView.touchX > 0.0f && touchY > 0.0f && temperatureGaugeView.touchX < ((float) (width - (width / 4))) && touchY < ((float) height)) {
                        // Open popups are dismissed before the weather layout is posted under the
                        // "WEATHER" tag and committed.
                        Launcher.instance.dismissPopups();
                        AppActions.post(LauncherUtils.buildWeatherLayout(), "WEATHER");
                        AppActions.commit();
                        return;
                    }
                    return;
                }
                return;
            default:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    TemperatureDial temperatureDial = (TemperatureDial) host;
                    temperatureDial.touchX = event.getX();
                    float touchY = event.getY();
                    // Unlike the gauge, the dial reacts anywhere in its area.
                    if (temperatureDial.touchX > 0.0f && touchY > 0.0f && temperatureDial.touchX < ((float) width) && touchY < ((float) height)) {
                        Launcher.instance.dismissPopups();
                        AppActions.post(LauncherUtils.buildWeatherLayout(), "WEATHER");
                        AppActions.commit();
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Every mode sends code 3.
     */
    @Override
    public final void onPanelDetails() {
        switch (mode) {
            case 0:
                Launcher.instance.handleGesture(3);
                break;
            case 1:
                Launcher.instance.handleGesture(3);
                break;
            case 2:
                Launcher.instance.handleGesture(3);
                break;
            default:
                Launcher.instance.handleGesture(3);
                break;
        }
    }

    /**
     * Every mode sends code 2.
     */
    @Override
    public final void onPanelSettings() {
        switch (mode) {
            case 0:
                Launcher.instance.handleGesture(2);
                break;
            case 1:
                Launcher.instance.handleGesture(2);
                break;
            case 2:
                Launcher.instance.handleGesture(2);
                break;
            default:
                Launcher.instance.handleGesture(2);
                break;
        }
    }

    /**
     * Every mode sends code 4.
     */
    @Override
    public final void onPanelRefresh() {
        switch (mode) {
            case 0:
                Launcher.instance.handleGesture(4);
                break;
            case 1:
                Launcher.instance.handleGesture(4);
                break;
            case 2:
                Launcher.instance.handleGesture(4);
                break;
            default:
                Launcher.instance.handleGesture(4);
                break;
        }
    }

    /**
     * Every mode sends code 5.
     */
    @Override
    public final void onPanelOpen() {
        switch (mode) {
            case 0:
                Launcher.instance.handleGesture(5);
                break;
            case 1:
                Launcher.instance.handleGesture(5);
                break;
            case 2:
                Launcher.instance.handleGesture(5);
                break;
            default:
                Launcher.instance.handleGesture(5);
                break;
        }
    }

    /**
     * The battery and calendar modes post a bind request keyed by the string passed to buildFor(). Both
     * temperature modes share bindWeatherView.
     */
    @Override
    public final void onBind() {
        switch (mode) {
            case 0:
                // Each post is followed by commit, as in onTouch.
                AppActions.post(new WidgetBindPage().buildFor("BATTERY"), "BIND_VIEW");
                AppActions.commit();
                return;
            case 1:
                AppActions.post(new WidgetBindPage().buildFor("CALENDER"), "BIND_VIEW");
                AppActions.commit();
                return;
            case 2:
                // No post or commit here; both temperature modes only call bindWeatherView.
                Launcher.bindWeatherView();
                return;
            default:
                Launcher.bindWeatherView();
        }
    }
}
