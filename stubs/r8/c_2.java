// Stand-in for the Kotlin standard library (kotlin.ranges.IntRange), which can't be had here.
package r8;

public class c_2 extends a_2 {
    public c_2(int first, int last, int step) {
        super(first, last, step);
    }
}
