/*
 * Holds a failed job's cause as its final state. JobSupport.causeOf reads cause from it, and
 * handled starts as 1 or 0 from the boolean.
 */
package app.jobs;

/**
 * The final state of a job that failed.
 */
public class CompletedExceptionally {
    public final Throwable cause;
    // 1 once the failure has been dealt with.
    public volatile int handled;

    public CompletedExceptionally(boolean handled, Throwable cause) {
        this.cause = cause;
        this.handled = handled ? 1 : 0;
    }
}
