package results;

/**
 * The value of work that gives back nothing.
 */
public final class Done {
    public static final Done INSTANCE = new Done();

    private Done() {
    }
}
