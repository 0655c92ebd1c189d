/*
 * Unit tests of AbstractJob completion through a minimal subclass. resumeWith finishes a job,
 * storing the value, or a CompletedExceptionally that wraps the cause when the value is a
 * Throwable. A job built on its parent's context is its child. A parent that resumes first stays
 * active, with a CompletionHandler as its state, until every unfinished child has resumed. A
 * second resume throws IllegalStateException naming the job.
 */
package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import task.TaskContext;

public class JobTest {
    static final class TestJob extends AbstractJob {
        TestJob(TaskContext context) {
            super(context, true);
        }
    }

    @Test
    public void resumeWithValueCompletes() {
        TestJob job = new TestJob(new TaskContext());
        job.resumeWith("done");
        assertFalse(job.isActive());
        assertEquals("done", job.getState());
    }

    @Test
    public void resumeWithFailureKeepsCause() {
        TestJob job = new TestJob(new TaskContext());
        IllegalArgumentException cause = new IllegalArgumentException();
        // Passing a Throwable to resumeWith makes it a failure rather than a value.
        job.resumeWith(cause);
        assertSame(cause, ((CompletedExceptionally) job.getState()).cause);
    }

    @Test
    public void secondResumeThrowsNamingJob() {
        TestJob job = new TestJob(new TaskContext());
        job.resumeWith("done");
        try {
            job.resumeWith("again");
            fail();
        } catch (IllegalStateException e) {
            // Only the prefix is checked: the class's simple name and state, then "@".
            assertTrue(e.getMessage().startsWith("Job TestJob{Completed}@"));
        }
    }

    @Test
    public void parentWaitsForChild() {
        TestJob parent = new TestJob(new TaskContext());
        // Built from the parent's context, which makes this job the parent's child.
        TestJob child = new TestJob(parent.getContext());
        parent.resumeWith("parent");
        assertTrue(parent.isActive());
        assertTrue(parent.getState() instanceof CompletionHandler);
        child.resumeWith("child");
        assertEquals("parent", parent.getState());
    }

    @Test
    public void parentWaitsForSecondChildAfterFirst() {
        TestJob parent = new TestJob(new TaskContext());
        TestJob first = new TestJob(parent.getContext());
        TestJob second = new TestJob(parent.getContext());
        parent.resumeWith("parent");
        first.resumeWith("first");
        // With one of two children done, the parent is still waiting.
        assertTrue(parent.getState() instanceof CompletionHandler);
        second.resumeWith("second");
        assertEquals("parent", parent.getState());
    }

    @Test
    public void childCompleteBeforeParentIsNotWaitedFor() {
        TestJob parent = new TestJob(new TaskContext());
        // This child finishes before the parent resumes, so the parent completes at once.
        new TestJob(parent.getContext()).resumeWith("child");
        parent.resumeWith("parent");
        assertEquals("parent", parent.getState());
    }
}
