/*
 * Reads the outcome of a result that holds either a value or a Throwable.
 */
package results;

public final class ResultUtils {
    /** A result that is a Throwable is a failure with that cause; any other is a value. */
    public static Throwable failureOf(Object result) {
        // Gives null for any result that is not a Throwable, null included.
        return result instanceof Throwable ? (Throwable) result : null;
    }
}
