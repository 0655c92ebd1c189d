// Stand-in for the Kotlin standard library (kotlin.ranges.IntProgression), which can't be had here.
package r8;

/**
 * The ints from e stepping by g up to f. f is the last value actually reached, which is the
 * given last only when the step lands on it; an empty progression keeps the given last.
 */
public class a_2 {
    public final int e;
    public final int f;
    public final int g;

    public a_2(int first, int last, int step) {
        this.e = first;
        this.g = step;
        if (step > 0 && first < last) {
            this.f = last - Math.floorMod(Math.floorMod(last, step) - Math.floorMod(first, step), step);
        } else {
            this.f = last;
        }
    }
}
