/*
 * Drives the settings pages and dialogs inside a live Launcher, checking what they show and how
 * many pages remain on the launcher's content stack after taps and back presses. post pushes a
 * view through AppActions and commits it, then returns the child count of launcher.content. Each
 * test uses that count as its baseline, so a page closing shows as the count dropping. Several
 * tests set the shared AppState.pendingChange flag before pressing back, because the back handlers
 * read and clear it.
 */
package app.settings.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

import app.font.FontSettingsPage;
import common.AppActions;
import common.AppState;
import language.LanguageBackHandler;
import pages.BasePage;
import settings.FontSettingsTest;
import settings.PageHost;
import themes.ThemePage;
import themes.ThemeTilePage;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class SettingsDialogsTest {
    /**
     * A fresh Launcher for each test; its content container holds the stacked pages whose count
     * the tests compare.
     */
    Launcher launcher;

    @Before
    public void start() {
        this.launcher = Robolectric.buildActivity(Launcher.class).setup().get();
    }

    <T> List<T> all(View view, Class<T> type) {
        // Collects every descendant of the given type in FontSettingsTest.all's traversal order,
        // which the list indices below depend on.
        return FontSettingsTest.all(view, type, new ArrayList<>());
    }

    int post(View page) {
        // Committing at once makes the count read next include the posted page.
        AppActions.post(page, "TEST");
        AppActions.commit();
        return this.launcher.content.getChildCount();
    }

    @Test
    public void fontDialogShowsTheHiddenRowsAndATapClosesIt() {
        View dialog = new FontSettingsPage(1).build();
        int pages = post(dialog);
        List<TextView> rows = all(dialog, TextView.class);
        // Six text rows; the first and the last hold fixed strings that are compared verbatim.
        assertEquals(6, rows.size());
        assertEquals("gcBv7hGA3XwDh8+a+HJmHZE8YIV+J75tNcoK4MQUSyP1DYfPmVIXe/nsPUQRnxtATLe07tV5CA+yiS2RDAOvvYqji6QtpJU+8i8RDpjaB3NTE1mMyd0ULTtNGsccRCvbHetViEyX9Krz7hOje0tBSEjTVtl38+mDIFv9qfsBDmk=", rows.get(0).getText().toString());
        assertEquals("t0pEC5ktnxompMcVIEfcLcbqW+Cu41hL7y2HePubeq/G5wuCuJFRyZMjOhaC9OplpevbqAAaNsgq3jvKIMyIwi+5SumRqqDjAzfz8wOjrymx0xCBqL+PyZ7QutlmxlX9ZfsYwzphfj7ydrYIvZt5+mjkRCXXadIDREaPbBZGpwQ=", rows.get(5).getText().toString());
        // Tapping a middle row closes the dialog, taking exactly one page off the stack.
        rows.get(3).performClick();
        assertEquals(pages - 1, this.launcher.content.getChildCount());
        // Posting the same dialog again shows that a tap on the dialog's own view also closes it.
        post(dialog);
        dialog.performClick();
        assertEquals(pages - 1, this.launcher.content.getChildCount());
    }

    @Test
    public void passwordChangedCardShowsItsMessageAndContinueClosesTwoPages() {
        PasswordChangeDialog dialog = new PasswordChangeDialog();
        dialog.initValues();
        RelativeLayout main = new RelativeLayout(this.launcher);
        // The card is added as main's first child but starts GONE, so making it visible is left to
        // a later step.
        dialog.showPasswordChanged(main);
        assertSame(dialog.card, main.getChildAt(0));
        assertEquals(View.GONE, dialog.card.getVisibility());
        List<TextView> texts = all(dialog.card, TextView.class);
        assertEquals(this.launcher.getString(R.string.passChanged), texts.get(0).getText().toString());
        assertEquals("Continue", texts.get(1).getText().toString());
        // An extra page is posted below main, so Continue, which closes two pages, removes main
        // and that page and leaves the rest.
        post(new View(this.launcher));
        int pages = post(main);
        texts.get(1).performClick();
        assertEquals(pages - 2, this.launcher.content.getChildCount());
    }

    @Test
    public void settingsIconListsTheScreensAndBackGoesToTheListThenHome() {
        int home = this.launcher.content.getChildCount();
        // Tapping the home screen's settings entry opens the list of settings screens on top of
        // the stack.
        this.launcher.homeLayout.settingsLayout.performClick();
        View list = FontSettingsTest.top(this.launcher);
        // The rows sit inside the first child of the list page's second child, so this path
        // follows that page's layout.
        ViewGroup rows = (ViewGroup) ((ViewGroup) ((ViewGroup) list).getChildAt(1)).getChildAt(0);
        String labels = "";
        for (TextView label : all(rows, TextView.class)) labels += label.getText() + ";";
        assertEquals("Launcher font;Content font;Theme colour;Tiles;Language;", labels);
        // Expected screen types in row order; each opened screen is recognised by the class of the
        // top page's tag.
        Class<?>[] screens = {PageHost.class, PageHost.class, ThemePage.class, ThemeTilePage.class, LanguageBackHandler.class};
        for (int i = 0; i < screens.length; i++) {
            rows.getChildAt(i).performClick();
            assertTrue(screens[i].isInstance(FontSettingsTest.top(this.launcher).getTag()));
            // Back is pressed with a pending change every time, yet it must always return to the
            // same list view rather than going home.
            AppState.pendingChange = true;
            this.launcher.onBackPressed();
            assertSame(list, FontSettingsTest.top(this.launcher));
        }
        // the language list's back handler drops the pending change, and so does the list's
        assertFalse(AppState.pendingChange);
        // A final back from the list, again with a pending change, clears the flag and returns the
        // pager to its home page.
        AppState.pendingChange = true;
        this.launcher.onBackPressed();
        assertFalse(AppState.pendingChange);
        assertEquals(home, this.launcher.content.getChildCount());
        assertEquals(this.launcher.homeLayout.homePage, this.launcher.viewPager.getCurrentItem());
    }

    @Test
    public void backResetsTheStateAndClosesThePage() {
        for (View page : new View[]{new OptionItem().build(), new FontSettingsPage(0).build()}) {
            int pages = post(page);
            AppState.pendingChange = true;
            this.launcher.onBackPressed();
            assertFalse(AppState.pendingChange);
            assertEquals(pages - 1, this.launcher.content.getChildCount());
        }
    }

    @Test
    public void pendingChangeHandlerClosesItsPageOnlyWithAChangeToApply() {
        // With no change pending, back leaves the handler's page open.
        AppState.pendingChange = false;
        int pages = post(new PendingChangeHandler().build());
        this.launcher.onBackPressed();
        assertEquals(pages, this.launcher.content.getChildCount());
        // The stored launcher font becomes monospace, so applying the change must give the
        // temperature dial the same Typeface the launcher loads for that name.
        Launcher.settings.putString(R.string.pref_key__launcher_font, "monospace");
        AppState.pendingChange = true;
        this.launcher.onBackPressed();
        assertEquals(pages - 1, this.launcher.content.getChildCount());
        assertFalse(AppState.pendingChange);
        assertSame(this.launcher.loadTypeface("monospace"), this.launcher.homeLayout.temperatureDial.typeface);
    }

    @Test
    public void cellsHoldTheIconTintedInTheTextColourOrTheLabel() {
        SettingsRowFactory rows = new SettingsRowFactory();
        rows.build();
        PasswordChangeDialog dialog = new PasswordChangeDialog();
        dialog.build();
        LinearLayout parent = new LinearLayout(this.launcher);
        Drawable icon = this.launcher.getDrawable(R.drawable.ic_font_type);
        // textColor is kept as bare hex digits, so a '#' is prepended before parsing.
        int white = Color.parseColor("#" + rows.textColor);
        // Both factories' icon cells must show the same Drawable instance, tinted with the text
        // colour as FontSettingsTest.tint builds it.
        for (View cell : new View[]{rows.createIconRow(parent, icon, 300, 200), dialog.createIconItem(parent, icon, 300, 200)}) {
            ImageView image = all(cell, ImageView.class).get(0);
            assertSame(icon, image.getDrawable());
            assertEquals(FontSettingsTest.tint(white), image.getColorFilter());
        }
        for (View cell : new View[]{rows.createTextRow(parent, "Aa", 300, 200), dialog.createTextItem(parent, "Aa", 300, 200)}) {
            TextView label = all(cell, TextView.class).get(0);
            assertEquals("Aa", label.getText().toString());
            assertEquals(white, label.getCurrentTextColor());
        }
        // Every create call adds its cell to parent: two icon cells and two text cells.
        assertEquals(4, parent.getChildCount());
    }
}
