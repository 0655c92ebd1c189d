package app.jobs;

import nodes.LinkedNode;
import results.Done;

/**
 * A node in a job's list that runs when the job completes, with the failure's cause or null.
 */
public abstract class HandlerNode extends LinkedNode {
    public Object invoke(Object cause) {
        onCancel((Throwable) cause);
        return Done.INSTANCE;
    }

    public abstract void onCancel(Throwable cause);
}
