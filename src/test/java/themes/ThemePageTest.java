/*
 * Opens the theme screen (settings row 2) and checks its pages through touches. A colour tapped in
 * the grid becomes the theme colour, reaching a registered TextStyleable and the calendar widget's
 * paint. The icon-padding bar stores the padding that a dock shortcut then draws its icon with. A
 * drag on the bar moves only the bar, while a fling beside it turns the pager. find() and fling()
 * are reused by ThemeTilePageTest.
 */
package themes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.lw.hitech.uniquelauncher2.Launcher;
import com.lw.hitech.uniquelauncher2.LauncherRunner;
import com.lw.hitech.uniquelauncher2.R;

import app.widget.CalendarWidgetView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import colors.ColorTiles;
import icons.IconPaddingSeekBar;
import pickers.ColorGridView;
import settings.FontSettingsTest;
import shapes.BaseShapeView;
import styling.TextStyleable;
import androidx.viewpager.widget.ViewPager;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ThemePageTest {
    Launcher launcher;

    @Before
    public void start() {
        // Eight apps are installed before the launcher is built, so it starts with them already
        // present.
        for (String name : new String[]{"a", "b", "c", "d", "e", "f", "g", "h"}) {
            LauncherRunner.installApp("com.example." + name, "App " + name);
        }
        launcher = Robolectric.buildActivity(Launcher.class).setup().get();
    }

    /**
     * Returns the first match depth-first, the view itself included, or null when the subtree has
     * none.
     */
    static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        // The instanceof test in the loop condition ends the loop at once for a plain View, which
        // has no children to walk.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    // A user's swipe of dx from (x, y) on the view.
    static void fling(View view, float x, float y, float dx) {
        // All three events share t as their down time, with the move at half the distance after 20
        // ms and the up at the full distance after 40 ms. For example, (900, 1500, -600) goes
        // through x 900, 600 and 300, a leftward swipe.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x + dx / 2, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, x + dx, y, 0));
    }

    @Test
    public void aColourTappedInTheGridBecomesTheThemeColour() {
        String[] seen = new String[1];
        // The recorder keeps the last text it is given, so the test can see which colour reaches
        // registered TextStyleables.
        Launcher.viewRegistry.register(new TextStyleable() {
            public void setText(String value) { seen[0] = value; }
            public void setTypeface(Typeface typeface) { }
            public void refresh() { }
        });
        ThemePage page = (ThemePage) FontSettingsTest.open(launcher, 2).getTag();
        ColorGridView grid = find((View) ColorTiles.pages.get(0), ColorGridView.class);
        // The 14 cells are laid out seven to a row. Cell 6 shares cell 0's top, and cell 7 starts
        // the second row under cell 0, one gap of 0.02 × gridWidth below it.
        assertEquals(14, grid.cells.size());
        RectF first = (RectF) grid.cells.get(0), seventh = (RectF) grid.cells.get(6), eighth = (RectF) grid.cells.get(7);
        assertEquals(first.top, seventh.top, 0);
        assertEquals(first.left, eighth.left, 0);
        assertEquals(first.bottom + 0.02f * page.gridWidth, eighth.top, 0.01);
        long now = SystemClock.uptimeMillis();
        // A down and up at the eighth cell's centre count as a tap on it, and that cell is
        // expected to give "FFFFFF".
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, eighth.centerX(), eighth.centerY(), 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, eighth.centerX(), eighth.centerY(), 0));
        assertEquals("FFFFFF", launcher.getThemeColor());
        assertEquals("FFFFFF", seen[0]);
        CalendarWidgetView week = Launcher.viewRegistry.dotArcView;
        // The widget is drawn first, so the paint colour is read as it stands once the widget has
        // drawn.
        week.draw(new Canvas(Bitmap.createBitmap(1080, 300, Bitmap.Config.ARGB_8888)));
        assertEquals(Color.WHITE, week.strokePaint.getColor());
    }

    @Test
    public void theIconPaddingBarStoresThePaddingTheShortcutsDrawWith() {
        // The padding is stored before the screen opens, so the bar must start at 4.
        Launcher.settings.putInt(R.string.pref_key__icon_padding, 4);
        View screen = FontSettingsTest.open(launcher, 2);
        ThemePage page = (ThemePage) screen.getTag();
        ViewPager pager = find(screen, ViewPager.class);
        View colours = pager.getChildAt(0);
        long t = SystemClock.uptimeMillis();
        // Down at x 900, a move to 600 and an up at 300 make a leftward swipe that turns the pager
        // to page 1.
        colours.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 900, 1500, 0));
        colours.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 600, 1500, 0));
        colours.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 300, 1500, 0));
        assertEquals(1, pager.getCurrentItem());
        IconPaddingSeekBar bar = find(pager.getChildAt(0), IconPaddingSeekBar.class);
        assertEquals(4, bar.getProgress());
        BaseShapeView shape = find(launcher.homeLayout.dockPanel, BaseShapeView.class);
        ColorDrawable icon = new ColorDrawable();
        // A known drawable is registered as the icon of the shape's app, so its bounds can be read
        // once the shape has drawn.
        shadowOf(launcher.getPackageManager()).setApplicationIcon(shape.getConfiguredApp().packageName, icon);
        bar.setProgress(10);
        assertEquals(10, Launcher.settings.getInt(R.string.pref_key__icon_padding, 0));
        assertEquals(10, page.themeConfig.iconPadding);
        shape.draw(new Canvas(Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)));
        int size = shape.layoutParams.iconSize;
        // The icon is 70% of iconSize less a 10% padding on each side, with integer division. With
        // iconSize 100 that is 70 − 2 × 10 = 50.
        assertEquals(size * 70 / 100 - 2 * (size * 10 / 100), icon.getBounds().width());
    }

    @Test
    public void aDragOnThePaddingBarChangesOnlyThePaddingAndAFlingBesideItTurnsThePage() {
        ThemePage page = (ThemePage) FontSettingsTest.open(launcher, 2).getTag();
        // Pending main-looper work is run for a second, so the screen has settled before any
        // touches arrive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Touches go to the root view, so they pass through every parent's dispatch as a real
        // finger's would.
        View screen = page.rootLayout.getRootView();
        ViewPager pager = find(page.rootLayout, ViewPager.class);
        fling(screen, 900, 1500, -600);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        IconPaddingSeekBar bar = find(pager, IconPaddingSeekBar.class);
        int[] at = new int[2];
        bar.getLocationOnScreen(at);
        // The drag starts 30px inside the bar at its vertical middle and moves 600px right. It
        // must move the bar and leave the pager on page 1.
        fling(screen, at[0] + 30, at[1] + bar.getHeight() / 2f, 600);
        assertEquals(1, pager.getCurrentItem());
        // Progress must be above 10 after the rightward drag.
        assertTrue(bar.getProgress() > 10);
        assertEquals(bar.getProgress(), Launcher.settings.getInt(R.string.pref_key__icon_padding, 0));
        // The same rightward fling starting at x 300, away from the bar, turns the pager back to
        // page 0.
        fling(screen, 300, 1500, 600);
        assertEquals(0, pager.getCurrentItem());
    }
}
