/*
 * Creates the quote page's holder views and wires their buttons. The previous and next listeners
 * get the three content holders so they can fill them again; the copy and share listeners get only
 * the shared owner. All four share one ValueHolder, so they see the same settings and context.
 */
package quotes;

import android.content.Context;
import android.widget.RelativeLayout;

import common.ValueHolder;

import common.PreferenceStore;

/**
 * The quote page's views. They are made once and kept inside quotesFullScreen; MultiPageAdapter
 * sizes, places and fills them on each build, so the listeners joined here keep working.
 */
public final class QuotesView {
    // second = the settings (the quote position), third = the context (clipboard, toast, share)
    public final ValueHolder owner;
    public final RelativeLayout quotesFullScreen;
    public final RelativeLayout authorImage;
    public final RelativeLayout quoteData;
    public final RelativeLayout authorName;
    public final RelativeLayout shareButton;
    public final RelativeLayout copyButton;
    public final RelativeLayout previousButton;
    public final RelativeLayout nextButton;

    public QuotesView(Context context, PreferenceStore prefs) {
        // The first and last slots are null and 0 here.
        this.owner = new ValueHolder(null, prefs, context, 0);
        this.quotesFullScreen = new RelativeLayout(context);
        // add attaches each holder to quotesFullScreen in this order, so later ones draw over
        // earlier ones where they overlap.
        this.authorImage = add(new RelativeLayout(context));
        this.quoteData = add(new RelativeLayout(context));
        this.authorName = add(new RelativeLayout(context));
        this.shareButton = add(new RelativeLayout(context));
        this.copyButton = add(new RelativeLayout(context));
        this.previousButton = add(new RelativeLayout(context));
        this.nextButton = add(new RelativeLayout(context));
        // Previous and next use the same listener class and differ only in the last argument, 0
        // here and 1 for next.
        this.previousButton.setOnClickListener(new QuoteNavigationListener(this.owner, this.authorImage, this.quoteData, this.authorName, 0));
        this.nextButton.setOnClickListener(new QuoteNavigationListener(this.owner, this.authorImage, this.quoteData, this.authorName, 1));
        // Copy and share also use one listener class each, 0 for copy and 1 for share.
        this.copyButton.setOnClickListener(new QuoteActionListener(this.owner, 0));
        this.shareButton.setOnClickListener(new QuoteActionListener(this.owner, 1));
    }

    /**
     * Returns the view it was given, so a field can be made and attached in one step.
     */
    public final RelativeLayout add(RelativeLayout view) {
        this.quotesFullScreen.addView(view);
        return view;
    }

    /**
     * The fields are final, so a caller that sizes or fills these views changes the ones the
     * listeners hold.
     */
    public final RelativeLayout getQuotesFullScreenBV() {
        return this.quotesFullScreen;
    }

    public final RelativeLayout getAuthorImageBV() {
        return this.authorImage;
    }

    public final RelativeLayout getQuoteDataBV() {
        return this.quoteData;
    }

    public final RelativeLayout getAuthorNameBV() {
        return this.authorName;
    }

    public final RelativeLayout getShareButtonBV() {
        return this.shareButton;
    }

    public final RelativeLayout getCopyButtonBV() {
        return this.copyButton;
    }

    public final RelativeLayout getPreviousButtonBV() {
        return this.previousButton;
    }

    public final RelativeLayout getNextButtonBV() {
        return this.nextButton;
    }
}
