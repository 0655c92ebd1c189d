/*
 * Opens the tile screen (settings row 3) and checks that its app checkboxes change the preview
 * grid. After a leftward fling, the second page's apply control stores the selection as a
 * comma-joined key list, which a newly opened tile screen reads back.
 */
package themes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.lw.hitech.uniquelauncher2.Launcher;
import com.lw.hitech.uniquelauncher2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import pickers.TilePreviewView;
import settings.FontSettingsTest;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ThemeTilePageTest {
    @Test
    public void tappedTilesChangeThePreviewAndAFlingLeftShowsItsApplyThatStoresThem() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        ThemeTilePage page = (ThemeTilePage) FontSettingsTest.open(launcher, 3).getTag();
        // The stub RecyclerView keeps a row for every item in its list layout, so all 16 rows can
        // be counted and tapped.
        ViewGroup rows = ThemePageTest.find((ViewGroup) page.pages.get(0), RecyclerView.class).list;
        assertEquals(16, rows.getChildCount());
        CheckBox phone = (CheckBox) rows.getChildAt(0), ninth = (CheckBox) rows.getChildAt(8);
        assertEquals("Phone", phone.getText().toString());
        assertTrue(phone.isChecked());
        assertFalse(ninth.isChecked());
        TilePreviewView preview = (TilePreviewView) page.preview;
        // Eight apps are checked at first, and the preview has 2 rows. Unchecking Phone leaves 7
        // and 1 row, and checking the ninth item brings 8 and 2 rows back.
        assertEquals(2, preview.grid.rows);

        phone.performClick();
        assertFalse(page.selectedItems.contains("default_phone"));
        assertEquals(1, preview.grid.rows);
        ninth.performClick();
        assertEquals(2, preview.grid.rows);
        // A newly checked app is appended at the end of the grid, index 7 here.
        assertEquals("com_google_android_youtube", preview.grid.items.get(7));

        // Main-looper work is run for a second before the fling, so the page has settled first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ThemePageTest.fling(page.rootLayout.getRootView(), 900, 600, -600);
        assertTrue(((View) page.pages.get(1)).isShown());
        ((ViewGroup) page.container.getChildAt(1)).getChildAt(0).performClick();
        // The keys are stored comma-joined in grid order: default_phone is gone and the YouTube
        // key is last, where it was appended.
        assertEquals("default_messaging,default_camera,com_netflix_mediaclient,com_facebook_katana,com_instagram_android,"
                + "com_snapchat_android,com_whatsapp,com_google_android_youtube", Launcher.settings.getString(R.string.pref_key__tile_apps, null));
        ThemeTilePage again = (ThemeTilePage) FontSettingsTest.open(launcher, 3).getTag();
        // A newly opened tile screen loads the same selection that apply stored.
        assertEquals(page.selectedItems, again.selectedItems);
    }
}
