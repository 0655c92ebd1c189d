/*
 * Checks that LauncherUtils.createStyleForType gives each listed type number its ThemeStyle
 * palette, with an unlisted type such as 99 falling back to palette 0, and that type 19 gives a
 * six-entry GradientStyle instead.
 */
package style;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import app.launcher.util.LauncherUtils;
import themes.ThemeEntry;
import themes.ThemeSet;

@RunWith(RobolectricTestRunner.class)
public class ThemeStyleTest {
    @Test
    public void eachTypeGetsItsStyle() {
        // type, palette; 99 is unlisted
        int[][] types = {{0, 0}, {1, 6}, {2, 7}, {3, 10}, {5, 11}, {13, 1}, {15, 2}, {16, 3}, {17, 4}, {18, 5}, {33, 8}, {35, 9}, {99, 0}};
        for (int[] type : types) {
            ThemeSet style = LauncherUtils.createStyleForType(type[0]);
            // The style's colour list must hold the whole palette in order.
            assertEquals(Arrays.asList(ThemeStyle.PALETTES[type[1]]), style.colors);
            // Entry 1 holds palette items 7 to 13, since copyOfRange stops before its end index of
            // 14.
            assertArrayEquals(Arrays.copyOfRange(ThemeStyle.PALETTES[type[1]], 7, 14), ((ThemeEntry) style.entries.get(1)).colors);
        }
        // Type 19 is not in the table: it builds a GradientStyle, and the cast fails if any other
        // class comes back.
        GradientStyle gradient = (GradientStyle) LauncherUtils.createStyleForType(19);
        assertEquals(6, gradient.entries.size());
        assertArrayEquals(new String[]{"2C2C2C", "000000", "435DB2", "FF4500", "1E90FF"}, ((ThemeEntry) gradient.entries.get(3)).colors);
        assertEquals("Electric Lines", gradient.name);
    }
}
