/*
 * Links a child job into its parent's list. tryComplete's walk finds it by type and waits on
 * childJob.
 */
package app.jobs;

import nodes.LinkedNode;

/**
 * A child's node in its parent's list: the parent waits for childJob before it completes.
 */
public final class ListNode extends LinkedNode {
    public final Job childJob;

    public ListNode(Job childJob) {
        this.childJob = childJob;
    }
}
