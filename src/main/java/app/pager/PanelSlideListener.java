/*
 * SlidingUpPanelLayout calls it as the panel moves, with slideOffset from 0 when collapsed to 1
 * when expanded. State changes themselves do nothing.
 */
package app.pager;

import android.view.View;
import android.widget.RelativeLayout;

import com.lw.hitech.uniquelauncher2.Launcher;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;


/**
 * As the all-apps panel slides up, the app list fades in and the dock fades out. The list shows
 * (and takes touches) only while the panel is open, so the collapsed dock keeps its taps.
 */
public final class PanelSlideListener implements SlidingUpPanelLayout.PanelSlideListener {
    public final Launcher launcher;
    public final RelativeLayout dockHome;

    public PanelSlideListener(Launcher launcher, RelativeLayout dockHome) {
        this.launcher = launcher;
        this.dockHome = dockHome;
    }

    @Override
    public final void onPanelSlide(View panel, float slideOffset) {
        // At an offset of 0.25 the app list has alpha 0.25 and the dock 0.75. At exactly 0 the
        // list also turns INVISIBLE.
        this.launcher.allAppsLayout.setAlpha(slideOffset);
        this.launcher.allAppsLayout.setVisibility(slideOffset > 0.0f ? View.VISIBLE : View.INVISIBLE);
        this.dockHome.setAlpha(1.0f - slideOffset);
    }

    @Override
    public final void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState,
            SlidingUpPanelLayout.PanelState newState) {
    }
}
