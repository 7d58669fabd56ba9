/*
 * Gives each thread its own count in a one-element array created on that thread's first access.
 * Every method touches only the caller's array, so none of them needs locking.
 */
package sellatix.util;

/**
 * A counter of which every thread has its own value, starting at 0.
 */
public class ThreadLocalCounter {
    private final ThreadLocal<int[]> value = new ThreadLocal<int[]>() {
        protected int[] initialValue() {
            return new int[1];
        }
    };

    public void increment() {
        value.get()[0]++;
    }

    public void reset() {
        value.get()[0] = 0;
    }

    public int get() {
        return value.get()[0];
    }

    public void set(int v) {
        value.get()[0] = v;
    }
}
