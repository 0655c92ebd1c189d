/*
 * Forwards ClickListenerBase's gesture callbacks to Launcher.handleGesture as fixed codes for
 * either mode: close 1, settings 2, details 3, refresh 4, open 5.
 */
package app.pager;

import android.content.Context;

import com.lw.hitech.uniquelauncher2.Launcher;

import common.ClickListenerBase;

/**
 * Gestures on a pager page go to the launcher. owner is the adapter or the launcher that set it;
 * mode 0 is the home page with the dock, 1 any pager page.
 */
public final class TouchHandler extends ClickListenerBase {
    public final Object owner;
    public final int mode;

    public TouchHandler(Object owner, Context context, int mode) {
        super(context);
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final void onPanelClose() {
        Launcher.instance.handleGesture(1);
    }

    @Override
    public final void onPanelSettings() {
        // Turns the pager one page forward; at the last page ViewPager clamps the index and the
        // page stays.
        Launcher.instance.handleGesture(2);
    }

    @Override
    public final void onPanelDetails() {
        // One page back; on the first page nothing moves.
        Launcher.instance.handleGesture(3);
    }

    @Override
    public final void onPanelRefresh() {
        // Re-reads the settings and restyles every registered view.
        Launcher.instance.handleGesture(4);
    }

    @Override
    public final void onPanelOpen() {
        Launcher.instance.handleGesture(5);
    }
}
