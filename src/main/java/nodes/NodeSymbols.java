/*
 * Shared Symbol markers that list operations return as their decision.
 */
package nodes;

public final class NodeSymbols {
    // An operation's decision not to go ahead.
    public static final Symbol CONDITION_FAILED = new Symbol("CONDITION_FAILED");
}
