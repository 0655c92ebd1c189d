/*
 * Turns touches and panel callbacks on the clock into launcher actions. Each of the five panel
 * callbacks passes a fixed gesture code to the shared Launcher instance. A press inside the
 * width-by-height box opens either a chosen clock app or the system alarm screen, and onBind posts
 * a bind page for "CLOCK". onTouch also writes the press's x into the ClockView's touchX field,
 * the only state it shares with the view.
 */
package app.widget;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;

import com.lw.hitech.uniquelauncher2.Launcher;
import com.lw.hitech.uniquelauncher2.R;

import common.AppActions;
import common.AppPreferencesHolder;
import common.ClickListenerBase;

public final class ClockGestureHandler extends ClickListenerBase {
    public final ClockView clockView;
    public final int width;
    public final int height;
    public final Context context;

    /**
     * The first context goes only to the base class; launchContext is the one later used to
     * resolve and start the alarm activity.
     */
    public ClockGestureHandler(ClockView clockView, Context context, int width, int height, Context launchContext) {
        super(context);
        this.clockView = clockView;
        this.width = width;
        this.height = height;
        this.context = launchContext;
    }

    @Override public final void onPanelOpen() { Launcher.instance.handleGesture(5); }
    @Override public final void onPanelClose() { Launcher.instance.handleGesture(1); }
    @Override public final void onPanelRefresh() { Launcher.instance.handleGesture(4); }
    @Override public final void onPanelSettings() { Launcher.instance.handleGesture(2); }
    @Override public final void onPanelDetails() { Launcher.instance.handleGesture(3); }

    @Override
    public final void onTouch(MotionEvent event) {
        // Action 0 is MotionEvent.ACTION_DOWN, so only the first press of a gesture launches
        // anything; move and up events return at once.
        if (event.getAction() != 0) return;

        float x = event.getX();
        clockView.touchX = x;
        float y = event.getY();
        ClockView clock = clockView;
        // Both bounds are exclusive: with width 400, a press at x = 0 or x = 400 is ignored, while
        // x = 1 through 399 opens the clock.
        if (clock.touchX > 0.0f && clock.touchX < width && y > 0.0f && y < height) {
            if (AppPreferencesHolder.getInstance().prefs.getBoolean(R.string.pref_key__is_default_clock_changed, false)) {
                // If the package key is missing, the default "" is passed to launchPackage
                // unchanged.
                AppActions.launchPackage(AppPreferencesHolder.getInstance().prefs.getString(R.string.pref_key__default_clock_activity_pkg, ""));
            } else {
                // Fall back to the system alarm clock screen, if one exists
                Intent intent = new Intent("android.intent.action.SHOW_ALARMS");
                // NEW_TASK is required when an activity is started from a Context that is not an
                // Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // A null result means no activity handles SHOW_ALARMS, and startActivity would
                // then throw ActivityNotFoundException, so the press does nothing.
                if (context.getPackageManager().resolveActivity(intent, 0) != null) {
                    context.startActivity(intent);
                }
            }
        }
    }

    @Override
    public final void onBind() {
        AppActions.post(new WidgetBindPage().buildFor("CLOCK"), "BIND_VIEW");
        AppActions.commit();
    }
}
