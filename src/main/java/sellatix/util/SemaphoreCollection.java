/*
 * Keeps counting semaphores by name in one static map for the whole program. initialize must run
 * for a name before acquire or release use it. A later initialize call for the same name leaves
 * the first semaphore and its permits as they are.
 */
package sellatix.util;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Semaphore;

/**
 * Named counting semaphores shared across the client, for example to limit how many nodes
 * initialize at the same time.
 */
public class SemaphoreCollection {
    private static final Map<String, Semaphore> semaphores = new HashMap<String, Semaphore>();

    private SemaphoreCollection() {}

    /**
     * Creates the semaphore name with permits permits, unless it exists already.
     *
     * @throws IllegalArgumentException when permits is less than 1
     */
    public static synchronized void initialize(String name, int permits) {
        if (permits < 1) {
            throw new IllegalArgumentException("semaphore " + name + ": " + permits + " permits");
        }
        if (!semaphores.containsKey(name)) {
            // true makes the semaphore fair: waiting threads get permits in the order they asked.
            semaphores.put(name, new Semaphore(permits, true));
        }
    }

    /**
     * Waits for a permit of the semaphore name.
     *
     * @throws IllegalArgumentException when no such semaphore was initialized
     */
    public static void acquire(String name) throws InterruptedException {
        get(name).acquire();
    }

    public static void release(String name) {
        get(name).release();
    }

    /**
     * Only the lookup takes the class lock; acquire waits outside it, so a blocked caller does not
     * stop others from initializing, acquiring or releasing.
     */
    private static synchronized Semaphore get(String name) {
        Semaphore s = semaphores.get(name);
        if (s == null) {
            throw new IllegalArgumentException("no semaphore " + name);
        }
        return s;
    }
}
