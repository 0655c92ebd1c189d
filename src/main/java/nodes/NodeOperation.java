/*
 * Base for a two-phase list change. prepare decides once, complete applies that decision, and
 * perform joins them, so the thread that started the change and any helper reach the same result.
 */
package nodes;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A change to a list that is published first and carried out by whichever thread meets it, the one
 * that started it or any reader that finds it in a node's next.
 */
public abstract class NodeOperation {
    /**
     * Means no decision yet; decisions are compared by identity, so only this instance means
     * undecided.
     */
    public static final Object UNDECIDED = new Symbol("UNDECIDED");
    public static final AtomicReferenceFieldUpdater<NodeOperation, Object> DECISION = AtomicReferenceFieldUpdater.newUpdater(NodeOperation.class, Object.class, "decision");

    public volatile Object decision = UNDECIDED;

    /** Returns null to go ahead, or why not. */
    public abstract Symbol prepare(Object affected);

    /** Carries out the decision; failure is null when the operation went ahead. */
    public abstract void complete(Object affected, Object failure);

    public final Object perform(Object affected) {
        // The first decision taken is the one every helper carries out, so the starter learns
        // the same outcome as the list shows.
        if (this.decision == UNDECIDED) {
            // Several threads may run prepare here, but only the first value to replace UNDECIDED
            // is kept, and every caller then reads that value.
            DECISION.compareAndSet(this, UNDECIDED, prepare(affected));
        }
        Object decision = this.decision;
        complete(affected, decision);
        // null means the change went ahead; any other value is the reason it did not, such as
        // CONDITION_FAILED.
        return decision;
    }
}
