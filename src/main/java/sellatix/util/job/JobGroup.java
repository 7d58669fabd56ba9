/*
 * Holds a fixed list of jobs, the listener and data passed back with each notice, and the abort
 * state a JobController consults. The controller calls start before each job and done after it.
 * abort sets the flag and stops whichever job start last let through.
 */
package sellatix.util.job;

/**
 * Jobs that run one after another, with the listener told of each and the data handed back to it.
 * A failed job does not stop the ones after it; after an abort the rest finish as aborted without
 * running.
 */
public class JobGroup {

    private final IJobControl[] jobs;
    private final IJobListener listener;
    private final Object data;
    private IJobControl running;
    private boolean aborted;

    public JobGroup(IJobControl job, IJobListener listener, Object data) {
        this(new IJobControl[] { job }, listener, data);
    }

    public JobGroup(IJobControl[] jobs, IJobListener listener, Object data) {
        this.jobs = jobs;
        this.listener = listener;
        this.data = data;
    }

    IJobControl[] getJobs() {
        return jobs;
    }

    IJobListener getListener() {
        return listener;
    }

    Object getData() {
        return data;
    }

    /**
     * Marks the job as running, or returns false when the group is aborted.
     */
    synchronized boolean start(IJobControl job) {
        // Once aborted, running stays null, so abort has nothing to stop and start keeps returning
        // false. The flag is never cleared.
        running = aborted ? null : job;
        return !aborted;
    }

    synchronized void done() {
        running = null;
    }

    /**
     * Aborts the running job and keeps the others from starting.
     */
    void abort() {
        IJobControl job;
        synchronized (this) {
            aborted = true;
            job = running;
        }
        // abortJob is called outside the lock so start and done are not held up while it runs.
        if (job != null) {
            job.abortJob();
        }
    }
}
