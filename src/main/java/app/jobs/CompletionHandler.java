/*
 * Wraps the same node list as the job's earlier state, so handlers added while the job waits for
 * its children still run in continueCompleting's walk. JobSupport.addNode refuses it new children.
 */
package app.jobs;

/**
 * The state of a job that has its result and waits for its children. It still counts as active
 * and keeps the list it had.
 */
public final class CompletionHandler implements NodeMarker {
    public final ActiveRootNode list;

    public CompletionHandler(ActiveRootNode list) {
        this.list = list;
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public ActiveRootNode getNode() {
        return this.list;
    }
}
