/*
 * Lock-free circular singly linked list whose head is itself a node. addLast walks from the head's
 * cached prev to the node whose next is the head. It then swaps that next from the head to a
 * NodeOperation with compare-and-set, and the operation decides whether the node goes in. Any
 * thread that meets an operation in getNext finishes it before it reads on.
 */
package nodes;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A node of a circular list whose head is a node too. Nodes are only appended, each under an
 * operation that may refuse it; a list lives only as long as its job, so none is removed.
 */
public class LinkedNode {
    /**
     * Gives atomic access to next, so concurrent appends compete with compare-and-set rather than
     * a lock.
     */
    public static final AtomicReferenceFieldUpdater<LinkedNode, Object> NEXT = AtomicReferenceFieldUpdater.newUpdater(LinkedNode.class, Object.class, "next");

    // The next node, or an operation under way on this node's next.
    public volatile Object next = this;
    // On the head: a recent last node, where the search for the end starts.
    public volatile LinkedNode prev;

    /**
     * Always false here, because nodes are never taken out.
     */
    public boolean isRemoved() {
        return false;
    }

    /**
     * Returns only a node, never an operation: it performs each operation it finds and rereads
     * next until it sees a node.
     */
    public final LinkedNode getNext() {
        while (true) {
            Object next = this.next;
            if (!(next instanceof NodeOperation)) {
                return (LinkedNode) next;
            }
            // Finishes the operation found here before moving on.
            ((NodeOperation) next).perform(this);
        }
    }

    /** Called on a node just linked in before next. */
    public final void completeAdd(LinkedNode next) {
        // Updates the head's hint for the last node, so the next addLast starts its walk from
        // here.
        next.prev = this;
    }

    /**
     * Appends node to the list this head starts, if op decides so; op's complete links it in.
     */
    public final boolean addLast(LinkedNode node, NodeOperation op) {
        // The new node points back to the head before it is published, so the circle stays closed
        // as soon as it is linked.
        node.next = this;
        while (true) {
            // Starts from the cached last node if there is one, else from the head; an old hint
            // only makes the walk longer.
            LinkedNode last = this.prev != null ? this.prev : this;
            for (LinkedNode next = last.getNext(); next != this; next = last.getNext()) {
                last = next;
            }
            // Succeeds only while last still points at the head; if another append won, the loop
            // walks again.
            if (NEXT.compareAndSet(last, this, op)) {
                // True when op's decision was null, meaning it went ahead; false when op refused
                // the node.
                return op.perform(last) == null;
            }
        }
    }
}
