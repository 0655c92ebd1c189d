/*
 * Carries three untyped values between listeners and picks an author picture for a quote. The
 * holder keeps only Object references, so readers must cast first, second and third back to the
 * types they were given as. showAuthorPicture compares the author with a fixed set of names in
 * order and puts the drawable of the first match on the ImageView, falling back to the contacts
 * drawable.
 */
package common;

import android.widget.ImageView;

import com.lw.hitech.uniquelauncher2.R;

/**
 * A holder of three values for the listeners that share them; kind tells the uses apart and is not
 * kept. The quote listeners get second = the PreferenceStore and third = the Context.
 */
public final class ValueHolder {
    /**
     * Final, so a holder's values are fixed once it is built; to change one, build a new holder.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Holders made for different uses can't be told apart afterwards, so each listener must know
     * which kind it was given.
     */
    public ValueHolder(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Shows the picture of the quote's author.
     */
    public static void showAuthorPicture(ValueHolder owner, ImageView authorPicture, String author) {
        // Matching is exact apart from letter case, so spacing and punctuation in author must
        // match these strings. Any author not listed here gets the generic contacts image.
        if ("A. P. J. Abdul Kalam".equalsIgnoreCase(author)) {
            // Each name maps to its own drawable; supporting another author takes a new drawable
            // and a new branch before the final else.
            authorPicture.setImageResource(R.drawable.quote_apj);
        } else if ("William Shakespeare".equalsIgnoreCase(author)) {
            authorPicture.setImageResource(R.drawable.quote_william_shakespeare);
        } else if ("Swami Vivekananda".equalsIgnoreCase(author)) {
            authorPicture.setImageResource(R.drawable.quote_swami_vivekanand);
        } else if ("Abraham Lincoln".equalsIgnoreCase(author)) {
            authorPicture.setImageResource(R.drawable.quote_abraham_lincoln);
        } else if ("Buddha".equalsIgnoreCase(author)) {
            authorPicture.setImageResource(R.drawable.quote_buddha);
        } else if ("Nelson Mandela".equalsIgnoreCase(author)) {
            authorPicture.setImageResource(R.drawable.quote_nelson_mandela);
        } else if ("Albert Einstein".equalsIgnoreCase(author)) {
            authorPicture.setImageResource(R.drawable.quote_albert_einstein);
        } else if ("Aristotle".equalsIgnoreCase(author)) {
            authorPicture.setImageResource(R.drawable.quote_aristotle);
        } else if ("Henry Ford".equalsIgnoreCase(author)) {
            authorPicture.setImageResource(R.drawable.quote_henry_ford);
        } else if ("Plato".equalsIgnoreCase(author)) {
            authorPicture.setImageResource(R.drawable.quote_plato);
        } else if ("Thomas Edison".equalsIgnoreCase(author)) {
            authorPicture.setImageResource(R.drawable.quote_thomas_edison);
        } else if ("Oscar Wilde".equalsIgnoreCase(author)) {
            authorPicture.setImageResource(R.drawable.quote_oscar_wilde);
        } else if ("Martin Luther King Jr".equalsIgnoreCase(author)) {
            // There is no full stop after Jr, so a name written with "Jr." does not match.
            authorPicture.setImageResource(R.drawable.quote_martin_luther);
        } else if ("Mahatma Gandhi".equalsIgnoreCase(author)) {
            authorPicture.setImageResource(R.drawable.quote_gandhi);
        } else if ("Mother Teresa".equalsIgnoreCase(author)) {
            authorPicture.setImageResource(R.drawable.quote_mother_teresa);
        } else if ("Walt Whitman".equalsIgnoreCase(author)) {
            authorPicture.setImageResource(R.drawable.quote_walt_whitman);
        } else if ("Stephen King".equalsIgnoreCase(author)) {
            authorPicture.setImageResource(R.drawable.quote_stephen_king);
        } else if ("Napoleon Hill".equalsIgnoreCase(author)) {
            authorPicture.setImageResource(R.drawable.quote_napoleon_hill);
        } else if ("Jim Rohn".equalsIgnoreCase(author)) {
            authorPicture.setImageResource(R.drawable.quote_jim_rohn);
        } else if ("Robert Frost".equalsIgnoreCase(author)) {
            authorPicture.setImageResource(R.drawable.quote_robert_frost);
        } else if ("Steve Jobs".equalsIgnoreCase(author)) {
            authorPicture.setImageResource(R.drawable.quote_steve_jobs);
        } else if ("Benjamin Franklin".equalsIgnoreCase(author)) {
            authorPicture.setImageResource(R.drawable.quote_benjamin_franklin);
        } else if ("Bruce Lee".equalsIgnoreCase(author)) {
            authorPicture.setImageResource(R.drawable.quote_bruce_lee);
        } else if ("Elon Musk".equalsIgnoreCase(author)) {
            authorPicture.setImageResource(R.drawable.quote_elon_musk);
        } else {
            // Also reached for a null author, since equalsIgnoreCase(null) is false, and for a
            // name that differs by more than letter case, such as one with a trailing space.
            authorPicture.setImageResource(R.drawable.contacts);
        }
    }
}
