/*
 * Opens settings screens through the launcher's own taps and checks the font pages. The
 * launcher-font and content-font rows each store the chosen font under their own preference key,
 * and the launcher font reaches the home dial and clock. The size radio buttons store a level and
 * resize a sample. The static helpers are shared with other tests: open() taps the settings icon
 * and then a row of the settings list, and it returns top(), the last child of launcher.content,
 * which is where each opened screen is expected to land. A screen's tag holds the object that
 * built it, which is how the tests reach its title, tabs and pages.
 */
package settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lw.hitech.uniquelauncher2.Launcher;
import com.lw.hitech.uniquelauncher2.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.settings.dialog.SettingsRowFactory;
import app.widget.ClockView;
import common.AppState;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class FontSettingsTest {
    Launcher launcher;

    @Before
    public void start() {
        this.launcher = Robolectric.buildActivity(Launcher.class).setup().get();
    }

    /**
     * Walks depth-first, parent before children, and includes the view itself. Tests index into
     * the result, as with rows.get(2), so this order is part of what they check. The same list is
     * filled and returned, so callers pass a new one each time.
     */
    public static <T> List<T> all(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) found.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all(((ViewGroup) view).getChildAt(i), type, found);
        }
        return found;
    }

    public static PorterDuffColorFilter tint(int color) {
        // This is the SRC_ATOP filter the tab icons are expected to carry, built here so that the
        // expected and actual filters can be compared.
        return new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    static ImageView icon(TabLayout tabs, int tab) {
        // Takes the first ImageView found inside the tab, which the checks treat as the tab's
        // icon.
        return all(tabs.getTab(tab), ImageView.class, new ArrayList<>()).get(0);
    }

    public static View top(Launcher launcher) {
        // This holds only while each opened screen is appended as the last child of content.
        return launcher.content.getChildAt(launcher.content.getChildCount() - 1);
    }

    /** Taps the dial's settings icon, then the settings list's row; gives the screen shown. */
    public static View open(Launcher launcher, int row) {
        launcher.homeLayout.settingsLayout.performClick();
        // The list screen's tag is its SettingsRowFactory; the rows sit in the first child of
        // rootLayout's second child.
        SettingsRowFactory list = (SettingsRowFactory) top(launcher).getTag();
        ((ViewGroup) ((ViewGroup) list.rootLayout.getChildAt(1)).getChildAt(0)).getChildAt(row).performClick();
        return top(launcher);
    }

    @Test
    public void launcherFontRowOpensFontTabsAndChosenFontReachesHome() {
        PageHost host = (PageHost) open(this.launcher, 0).getTag();
        TabLayout tabs = (TabLayout) host.rootLayout.getChildAt(1);
        ViewPager pager = (ViewPager) host.rootLayout.getChildAt(2);
        // getThemeColor gives hex without a '#', such as "FFFFFF", so one is prefixed before
        // parsing.
        int theme = Color.parseColor("#" + this.launcher.getThemeColor());
        assertEquals("Font Type", host.titleView.getText().toString());
        // The selected tab's icon carries the theme tint and the others carry white; the checks
        // after the tab-1 tap confirm that this tint moves with the selection.
        assertEquals(tint(theme), icon(tabs, 0).getColorFilter());
        tabs.getTab(1).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertEquals("Font Size", host.titleView.getText().toString());
        assertEquals(tint(theme), icon(tabs, 1).getColorFilter());
        assertEquals(tint(Color.WHITE), icon(tabs, 0).getColorFilter());

        tabs.getTab(0).performClick();
        List<TextView> rows = all(pager, TextView.class, new ArrayList<>());
        assertEquals("Serif", rows.get(2).getText().toString());
        rows.get(2).performClick();
        assertEquals("serif", Launcher.settings.getString(R.string.pref_key__launcher_font, null));
        // assertSame proves that the dial holds the very Typeface object that
        // loadTypeface("serif") returns, not just an equal font.
        assertSame(this.launcher.loadTypeface("serif"), this.launcher.homeLayout.temperatureDial.typeface);
        ClockView clock = Launcher.viewRegistry.clockView;
        // The clock is drawn before its paint is read, so the check covers the typeface as it
        // stands once the clock has drawn.
        clock.draw(new Canvas(Bitmap.createBitmap(400, 120, Bitmap.Config.ARGB_8888)));
        assertSame(this.launcher.loadTypeface("serif"), clock.textPaint.getTypeface());
    }

    @Test
    public void contentFontRowStoresTheChosenFontAsTheContentFont() {
        List<TextView> rows = all(((PageHost) open(this.launcher, 1).getTag()).rootLayout.getChildAt(2), TextView.class, new ArrayList<>());
        assertEquals("Monospace", rows.get(3).getText().toString());
        rows.get(3).performClick();
        assertEquals("monospace", Launcher.settings.getString(R.string.pref_key__app_font, null));
        // Picking a content font must not set the launcher font key; the null default shows that
        // the key is still unset.
        assertEquals(null, Launcher.settings.getString(R.string.pref_key__launcher_font, null));
    }

    @Test
    public void fontSizeButtonsStoreTheLevelAndRestyleTheSample() {
        // kind 0's size page is MultiPageAdapter's, kind 1's is FontSettingsPage(0)
        for (int kind = 0; kind < 2; kind++) {
            // The level and pendingChange are reset on each pass, so the second kind starts from
            // the same state as the first.
            Launcher.settings.putInt(R.string.pref_key__font_size, 0);
            AppState.pendingChange = false;
            PageHost host = (PageHost) open(this.launcher, kind).getTag();
            // Index 1 is the size page, the second page of the screen's pager.
            View page = (View) host.pages.get(1);
            List<RadioButton> buttons = all(page, RadioButton.class, new ArrayList<>());
            TextView sample = all(page, TextView.class, new ArrayList<>()).get(0);
            assertTrue(buttons.get(0).isChecked());
            // Level 0 gives a 60px sample. Checking the third button stores level 1 and gives
            // 72px, and the second button then stores level 2, so the buttons are not in level
            // order.
            assertEquals(60f, sample.getTextSize(), 0.1f);
            buttons.get(2).setChecked(true);
            // Checking one button clears the others, as a radio group does.
            assertFalse(buttons.get(0).isChecked() || buttons.get(1).isChecked());
            assertEquals(1, this.launcher.getFontSizeType());
            assertEquals(72f, sample.getTextSize(), 0.1f);
            assertTrue(AppState.pendingChange);
            buttons.get(1).setChecked(true);
            assertFalse(buttons.get(2).isChecked());
            assertEquals(2, this.launcher.getFontSizeType());

            // Reopening reads the stored level 2 back, so the second button starts checked.
            host = (PageHost) open(this.launcher, kind).getTag();
            buttons = all((View) host.pages.get(1), RadioButton.class, new ArrayList<>());
            assertTrue(buttons.get(1).isChecked());
            assertFalse(buttons.get(0).isChecked() || buttons.get(2).isChecked());
        }
    }

}
