package app.jobs;

/**
 * Something whose context work can be started in.
 */
public interface JobScope {
}
