/*
 * Drives the language list on settings page 4. Tapping a row must store its name and code, show a
 * toast, switch the app locale and rebuild the pager while keeping the Launcher alive. Rows follow
 * the order of the language_names and language_codes arrays, which the test pairs by index. A view
 * holder built over a card that was never bound ends the activity instead.
 */
package language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lw.hitech.uniquelauncher2.Launcher;
import com.lw.hitech.uniquelauncher2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import cards.ClickableCardView;
import settings.FontSettingsTest;
import androidx.viewpager.widget.PagerAdapter;

@RunWith(RobolectricTestRunner.class)
public class LanguageAdapterTest {
    @Test
    public void tappedLanguageIsStoredAndTheLauncherReloadsInIt() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        String[] names = launcher.getResources().getStringArray(R.array.language_names);
        String[] codes = launcher.getResources().getStringArray(R.array.language_codes);
        RecyclerView list = FontSettingsTest.all(FontSettingsTest.open(launcher, 4), RecyclerView.class, new ArrayList<>()).get(0);
        // There is one row per entry in language_names.
        assertEquals(names.length, list.list.getChildCount());
        assertEquals(names[1], ((TextView) ((ViewGroup) list.list.getChildAt(1)).getChildAt(0)).getText().toString());

        PagerAdapter pages = launcher.viewPager.getAdapter();
        list.list.getChildAt(1).performClick();
        assertEquals(names[1], Launcher.settings.getString(R.string.pref_key__language_name, null));
        assertEquals(codes[1], Launcher.settings.getString(R.string.pref_key__language_code, null));
        assertEquals("Language set", ShadowToast.getTextOfLatestToast());
        assertEquals(codes[1], launcher.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // A different adapter instance shows the pages were rebuilt for the new locale, while the
        // activity itself must not finish.
        assertNotSame(pages, launcher.viewPager.getAdapter());
        assertFalse(launcher.isFinishing());

        // a row never bound has no position: the launcher gives up
        ClickableCardView card = new ClickableCardView(100, 100, 2, launcher, "FFFF00");
        // The card's single TextView child mirrors a row's layout, in which child 0 holds the
        // language name.
        card.addView(new TextView(launcher));
        new LanguageViewHolder((LanguageAdapter) list.adapter, card).onClick(card);
        assertTrue(launcher.isFinishing());
    }
}
