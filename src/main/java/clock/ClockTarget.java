/*
 * Something that re-reads the current time when updateTime is called.
 */
package clock;

public interface ClockTarget {
    void updateTime();
}
