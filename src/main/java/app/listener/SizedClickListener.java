/*
 * Switches the home dial to its weather view. It sets the shared DialViews flags, recolours the
 * three dial buttons and hides the music controls, calendar bar, wheel and settings layout. It
 * then shows the temperature dial and gauge with a scale animation. Every view is read from the
 * HomeLayoutBuilder passed in, so that builder must hold the current home page's views.
 */
package app.listener;

import android.view.View;

import com.lw.hitech.uniquelauncher2.Launcher;

import app.home.DialViews;
import app.home.HomeLayoutBuilder;
import app.launcher.util.LauncherUtils;

/**
 * The dial's left button (code 9): the weather view, the third dial state beside
 * PanelClickListener's music (0) and settings (1). Only the weather flag is left true.
 */
public final class SizedClickListener implements View.OnClickListener {
    public final int dialSize;
    public final int code;
    public final HomeLayoutBuilder panel;

    public SizedClickListener(int dialSize, int code, HomeLayoutBuilder panel) {
        this.dialSize = dialSize;
        this.code = code;
        this.panel = panel;
    }

    @Override
    public final void onClick(View view) {
        HomeLayoutBuilder panel = this.panel;
        // All three flags are set together before any view changes, so exactly one flag stays
        // true.
        DialViews.musicShown = false;
        DialViews.settingsShown = false;
        DialViews.weatherShown = true;
        // Each dial button is handed the current theme colour from the launcher's settings.
        panel.leftDialButton.setText(Launcher.instance.getThemeColor());
        panel.centerDialButton.setText(Launcher.instance.getThemeColor());
        panel.rightDialButton.setText(Launcher.instance.getThemeColor());
        // The album button's visibility stands for the whole music group. The controls and song
        // texts are hidden only when it shows; otherwise they are taken as hidden already.
        if (panel.albumButtonLayout.getVisibility() == View.VISIBLE) {
            panel.playButtonLayout.setVisibility(View.GONE);
            panel.nextButtonLayout.setVisibility(View.GONE);
            panel.previousButtonLayout.setVisibility(View.GONE);
            panel.songsListButtonLayout.setVisibility(View.GONE);
            panel.repeatButtonLayout.setVisibility(View.GONE);
            panel.shuffleButtonLayout.setVisibility(View.GONE);
            panel.albumButtonLayout.setVisibility(View.GONE);
            panel.songNameText.setVisibility(View.GONE);
            panel.singerNameText.setVisibility(View.GONE);
        }
        panel.calendarBar.setVisibility(View.GONE);
        // clearAnimation drops any animation still attached, so none stays on the hidden view.
        panel.calendarBar.clearAnimation();
        panel.rotatingWheel.setVisibility(View.GONE);
        panel.rotatingWheel.clearAnimation();
        panel.settingsLayout.setVisibility(View.GONE);
        // The panels animate only when they were hidden, so a second tap leaves them alone.
        if (panel.temperatureDial.getVisibility() != View.VISIBLE) {
            panel.temperatureDial.setVisibility(View.VISIBLE);
            // With a dialSize of 600, the dial is animated with 300 and 0 and the gauge with 300
            // and 300.
            LauncherUtils.startScaleAnimation(panel.temperatureDial, this.dialSize / 2, 0);
            panel.temperatureGauge.setVisibility(View.VISIBLE);
            LauncherUtils.startScaleAnimation(panel.temperatureGauge, this.dialSize / 2, this.dialSize / 2);
        }
    }
}
