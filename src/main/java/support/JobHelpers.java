/*
 * Two static helpers for the job runtime. One routes a failure to the thread's handler; the other
 * forwards a completion-handler registration.
 */
package support;

import app.jobs.HandlerNode;
import app.jobs.Job;
import app.jobs.NodeState;
import task.TaskContext;

/** The job runtime's static helpers. */
public final class JobHelpers {
    /**
     * Hands a failure nobody waits for to the current thread's uncaught-exception handler;
     * contexts here carry no handler of their own, so context only says where it came from.
     */
    public static void handleException(TaskContext context, Throwable exception) {
        Thread thread = Thread.currentThread();
        // For a live thread this is never null: with no handler set, Java returns the thread's
        // ThreadGroup, which defers to the default handler or prints the stack trace.
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }

    /**
     * Kotlin's default-argument form of job.invokeOnCompletion: mask bit 1 leaves "on cancelling"
     * at its default, the only kind of handler this runtime has, so the mask asks nothing more.
     */
    public static NodeState invokeOnCompletion(Job job, boolean invokeImmediately, HandlerNode handler, int mask) {
        return job.invokeOnCompletion(invokeImmediately, handler);
    }
}
