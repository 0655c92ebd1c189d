/*
 * Handles taps on the home panel's controls, with the action number fixed at construction choosing
 * what a tap does. Actions 0 and 1 switch the dial area between the music controls and the
 * settings view. They do it by changing the visibility of views held by the HomeLayoutBuilder and
 * by setting the static DialViews flags, so exactly one of musicShown, settingsShown and
 * weatherShown is true afterwards. Actions 2 and 3 move the launcher's view pager, action 4 runs
 * AppActions.performAction, and any other number expands the sliding panel.
 */
package app.home;

import android.view.View;

import com.lw.hitech.uniquelauncher2.Launcher;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import common.AppActions;

import app.launcher.util.LauncherUtils;

public final class PanelClickListener implements View.OnClickListener {
  /**
   * Selects the branch in onClick; 0 to 4 have their own cases and every other value falls to the
   * default.
   */
  public final int action;
  public final HomeLayoutBuilder panel;
  public PanelClickListener(HomeLayoutBuilder panel, int action) {
    this.action = action;
    this.panel = panel;
  }
  @Override
  public final void onClick(View view) {
    HomeLayoutBuilder panel = this.panel;
    switch (action) {
      case 0:
        panel.temperatureGauge.setVisibility(View.GONE);
        panel.temperatureGauge.clearAnimation();
        panel.temperatureDial.setVisibility(View.GONE);
        panel.temperatureDial.clearAnimation();
        DialViews.settingsShown = false;
        DialViews.weatherShown = false;
        DialViews.musicShown = true;
        panel.rightDialButton.setText(Launcher.instance.getThemeColor());
        panel.leftDialButton.setText(Launcher.instance.getThemeColor());
        panel.centerDialButton.setText(Launcher.instance.getThemeColor());
        // Visibility 0 is View.VISIBLE and 8 is View.GONE. The music controls are revealed and
        // musicView's zoom-out animation is started only when the album button is not already
        // visible, so a repeated tap leaves them alone and does not restart the animation.
        if (panel.albumButtonLayout.getVisibility() != 0) {
          panel.playButtonLayout.setVisibility(0);
          panel.nextButtonLayout.setVisibility(0);
          panel.previousButtonLayout.setVisibility(0);
          panel.songsListButtonLayout.setVisibility(0);
          panel.repeatButtonLayout.setVisibility(0);
          panel.shuffleButtonLayout.setVisibility(0);
          panel.albumButtonLayout.setVisibility(0);
          panel.songNameText.setVisibility(0);
          panel.singerNameText.setVisibility(0);
          panel.musicView.startAnimation(panel.zoomOutAnimation);
        }
        panel.calendarBar.setVisibility(View.GONE);
        panel.calendarBar.clearAnimation();
        panel.rotatingWheel.setVisibility(8);
        panel.rotatingWheel.clearAnimation();
        panel.settingsLayout.setVisibility(8);
        return;
      case 1:
        DialViews.settingsShown = true;
        DialViews.weatherShown = false;
        DialViews.musicShown = false;
        panel.centerDialButton.setText(Launcher.instance.getThemeColor());
        panel.leftDialButton.setText(Launcher.instance.getThemeColor());
        panel.rightDialButton.setText(Launcher.instance.getThemeColor());
        // The gauge is hidden on the dial's visibility alone, without checking the gauge itself.
        if (panel.temperatureDial.getVisibility() == View.VISIBLE) {
          panel.temperatureGauge.setVisibility(View.GONE);
          panel.temperatureGauge.clearAnimation();
          panel.temperatureDial.setVisibility(View.GONE);
          panel.temperatureDial.clearAnimation();
        }
        if (panel.albumButtonLayout.getVisibility() == 0) {
          panel.playButtonLayout.setVisibility(8);
          panel.nextButtonLayout.setVisibility(8);
          panel.previousButtonLayout.setVisibility(8);
          panel.songsListButtonLayout.setVisibility(8);
          panel.repeatButtonLayout.setVisibility(8);
          panel.shuffleButtonLayout.setVisibility(8);
          panel.albumButtonLayout.setVisibility(8);
          panel.songNameText.setVisibility(8);
          panel.singerNameText.setVisibility(8);
        }
        // The settings views are shown and animated only when the rotating wheel is hidden, so a
        // second tap while settings are open changes nothing here. For screenWidth 1080 the
        // calendar bar's animation gets 360 and 0, and the wheel's gets 360 and 1080.
        if (panel.rotatingWheel.getVisibility() != 0) {
          panel.settingsLayout.setVisibility(0);
          panel.calendarBar.setVisibility(View.VISIBLE);
          LauncherUtils.startScaleAnimation(panel.calendarBar, Launcher.instance.screenWidth / 3, 0);
          panel.rotatingWheel.setVisibility(0);
          LauncherUtils.startScaleAnimation(panel.rotatingWheel, Launcher.instance.screenWidth / 3, Launcher.instance.screenWidth);
        }
        return;
      case 2:
        Launcher.instance.viewPager.setCurrentItem(0);
        return;
      case 3:
        // notesPage is read from the panel on each tap, so the target page follows that field's
        // current value.
        Launcher.instance.viewPager.setCurrentItem(panel.notesPage);
        return;
      case 4:
        AppActions.performAction();
        return;
      default:
        Launcher.instance.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
    }
  }
}
