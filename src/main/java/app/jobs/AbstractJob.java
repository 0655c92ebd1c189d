/*
 * Base for a job that also serves as the continuation of its own body. The constructor links it
 * under the job stored in the given context, then keeps a context that includes itself. resumeWith
 * turns the body's result into the job's completion through tryComplete, wrapping a failure first.
 * Exceptions thrown by completion handlers are passed to the handler found in this job's context.
 */
package app.jobs;

import results.ResultUtils;
import support.JobHelpers;
import task.Resumable;
import task.TaskContext;

public abstract class AbstractJob extends JobSupport implements Resumable, JobScope {
    public final TaskContext context;

    public AbstractJob(TaskContext context, boolean active) {
        super(active);
        // The parent is read from the incoming context before this job is added to it in the next
        // line.
        attachParent((Job) context.get(JobKey.INSTANCE));
        this.context = context.plus(this);
    }

    @Override
    public final boolean isActive() {
        return super.isActive();
    }

    @Override
    public final void resumeWith(Object result) {
        Throwable exceptionOrNull = ResultUtils.failureOf(result);
        // A failed result is wrapped as CompletedExceptionally, with false as its first argument,
        // so tryComplete receives a failure state rather than the raw result.
        if (exceptionOrNull != null) {
            result = new CompletedExceptionally(false, exceptionOrNull);
        }
        Object state;
        // Retry while the state update has to be repeated
        do {
            state = tryComplete(getState(), result);
            if (state == JobSymbols.COMPLETING_ALREADY) {
                throw new IllegalStateException("Job " + this + " is already complete or completing, but is being completed with " + result, result instanceof CompletedExceptionally ? ((CompletedExceptionally) result).cause : null);
            }
        } while (state == JobSymbols.COMPLETING_RETRY);
    }

    @Override
    public final TaskContext getContext() {
        return this.context;
    }

    @Override
    public final String describeCancel() {
        return getClass().getSimpleName().concat(" was cancelled");
    }

    @Override
    public final void handleCompletionException(CompletionHandlerException exception) {
        JobHelpers.handleException(context, exception);
    }

    @Override
    public final String toStateString() {
        return super.toStateString();
    }

    @Override
    public final void releaseState(Object state) {
    }
}
