/*
 * buildFor picks the pair of preference keys for one widget, then builds the page. The list's tap
 * handler reads those keys only when the tap happens, so it writes the values buildFor set last.
 */
package app.widget;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.lw.hitech.uniquelauncher2.R;

import applist.AppListHolder;
import pages.BasePage;

/**
 * The bind page of a home widget: the launchable apps; the one picked is stored as the app the
 * widget's tap opens, and the page closes.
 */
public final class WidgetBindPage extends BasePage {
    /**
     * Resource ids of preference keys: changedKey marks that an app was chosen, and packageKey
     * holds the chosen package.
     */
    public int changedKey;
    public int packageKey;

    /**
     * key is the widget: BATTERY, CALENDER or CLOCK.
     */
    public final View buildFor(String key) {
        // Any key other than BATTERY and CALENDER selects the clock keys. A null key makes the
        // string switch throw NullPointerException.
        switch (key) {
            case "BATTERY":
                this.changedKey = R.string.pref_key__is_default_battery_changed;
                this.packageKey = R.string.pref_key__default_battery_activity_pkg;
                break;
            case "CALENDER":
                this.changedKey = R.string.pref_key__is_default_calender_changed;
                this.packageKey = R.string.pref_key__default_calender_activity_pkg;
                break;
            default:
                this.changedKey = R.string.pref_key__is_default_clock_changed;
                this.packageKey = R.string.pref_key__default_clock_activity_pkg;
        }
        return build();
    }

    @Override
    public View createView() {
        setTitle(this.launcher.getString(R.string.bind_app));
        ScrollView list = AppListHolder.createList(this.launcher, packageName -> {
            this.prefs.putBoolean(this.changedKey, true);
            this.prefs.putString(this.packageKey, packageName);
            this.launcher.popPage();
        });
        // below the title bar
        ((RelativeLayout.LayoutParams) list.getLayoutParams()).topMargin = this.topPadding;
        this.rootLayout.addView(list);
        return this.rootLayout;
    }
}
