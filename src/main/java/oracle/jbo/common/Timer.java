/*
 * Uses the wall clock, so a change of the system time shifts the elapsed value, possibly below
 * zero.
 */
package oracle.jbo.common;

/** Measures the milliseconds passed since it was created or last reset. */
public class Timer {
    private long mStart = System.currentTimeMillis();

    public void reset() {
        mStart = System.currentTimeMillis();
    }

    public long getElapsedTime() {
        return System.currentTimeMillis() - mStart;
    }
}
