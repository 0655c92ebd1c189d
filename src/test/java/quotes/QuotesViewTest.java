/*
 * Runs the quotes view inside a Launcher built by Robolectric and checks that previous and next
 * move through AppState.quotes with wrap-around at both ends. It also checks that the quote
 * reached is still shown after a new Launcher is built, and that copy and share act on the quote
 * currently shown. start() builds the activity and takes the quotes view from
 * Launcher.viewRegistry; tests call it again mid-test to stand for a restart. assertShows reads
 * the shown text, author and picture out of the holder views and compares them with the quote at
 * an index.
 */
package quotes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.widget.ImageView;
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
import org.robolectric.shadows.ShadowToast;

import common.AppState;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class QuotesViewTest {
    Launcher launcher;
    QuotesView quotes;

    @Before
    public void start() {
        this.launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        this.quotes = Launcher.viewRegistry.quotesView;
    }

    // the view a holder keeps as the first child of its first child, as the page builds it
    static <T> T shown(RelativeLayout holder) {
        // The cast is unchecked: T is whatever the caller names, so a holder laid out differently
        // fails only with a ClassCastException at the caller.
        return (T) ((RelativeLayout) holder.getChildAt(0)).getChildAt(0);
    }

    void assertShows(int index, int picture) {
        Quote quote = AppState.quotes.get(index);
        assertEquals(quote.text, QuotesViewTest.<TextView>shown(this.quotes.getQuoteDataBV()).getText().toString());
        assertEquals(quote.author, QuotesViewTest.<TextView>shown(this.quotes.getAuthorNameBV()).getText().toString());
        // The shadow reports the resource id the drawable was loaded from, so the picture is
        // compared as an R.drawable id rather than as pixels.
        assertEquals(picture, shadowOf(QuotesViewTest.<ImageView>shown(this.quotes.getAuthorImageBV()).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void navigationWrapsAndIsKeptForTheNextStart() {
        assertShows(0, R.drawable.quote_apj);
        // From index 0, previous wraps to the last quote, size() - 1, and next from there wraps
        // back to 0.
        this.quotes.getPreviousButtonBV().performClick();
        assertShows(AppState.quotes.size() - 1, R.drawable.quote_steve_jobs);
        this.quotes.getNextButtonBV().performClick();
        assertShows(0, R.drawable.quote_apj);
        this.quotes.getNextButtonBV().performClick();
        assertShows(1, R.drawable.quote_william_shakespeare);

        // A fresh Launcher still shows index 1, so the position lives in state that outlasts the
        // activity rather than in the view.
        start();
        assertShows(1, R.drawable.quote_william_shakespeare);
    }

    @Test
    public void copyAndShareTheShownQuote() {
        this.quotes.getNextButtonBV().performClick();
        Quote quote = AppState.quotes.get(1);
        this.quotes.getCopyButtonBV().performClick();
        ClipboardManager clipboard = this.launcher.getSystemService(ClipboardManager.class);
        assertEquals(quote.text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // ShadowToast records toasts, so the confirmation is checked by its text without any
        // window showing.
        assertEquals(this.launcher.getString(R.string.copied), ShadowToast.getTextOfLatestToast());

        this.quotes.getShareButtonBV().performClick();
        Intent chooser = shadowOf(this.launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        // The shared text joins text and author with " - "; a quote "Be yourself" by "Wilde" would
        // be sent as "Be yourself - Wilde".
        assertEquals(quote.text + " - " + quote.author, send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
