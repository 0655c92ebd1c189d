/*
 * Draws a TileGridView of the default apps into a real bitmap (NATIVE graphics mode) and checks
 * pixels. The corner is left transparent, a cell area is opaque, and each of the eight tiles shows
 * an outline in the theme colour near its top and yellow pixels at its middle. A second test
 * checks that each default key gives the expected AppHandler and that a tap launches the installed
 * app's package.
 */
package ui.tiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;

import com.lw.hitech.uniquelauncher2.Launcher;
import com.lw.hitech.uniquelauncher2.LauncherRunner;
import com.lw.hitech.uniquelauncher2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;

import app.launcher.util.LauncherUtils;
import core.AppHandler;
import handlers.PhoneAppHandler;
import handlers.WhatsAppAppHandler;
import style.ThemeStyle;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TileGridViewTest {
    // how many pixels of the box are near the colour
    static int count(Bitmap bitmap, int color, float left, float top, float right, float bottom) {
        // A pixel counts when the sum of its red, green and blue differences from the colour is
        // under 90, and alpha is ignored. For example, (230, 10, 10) against red gives 25 + 10 +
        // 10 = 45, so it counts.
        int n = 0;
        for (int x = (int) left; x < right; x++) {
            for (int y = (int) top; y < bottom; y++) {
                int p = bitmap.getPixel(x, y);
                n += Math.abs(Color.red(p) - Color.red(color)) + Math.abs(Color.green(p) - Color.green(color))
                        + Math.abs(Color.blue(p) - Color.blue(color)) < 90 ? 1 : 0;
            }
        }
        return n;
    }

    @Test
    public void tilesDrawTheirOutlineAndNameInTheirCells() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        // The theme colour is set to red before the grid is built, so the outlines are looked for
        // in red.
        Launcher.settings.putString(R.string.pref_key__theme_color, "FF0000");
        ArrayList items = new ArrayList();
        LauncherUtils.addDefaultApps(items);
        TileGridView grid = new TileGridView(launcher, 1000, 600, items, new ThemeStyle(0), 2);
        Bitmap bitmap = Bitmap.createBitmap(1000, 600, Bitmap.Config.ARGB_8888);
        grid.draw(new Canvas(bitmap));
        // The top-left corner is left fully transparent while a point in the left middle is
        // opaque, so the grid does not fill its whole rectangle.
        assertEquals(0, Color.alpha(bitmap.getPixel(2, 2)));
        assertEquals(255, Color.alpha(bitmap.getPixel(20, 300)));
        assertEquals(8, grid.tileViews.size());
        for (int i = 0; i < 8; i++) {
            RectF cell = (RectF) grid.cells.get(i);
            // The outline is looked for 0.866 × half the cell width above the centre. A 200-wide
            // cell centred at y 150 puts it at 150 − 86.6 = 63.4.
            float edge = cell.centerY() - cell.width() / 2 * 0.866f;
            // At least one red-ish pixel must lie in a 10×6 box around that point.
            assertTrue(count(bitmap, Color.RED, cell.centerX() - 5, edge - 3, cell.centerX() + 5, edge + 3) > 0);
            // More than ten yellow-ish pixels must lie in a band 20px high across the cell's
            // middle, inset 20px from each side.
            assertTrue(count(bitmap, Color.YELLOW, cell.left + 20, cell.centerY() - 10, cell.right - 20, cell.centerY() + 10) > 10);
        }
    }

    @Test
    public void keysGiveTheirHandlerAndATapLaunchesItsApp() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        ArrayList<String> keys = new ArrayList<>();
        LauncherUtils.addDefaultApps(keys);
        for (String key : keys) {
            AppHandler handler = LauncherUtils.createAppHandler(key, launcher, null);
            // The message names the failing key; the handler is a PhoneAppHandler exactly when the
            // key is default_phone.
            assertEquals(key, key.equals("default_phone"), handler instanceof PhoneAppHandler);
            // Every other key names its package with dots turned into underscores, so
            // "com_whatsapp" gives "com.whatsapp".
            assertTrue(key, key.startsWith("default_") || handler.packageName.equals(key.replace('_', '.')));
        }
        assertTrue(LauncherUtils.createAppHandler("com_whatsapp", launcher, null) instanceof WhatsAppAppHandler);
        // An unknown key still gives a handler, a PhoneAppHandler.
        assertTrue(LauncherUtils.createAppHandler("unknown", launcher, null) instanceof PhoneAppHandler);
        // WhatsApp is installed first, so the tap has a package to launch.
        LauncherRunner.installApp("com.whatsapp", "WhatsApp");
        LauncherUtils.createAppHandler("com_whatsapp", launcher, null).performClick();
        assertEquals("com.whatsapp", shadowOf(launcher).getNextStartedActivity().getComponent().getPackageName());
    }
}
