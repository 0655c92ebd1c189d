/*
 * Pairs a piece of work's context with the call that delivers its outcome.
 */
package task;

/**
 * Work that is handed its result when it is done.
 */
public interface Resumable {
    TaskContext getContext();

    void resumeWith(Object result);
}
