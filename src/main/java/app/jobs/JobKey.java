/*
 * One shared key instance; the private constructor keeps it the only one.
 */
package app.jobs;

/**
 * The key a job is kept under in a context.
 */
public final class JobKey {
    public static final JobKey INSTANCE = new JobKey();

    private JobKey() {
    }
}
