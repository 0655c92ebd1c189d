/*
 * Robolectric tests for the launcher's home page: what it shows at start, the three dial buttons,
 * page turning, shortcuts, the sliding all-apps panel, gestures and back handling. Eight apps
 * labelled App a to App h are installed before the Launcher is built, and the tests reach
 * individual views through its homeLayout. Input arrives in two ways: fling and doubleTap dispatch
 * straight to the current page, while swipe goes through the window's decor view so the whole
 * hierarchy, including the sliding panel, sees it. After each gesture the main looper idles for a
 * second so animations and posted work finish before the assertions.
 */
package com.lw.hitech.uniquelauncher2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.time.Duration;

import app.home.HomeLayoutBuilder;
import app.view.shape.PolygonView;
import app.widget.ArcsWidgetView;
import common.AppActions;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class HomePageTest {
    Launcher launcher;
    HomeLayoutBuilder home;

    @Before
    public void start() {
        for (String name : new String[]{"a", "b", "c", "d", "e", "f", "g", "h"}) {
            LauncherRunner.installApp("com.example." + name, "App " + name);
        }
        launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        home = launcher.homeLayout;
        // Idling after setup lets posted layout and initial work run, so isShown and screen
        // locations give meaningful answers.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void startShowsTheHomePage() {
        // home.homePage is the pager index of the home page; the other tests return to it after a
        // back press or a panel collapse.
        assertEquals(home.homePage, launcher.viewPager.getCurrentItem());
        assertTrue(Launcher.viewRegistry.clockView.isShown());
        assertTrue(Launcher.viewRegistry.clockView.minuteText.matches("\\d\\d"));
        assertTrue(home.dialLayout.isShown() && home.rotatingWheel.isShown() && home.calendarBar.isShown());
        // The dock holds the shortcuts with ids 4 to 6 and the arc strip holds those with ids 0 to
        // 3, each listed in child order.
        assertEquals("[4, 5, 6]", shortcutIds(home.dockPanel));
        assertEquals("[0, 1, 2, 3]", shortcutIds(songStrip()));
        assertEquals(SlidingUpPanelLayout.PanelState.COLLAPSED, launcher.slidingPanel.getPanelState());
    }

    @Test
    public void dialButtonsSwitchTheDialView() {
        String theme = launcher.getThemeColor();
        // Each dial button shows one group of views and hides the others, and only the pressed
        // button takes the theme colour; tints() lists the buttons as right, centre, left.
        home.rightDialButton.performClick();
        assertTrue(home.playButtonLayout.isShown() && home.songNameText.isShown());
        assertTrue(!home.rotatingWheel.isShown() && !home.calendarBar.isShown() && !home.temperatureDial.isShown());
        assertEquals(theme + " FFFFFF FFFFFF", tints());

        home.leftDialButton.performClick();
        assertTrue(home.temperatureDial.isShown() && home.temperatureGauge.isShown());
        assertTrue(!home.playButtonLayout.isShown() && !home.rotatingWheel.isShown());
        assertEquals("FFFFFF FFFFFF " + theme, tints());

        home.centerDialButton.performClick();
        assertTrue(home.rotatingWheel.isShown() && home.calendarBar.isShown());
        assertTrue(!home.temperatureDial.isShown() && !home.temperatureGauge.isShown());
        assertEquals("FFFFFF " + theme + " FFFFFF", tints());
    }

    @Test
    public void quotesAndNotesIconsTurnThePagesAndBackReturnsHome() {
        // Children 2 and 3 of the dial's parent turn the pager: child 2 goes to page 0 and child 3
        // to page 2.
        ViewGroup dial = (ViewGroup) home.leftDialButton.getParent();
        dial.getChildAt(2).performClick();
        assertEquals(0, launcher.viewPager.getCurrentItem());
        launcher.onBackPressed();
        assertEquals(home.homePage, launcher.viewPager.getCurrentItem());
        dial.getChildAt(3).performClick();
        assertEquals(2, launcher.viewPager.getCurrentItem());
        launcher.onBackPressed();
        assertEquals(home.homePage, launcher.viewPager.getCurrentItem());
    }

    @Test
    public void shortcutsAndTheAllAppsPanelStartApps() {
        PolygonView dockShortcut = (PolygonView) home.dockPanel.getChildAt(0);
        int[] at = new int[2];
        dockShortcut.getLocationOnScreen(at);
        // dx = dy = 0 makes swipe a tap at the centre of the first dock shortcut, in the screen
        // coordinates that getLocationOnScreen gives.
        swipe(at[0] + dockShortcut.getWidth() / 2, at[1] + dockShortcut.getHeight() / 2, 0, 0);
        assertEquals(dockShortcut.getConfiguredApp().packageName, shadowOf(launcher).getNextStartedActivity().getPackage());

        View strip = songStrip().getChildAt(0);
        strip.getLocationOnScreen(at);
        // Tapping the strip expands the all-apps panel.
        swipe(at[0] + strip.getWidth() / 2, at[1] + strip.getHeight() / 2, 0, 0);
        assertEquals(SlidingUpPanelLayout.PanelState.EXPANDED, launcher.slidingPanel.getPanelState());
        LinearLayout rows = (LinearLayout) ((ScrollView) launcher.allAppsLayout.getChildAt(0)).getChildAt(0);
        // There are nine rows for eight installed apps, and each must be shown and lie wholly
        // between 0 and screenHeight, so no row is cut off.
        assertEquals(9, rows.getChildCount());
        for (int i = 0; i < rows.getChildCount(); i++) {
            rows.getChildAt(i).getLocationOnScreen(at);
            assertTrue(rows.getChildAt(i).isShown() && at[1] >= 0 && at[1] + rows.getChildAt(i).getHeight() <= launcher.screenHeight);
        }
        rows.getChildAt(7).getLocationOnScreen(at);
        // The eighth row belongs to App h, the last label.
        swipe(at[0] + 100, at[1] + 20, 0, 0);
        assertEquals("com.example.h", shadowOf(launcher).getNextStartedActivity().getPackage());

        // A 600-pixel downward drag from the screen centre collapses the panel and leaves only the
        // base page in content.
        swipe(540, 960, 0, 600);
        assertEquals(SlidingUpPanelLayout.PanelState.COLLAPSED, launcher.slidingPanel.getPanelState());
        assertEquals(1, launcher.content.getChildCount());
        assertEquals(home.homePage, launcher.viewPager.getCurrentItem());
    }

    @Test
    public void gesturesOnAPage() {
        // A leftward fling of 600 px turns to page 2 and the next rightward one returns to page 1;
        // upward and downward flings open and close the all-apps panel.
        fling(-600, 0);
        assertEquals(2, launcher.viewPager.getCurrentItem());
        fling(600, 0);
        assertEquals(1, launcher.viewPager.getCurrentItem());
        fling(0, -600);
        assertEquals(SlidingUpPanelLayout.PanelState.EXPANDED, launcher.slidingPanel.getPanelState());
        fling(0, 600);
        assertEquals(SlidingUpPanelLayout.PanelState.COLLAPSED, launcher.slidingPanel.getPanelState());

        home.rightDialButton.performClick();
        // The theme is changed in settings only; the double tap is what makes the selected right
        // button take on 00FF00.
        Launcher.settings.putString(R.string.pref_key__theme_color, "00FF00");
        doubleTap();
        assertEquals("00FF00", home.rightDialButton.color);
    }

    @Test
    public void backRemovesThePostedPage() {
        // Posting and then committing puts the view into content as a second child; back removes
        // it and leaves the pager on the home page.
        AppActions.post(new View(launcher), "PAGE");
        AppActions.commit();
        assertEquals(2, launcher.content.getChildCount());
        launcher.onBackPressed();
        assertEquals(1, launcher.content.getChildCount());
        assertEquals(home.homePage, launcher.viewPager.getCurrentItem());
    }

    /**
     * Returns the first ArcsWidgetView among the background layout's children, or null if there is
     * none.
     */
    ArcsWidgetView songStrip() {
        for (int i = 0; i < home.backgroundLayout.getChildCount(); i++) {
            if (home.backgroundLayout.getChildAt(i) instanceof ArcsWidgetView) {
                return (ArcsWidgetView) home.backgroundLayout.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Children that are not PolygonView are skipped. Shortcuts with ids 4, 5 and 6 give "[4, 5,
     * 6]", and a group with no shortcuts gives "[]".
     */
    static String shortcutIds(ViewGroup group) {
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof PolygonView) {
                ids.append(ids.length() == 0 ? "" : ", ").append(((PolygonView) group.getChildAt(i)).getConfiguredApp().id);
            }
        }
        return "[" + ids + "]";
    }

    /**
     * The order is right, centre, left, matching the expected strings in
     * dialButtonsSwitchTheDialView.
     */
    String tints() {
        return home.rightDialButton.color + " " + home.centerDialButton.color + " " + home.leftDialButton.color;
    }

    // A swipe over the shown page, from its middle.
    void fling(float dx, float dy) {
        View page = launcher.viewPager.getChildAt(0);
        long t = SystemClock.uptimeMillis();
        // Starting at (540, 1500) with dx = -600, the stroke moves to x = 240 after 20 ms and ends
        // at x = -60 after 40 ms, a quick 600 px stroke.
        float x = 540, y = 1500;
        page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x + dx / 2, y + dy / 2, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    // A tap (dx = dy = 0) or a swipe on the screen, through the window as a finger gives it.
    void swipe(float x, float y, float dx, float dy) {
        // Dispatching to the decor view routes the event as the window would, so parents such as
        // the sliding panel can intercept it; x and y are window coordinates.
        View screen = launcher.getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x + dx / 2, y + dy / 2, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    void doubleTap() {
        View page = launcher.viewPager.getChildAt(0);
        long t = SystemClock.uptimeMillis();
        // Two taps at the same point, 100 ms apart, each lifted 10 ms after it went down.
        for (long at : new long[]{t, t + 100}) {
            page.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, 540, 1500, 0));
            page.dispatchTouchEvent(MotionEvent.obtain(at, at + 10, MotionEvent.ACTION_UP, 540, 1500, 0));
        }
    }
}
