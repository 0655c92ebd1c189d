/*
 * Holds the one int that tells the requested result apart.
 */
package contract;

/**
 * Which result an activity result launcher asks for.
 */
public final class ResultContract {
    public final int kind;

    public ResultContract(int kind) {
        this.kind = kind;
    }
}
