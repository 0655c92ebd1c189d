/*
 * Handles taps on the copy and share controls of the quote display. The owner ValueHolder supplies
 * the preference store in its second slot and the context in its third. The current quote index
 * read from the store selects an entry from AppState.quotes. Mode 0 copies that quote's text to
 * the clipboard and shows a confirmation toast. Any other mode sends the text and author through a
 * share chooser.
 */
package quotes;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import common.ValueHolder;

import com.lw.hitech.uniquelauncher2.R;

import common.AppState;
import common.PreferenceStore;

public final class QuoteActionListener implements View.OnClickListener
{
  public final ValueHolder             owner;
  public final int             mode;

  public QuoteActionListener (final ValueHolder owner, final int mode)
  {
    this.mode = mode;
    this.owner = owner;
  }

  // Mode 0 copies the current quote, any other mode shares it
  @Override
  public void onClick (final View view)
  {
    switch (this.mode)
    {
      case 0:
      {
        // The index is used unchecked, so it must be within AppState.quotes.
        final int seqNo = ((PreferenceStore)this.owner.second).getQuoteIndex ();
        final ClipboardManager clipboard = (ClipboardManager)((Context)this.owner.third).getSystemService (Context.CLIPBOARD_SERVICE);
        final ClipData clip = ClipData.newPlainText ("message", AppState.quotes.get (seqNo).text + ""); //$NON-NLS-1$
        // The clipboard service may be missing, in which case nothing is copied, though the toast
        // below still shows.
        if (clipboard != null)
        {
          clipboard.setPrimaryClip (clip);
        }
        final Context context = (Context)this.owner.third;
        Toast.makeText (context, context.getResources ().getString (R.string.copied), Toast.LENGTH_SHORT).show ();
        break;
      }
      default:
      {
        final int seqNo = ((PreferenceStore)this.owner.second).getQuoteIndex ();
        final Intent sendIntent = new Intent (Intent.ACTION_SEND);
        sendIntent.setType ("text/plain");
        // Shared text is the quote followed by " - " and the author, so a quote "Be kind" by Ann
        // becomes "Be kind - Ann".
        sendIntent.putExtra (Intent.EXTRA_TEXT, AppState.quotes.get (seqNo).text + " - " + AppState.quotes.get (seqNo).author);
        ((Context)this.owner.third).startActivity (Intent.createChooser (sendIntent, "Share via"));
        break;
      }
    }
  }
}
