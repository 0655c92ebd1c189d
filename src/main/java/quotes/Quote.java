/*
 * Immutable pair of a quote's text and its author.
 */
package quotes;

public final class Quote {
    public final String text;
    public final String author;

    public Quote(String text, String author) {
        this.text = text;
        this.author = author;
    }
}
