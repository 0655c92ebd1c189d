/*
 * Drives a job from running to completed through one volatile state, swapped with compare-and-set.
 * addNode appends children and completion handlers to the state's node list. tryComplete swaps in
 * a CompletionHandler over that same list and waits on the first child still running.
 * continueCompleting then writes the final value and runs every HandlerNode in list order.
 * Subclasses supply describeCancel, handleCompletionException and releaseState. Handlers receive
 * the cause of a CompletedExceptionally result, or null for any other result.
 */
package app.jobs;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import nodes.LinkedNode;

/**
 * A job's state machine. The state is a NodeMarker while the job runs (its list of children and
 * handlers), a CompletionHandler once it has its result and waits for its children, and then the
 * result itself: the value, or a CompletedExceptionally.
 */
public abstract class JobSupport implements Job {
    /**
     * Compare-and-set on state, used by tryComplete so that only one caller moves the job from a
     * running state to a CompletionHandler.
     */
    public static final AtomicReferenceFieldUpdater<JobSupport, Object> STATE = AtomicReferenceFieldUpdater.newUpdater(JobSupport.class, Object.class, "state");

    public volatile Object state;

    /** A job made not active stays so until it completes: nothing here starts it. */
    public JobSupport(boolean active) {
        ActiveRootNode list = new ActiveRootNode();
        // When the job is active the list itself is the state; otherwise NewState wraps it. Either
        // way addNode appends to the same list.
        this.state = active ? list : new NewState(list);
    }

    public final Object getState() {
        return this.state;
    }

    public boolean isActive() {
        Object state = this.state;
        // True for an active list and for a CompletionHandler. False for NewState and for any
        // final result, which is not a NodeMarker.
        return state instanceof NodeMarker && ((NodeMarker) state).isActive();
    }

    @Override
    public final Object getKey() {
        return JobKey.INSTANCE;
    }

    /**
     * Makes this job a child of parent, which then waits for it before completing. A parent that
     * is completing or complete takes no new children.
     */
    public final void attachParent(Job parent) {
        // A null parent is skipped. The parent must be a JobSupport, or the cast throws
        // ClassCastException. addNode's result is dropped, so a parent that is already finishing
        // simply does not wait for this child.
        if (parent != null) {
            ((JobSupport) parent).addNode(new ListNode(this), true);
        }
    }

    @Override
    public final NodeState invokeOnCompletion(boolean invokeImmediately, HandlerNode handler) {
        // ADDED while the state is any NodeMarker, CompletionHandler included, so a handler added
        // during the wait for children still runs. NONE once a final result is in place.
        return addNode(handler, false) ? NodeState.ADDED : NodeState.NONE;
    }

    // Appends node to the current state's list while that state stays the same.
    public boolean addNode(LinkedNode node, boolean child) {
        // Each pass reads the state afresh. When an append fails, the next pass tries against the
        // new state, or returns false if the job has finished by then.
        while (true) {
            Object state = this.state;
            // Children are refused from the CompletionHandler on, which is what lets tryComplete's
            // walk see every child. Handlers are refused only after the final result.
            if (!(state instanceof NodeMarker) || child && state instanceof CompletionHandler) {
                return false;
            }
            ActiveRootNode list = ((NodeMarker) state).getNode();
            // addLast is handed op, which carries the state read on this pass and has the list as
            // its next.
            RemoveOnCompleteOp op = new RemoveOnCompleteOp(node, this, state);
            op.next = list;
            if (list.addLast(node, op)) {
                return true;
            }
        }
    }

