/*
 * Completion node that walks a job's child list. When it is invoked, it tries to attach a fresh
 * copy of itself to each following child in turn. Once no further child accepts a copy, it lets
 * the owning job continue completing with the stored handler and value.
 */
package app.jobs;

import kotlin.Unit;
import support.JobHelpers;

public final class DisposeNode extends HandlerNode {
    public final JobSupport job;
    public final CompletionHandler handler;
    public final ListNode node;
    public final Object value;

    public DisposeNode(JobSupport job, CompletionHandler completionHandler, ListNode listNode, Object value) {
        this.job = job;
        this.handler = completionHandler;
        this.node = listNode;
        this.value = value;
    }

    @Override
    public final Object invoke(Object cause) {
        onCancel((Throwable) cause);
        return Unit.INSTANCE;
    }

    @Override
    public final void onCancel(Throwable cause) {
        JobSupport job = this.job;
        ListNode child = JobSupport.nextChild(node);
        final CompletionHandler completionHandler = handler;
        final Object value = this.value;
        // Any result other than NodeState.NONE means that child accepted the new node, so the walk
        // stops here. NONE moves on to the following child. If no child is left, the loop ends and
        // the job continues.
        if (child != null) {
            // Hand over to the next child that still accepts a completion node
            do {
                final DisposeNode disposeNode = new DisposeNode(job, completionHandler, child, value);
                if (JobHelpers.invokeOnCompletion(child.childJob, false, disposeNode, 1) != NodeState.NONE) {
                    return;
                }
                child = JobSupport.nextChild(child);
            } while (child != null);
        }
        job.continueCompleting(completionHandler, value);
    }
}
