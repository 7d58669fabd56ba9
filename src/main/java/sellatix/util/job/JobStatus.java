/*
 * A value object that pairs a stage number with an optional result. JOB_ABORT and JOB_COMPLETE are
 * shared instances for outcomes that carry no result.
 */
package sellatix.util.job;

/**
 * How far a job has come: 0 waiting, 1 running, 2 failed, 3 aborted, 4 complete, with the result
 * that goes with it (the error of a failed job).
 */
public class JobStatus {

    public static final JobStatus JOB_ABORT = new JobStatus(3);
    public static final JobStatus JOB_COMPLETE = new JobStatus(4);

    private static final String[] NAMES = { "Waiting", "Running", "Failed", "Aborted", "Completed" };

    private final int value;
    private final Object result;

    /**
     * Defaults to 0, waiting.
     */
    public JobStatus() {
        this(0);
    }

    public JobStatus(int value) {
        this(value, null);
    }

    public JobStatus(int value, Object result) {
        this.value = value;
        this.result = result;
    }

    public int value() {
        return value;
    }

    public Object getResult() {
        return result;
    }

    /**
     * The result when it is an error, else null.
     */
    public Throwable getError() {
        // A failed status from JobController carries the thrown exception here.
        return result instanceof Throwable ? (Throwable) result : null;
    }

    public String getStatusString() {
        // Values outside 0 to 4 still print: 7 gives "Unknown (7)".
        return value >= 0 && value < NAMES.length ? NAMES[value] : "Unknown (" + value + ")";
    }

    public String toString() {
        return getStatusString();
    }
}
