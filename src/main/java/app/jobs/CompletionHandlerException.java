/*
 * Wraps a completion handler's failure in a message that names the node and the job. JobSupport
 * hands it to handleCompletionException.
 */
package app.jobs;

/**
 * Thrown on by a job when one of its completion handlers fails.
 */
public final class CompletionHandlerException extends RuntimeException {
    public CompletionHandlerException(String message, Throwable cause) {
        super(message, cause);
    }
}
