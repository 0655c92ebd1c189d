package app.jobs;

import task.TaskContext;

/**
 * Work that completes once; kept in a context under JobKey.INSTANCE.
 */
public interface Job extends TaskContext.Element {
    /**
     * Adds handler to run when this job completes. NONE when it already has: then handler does
     * not run (every caller passes invokeImmediately false).
     */
    NodeState invokeOnCompletion(boolean invokeImmediately, HandlerNode handler);
}
