/*
 * Implemented by NewState and CompletionHandler; JobSupport treats any state of this type as not
 * yet completed.
 */
package app.jobs;

/**
 * A state of a job that has not completed: whether it is active, and the list of its nodes.
 */
public interface NodeMarker {
    boolean isActive();

    ActiveRootNode getNode();
}
