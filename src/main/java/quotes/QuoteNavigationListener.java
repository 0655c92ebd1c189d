/*
 * Steps the quote display backward or forward through AppState.quotes when tapped. Each container
 * passed in wraps a RelativeLayout whose first child is the image, message or author view to
 * update. The current index is read from the preference store in the owner's second slot, and the
 * new index is computed with wrap-around at both ends. The author picture, text and author name
 * are then shown, and the new index is saved under pref_key__quotes_seq_no.
 */
package quotes;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import common.ValueHolder;

import com.lw.hitech.uniquelauncher2.R;

import common.AppState;
import common.PreferenceStore;

public final class QuoteNavigationListener implements View.OnClickListener
{
  public final ValueHolder             owner;
  public final RelativeLayout  quoteContainer;
  public final RelativeLayout  imageContainer;
  public final RelativeLayout  authorContainer;
  public final int             mode;

  public QuoteNavigationListener (final ValueHolder owner, final RelativeLayout imageContainer, final RelativeLayout quoteContainer, final RelativeLayout authorContainer, final int mode)
  {
    this.mode = mode;
    this.owner = owner;
    this.quoteContainer = quoteContainer;
    this.imageContainer = imageContainer;
    this.authorContainer = authorContainer;
  }

  // Mode 0 steps to the previous quote, any other mode to the next one; both wrap around
  @Override
  public void onClick (final View view)
  {
    // Each container's first child is a RelativeLayout whose own first child is the target view;
    // another layout shape breaks these casts.
    final ImageView image = (ImageView)((RelativeLayout)this.imageContainer.getChildAt (0)).getChildAt (0);
    final TextView quoteMessage = (TextView)((RelativeLayout)this.quoteContainer.getChildAt (0)).getChildAt (0);
    final TextView quoteAuthor = (TextView)((RelativeLayout)this.authorContainer.getChildAt (0)).getChildAt (0);
    final int seqNo = ((PreferenceStore)this.owner.second).getQuoteIndex ();
    switch (this.mode)
    {
      case 0:
      {
        // Any index at or below zero wraps to the last quote; with 5 quotes, index 0 goes to 4,
        // while index 3 goes to 2.
        if (seqNo <= 0)
        {
          // The last index is size minus one, so this relies on AppState.quotes holding at least
          // one entry.
          final int lastSeqNo = AppState.quotes.size () - 1;
          ValueHolder.showAuthorPicture (this.owner, image, AppState.quotes.get (lastSeqNo).author);
          quoteMessage.setText (AppState.quotes.get (lastSeqNo).text);
          quoteAuthor.setText (AppState.quotes.get (lastSeqNo).author);
          ((PreferenceStore)this.owner.second).putInt (R.string.pref_key__quotes_seq_no, lastSeqNo);
        }
        else
        {
          // Picture, message and author all come from the same entry, so the three views stay
          // consistent.
          ValueHolder.showAuthorPicture (this.owner, image, AppState.quotes.get (seqNo - 1).author);
          quoteMessage.setText (AppState.quotes.get (seqNo - 1).text);
          quoteAuthor.setText (AppState.quotes.get (seqNo - 1).author);
          ((PreferenceStore)this.owner.second).putInt (R.string.pref_key__quotes_seq_no, seqNo - 1);
        }
        break;
      }
      default:
      {
        // Any index at or past the last entry wraps to 0; with 5 quotes, index 4 goes to 0, while
        // index 2 goes to 3.
        if (seqNo >= AppState.quotes.size () - 1)
        {
          ValueHolder.showAuthorPicture (this.owner, image, AppState.quotes.get (0).author);
          quoteMessage.setText (AppState.quotes.get (0).text);
          quoteAuthor.setText (AppState.quotes.get (0).author);
          ((PreferenceStore)this.owner.second).putInt (R.string.pref_key__quotes_seq_no, 0);
        }
        else
        {
          // Saving the new index after the views change makes the next tap, copy or share act on
          // the quote now shown.
          ValueHolder.showAuthorPicture (this.owner, image, AppState.quotes.get (seqNo + 1).author);
          quoteMessage.setText (AppState.quotes.get (seqNo + 1).text);
          quoteAuthor.setText (AppState.quotes.get (seqNo + 1).author);
          ((PreferenceStore)this.owner.second).putInt (R.string.pref_key__quotes_seq_no, seqNo + 1);
        }
        break;
      }
    }
  }
}
