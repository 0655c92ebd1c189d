package quotes;
// SKELETON: to be written
import android.content.Context;
import android.widget.RelativeLayout;

import androidx.activity.result.b_2;

import common.PreferenceStore;

public final class QuotesView {
    public final b_2 owner;
    public final RelativeLayout quotesFullScreen, authorImage, quoteData, authorName, shareButton, copyButton, previousButton, nextButton;

    public QuotesView(Context context, PreferenceStore prefs) {
        this.owner = new b_2(null, prefs, context, 0);
        this.quotesFullScreen = new RelativeLayout(context);
        this.authorImage = new RelativeLayout(context);
        this.quoteData = new RelativeLayout(context);
        this.authorName = new RelativeLayout(context);
        this.shareButton = new RelativeLayout(context);
        this.copyButton = new RelativeLayout(context);
        this.previousButton = new RelativeLayout(context);
        this.nextButton = new RelativeLayout(context);
    }

    public RelativeLayout getQuotesFullScreenBV() { return this.quotesFullScreen; }
    public RelativeLayout getAuthorImageBV() { return this.authorImage; }
    public RelativeLayout getQuoteDataBV() { return this.quoteData; }
    public RelativeLayout getAuthorNameBV() { return this.authorName; }
    public RelativeLayout getShareButtonBV() { return this.shareButton; }
    public RelativeLayout getCopyButtonBV() { return this.copyButton; }
    public RelativeLayout getPreviousButtonBV() { return this.previousButton; }
    public RelativeLayout getNextButtonBV() { return this.nextButton; }
}