    /**
     * Tries to complete the job from state with proposed. Returns COMPLETING_ALREADY on a second
     * completion, COMPLETING_RETRY when state is no longer current, the CompletionHandler when the
     * job waits for a child, or else proposed, now the final state.
     */
    public final Object tryComplete(Object state, Object proposed) {
        // A job already finishing or finished answers a second or racing call with
        // COMPLETING_ALREADY, and the proposed value is dropped.
        if (!(state instanceof NodeMarker) || state instanceof CompletionHandler) {
            return JobSymbols.COMPLETING_ALREADY;
        }
        CompletionHandler finishing = new CompletionHandler(((NodeMarker) state).getNode());
        // Losing the race means another call changed the state first; the caller must read the
        // state again and retry.
        if (!STATE.compareAndSet(this, state, finishing)) {
            return JobSymbols.COMPLETING_RETRY;
        }
        // No child joins from here on, so this walk sees every one. The first child still running
        // takes a DisposeNode, which walks on when it completes.
        for (ListNode child = nextChild(finishing.list); child != null; child = nextChild(child)) {
            // Example: children A (done) and B (running). A answers NONE, so the walk moves on. B
            // answers ADDED, so the DisposeNode stays on B and the job returns finishing, still
            // waiting. With no child running, the loop ends and the job completes below.
            if (child.childJob.invokeOnCompletion(false, new DisposeNode(this, finishing, child, proposed)) != NodeState.NONE) {
                return finishing;
            }
        }
        // No child is left to wait for, so the final state is written now and proposed goes back
        // to the caller.
        continueCompleting(finishing, proposed);
        return proposed;
    }

    /** Completes the job with value once no child is left to wait for. */
    public final void continueCompleting(CompletionHandler finishing, Object value) {
        // Only the one walk over the children gets here, so the state is still finishing.
        this.state = value;
        // The subclass is told the final state before any handler runs.
        releaseState(value);
        Throwable cause = causeOf(value);
        ActiveRootNode list = finishing.list;
        // The list is circular with its root as sentinel, so the walk ends back at list. Child
        // ListNodes are passed over.
        for (LinkedNode node = list.getNext(); node != list; node = node.getNext()) {
            if (node instanceof HandlerNode) {
                try {
                    ((HandlerNode) node).invoke(cause);
                } catch (Throwable e) {
                    // A failing handler is reported and the walk goes on, so later handlers still
                    // run.
                    handleCompletionException(new CompletionHandlerException("Exception in completion handler " + node + " for " + this, e));
                }
            }
        }
    }

    /** The next child's node after node in its list, or null when none is left. */
    public static ListNode nextChild(LinkedNode node) {
        // Stops at the first ActiveRootNode, the list's root. Starting from the root returns its
        // first child; starting from a child returns the child after it.
        for (LinkedNode next = node.getNext(); !(next instanceof ActiveRootNode); next = next.getNext()) {
            if (next instanceof ListNode) {
                return (ListNode) next;
            }
        }
        return null;
    }

    public static Throwable causeOf(Object state) {
        // Null for any plain value, a null result included.
        return state instanceof CompletedExceptionally ? ((CompletedExceptionally) state).cause : null;
    }

    public String toStateString() {
        Object state = this.state;
        String name;
        // Checked before NodeMarker because a CompletionHandler is a NodeMarker that reports
        // active, and would otherwise print as Active. A waiting job of class Foo prints
        // Foo{Completing}.
        if (state instanceof CompletionHandler) {
            name = "Completing";
        } else if (state instanceof NodeMarker) {
            name = ((NodeMarker) state).isActive() ? "Active" : "New";
        } else {
            name = state instanceof CompletedExceptionally ? "Failed" : "Completed";
        }
        return getClass().getSimpleName() + "{" + name + "}";
    }

    @Override
    public String toString() {
        return toStateString() + "@" + Integer.toHexString(System.identityHashCode(this));
    }

    /** The message of a cancelled job's exception; this runtime itself cancels nothing. */
    public abstract String describeCancel();

    /** Takes a completion handler's failure, which no caller is there to catch. */
    public abstract void handleCompletionException(CompletionHandlerException exception);

    /** Told the final state once the job has completed. */
    public abstract void releaseState(Object state);

    // The state of a job made not active: its list, reporting not active.
    public static final class NewState implements NodeMarker {
        public final ActiveRootNode list;

        NewState(ActiveRootNode list) {
            this.list = list;
        }

        @Override
        public boolean isActive() {
            return false;
        }

        @Override
        public ActiveRootNode getNode() {
            return this.list;
        }
    }
}
