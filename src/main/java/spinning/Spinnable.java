package spinning;

/**
 * Marks a view that spins while shown.
 */
public interface Spinnable {
}
