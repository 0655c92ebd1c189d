/*
 * Marker class whose instances differ only by identity and print their name for messages.
 */
package nodes;

/**
 * A named marker object: compared by identity, the name only shows in messages.
 */
public final class Symbol {
    public final String symbol;

    public Symbol(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        // Wraps the name in angle brackets: new Symbol("UNDECIDED") prints as <UNDECIDED>.
        return "<" + this.symbol + ">";
    }
}
