package app.jobs;

/**
 * What became of a completion handler handed to a job.
 */
public enum NodeState {
    // The job had completed already, so the handler was not kept.
    NONE,
    // The handler runs when the job completes.
    ADDED
}
