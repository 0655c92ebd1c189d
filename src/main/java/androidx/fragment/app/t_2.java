package androidx.fragment.app;

/**
 * Thrown on by a job when one of its completion handlers fails.
 */
public final class t_2 extends RuntimeException {
    public t_2(String message, Throwable cause) {
        super(message, cause);
    }
}
