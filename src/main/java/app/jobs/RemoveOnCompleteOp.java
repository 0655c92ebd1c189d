/*
 * Conditional list update. prepare lets the operation go ahead only while the parent job's state
 * is still the exact expected object, and returns CONDITION_FAILED otherwise. complete then
 * replaces this operation in the affected node's next pointer, with either the new node or the
 * saved next node.
 */
package app.jobs;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import nodes.LinkedNode;
import nodes.NodeOperation;
import nodes.NodeSymbols;
import nodes.Symbol;
import kotlin.jvm.internal.Intrinsics;

public final class RemoveOnCompleteOp extends NodeOperation {
    public final JobSupport parent;
    public final Object expected;
    public LinkedNode next;
    public final LinkedNode node;

    public RemoveOnCompleteOp(LinkedNode node, JobSupport jobSupport, Object expected) {
        this.parent = jobSupport;
        this.expected = expected;
        this.node = node;
    }

    @Override
    public final void complete(Object affectedNode, Object failure) {
        LinkedNode affected = (LinkedNode) affectedNode;
        boolean succeeded = failure == null;
        LinkedNode ownNode = this.node;
        // On success the new node is linked in. On failure the saved next node is restored. A null
        // target leaves the pointer as it is.
        LinkedNode target = succeeded ? ownNode : this.next;
        if (target != null) {
            AtomicReferenceFieldUpdater updater = LinkedNode.NEXT;
            do {
                if (updater.compareAndSet(affected, this, target)) {
                    if (succeeded) {
                        LinkedNode nextNode = this.next;
                        Intrinsics.checkNotNull(nextNode);
                        // This finishes linking the new node to the saved next node, so next must
                        // be set before a successful complete runs.
                        ownNode.completeAdd(nextNode);
                        return;
                    }
                    return;
                }
            } while (updater.get(affected) == this);
        }
    }

    @Override
    public final Symbol prepare(Object affectedNode) {
        return parent.getState() == expected ? null : NodeSymbols.CONDITION_FAILED;
    }
}
