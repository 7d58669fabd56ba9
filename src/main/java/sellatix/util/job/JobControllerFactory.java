/*
 * Static entry points that build JobControllers and shut them down. createJC(threads) uses a 500
 * ms idle time and no monitor.
 */
package sellatix.util.job;

/**
 * Makes and disposes JobControllers.
 */
public class JobControllerFactory {

    /** How long an idle controller thread is kept, in milliseconds. */
    private static final int IDLE_MILLIS = 500;

    private JobControllerFactory() {
    }

    public static JobController createJC(int threads) {
        return createJC(threads, IDLE_MILLIS, null);
    }

    /**
     * @param monitor told of every job the controller runs, or null
     */
    public static JobController createJC(int threads, int idleMillis, IJobListener monitor) {
        return new JobController(threads, idleMillis, monitor);
    }

    /**
     * Lets the jobs already submitted finish and takes no more.
     */
    public static void disposeJC(JobController jc) {
        // The pool is shut down, but groups already queued or running still finish.
        jc.dispose();
    }
}
