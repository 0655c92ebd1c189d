/*
 * Marker values tryComplete returns in place of a state; callers tell them apart from real results
 * by identity.
 */
package app.jobs;

import nodes.Symbol;

public final class JobSymbols {
    // The job has completed or is completing already.
    public static final Symbol COMPLETING_ALREADY = new Symbol("COMPLETING_ALREADY");
    // The state changed under the attempt; read it again.
    public static final Symbol COMPLETING_RETRY = new Symbol("COMPLETING_RETRY");
}
