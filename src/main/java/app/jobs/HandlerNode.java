/*
 * A list node that continueCompleting calls invoke on, passing null after success. Child walks
 * pass over it.
 */
package app.jobs;

import nodes.LinkedNode;

/**
 * A node in a job's list that runs when the job completes, with the failure's cause or null.
 */
public abstract class HandlerNode extends LinkedNode {
    public abstract Object invoke(Object cause);

    public abstract void onCancel(Throwable cause);
}
