/*
 * Each submitted group becomes one task on a fixed-size thread pool, so up to threads groups run
 * at once while each group's jobs run one after another. submitJob counts the jobs as pending and
 * sends waiting notices on the caller's thread. runGroup then, for each job, asks the group
 * whether it may start, runs it, lowers the count and sends running and finished notices. pending
 * is shared between the submitting and pool threads and is only touched under the controller's
 * lock.
 */
package sellatix.util.job;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import sellatix.util.SDebug;

/**
 * Runs submitted JobGroups on its own threads, each group's jobs in order, and tells the group's
 * listener, and the controller's monitor if it has one, of every job. Made and disposed by
 * JobControllerFactory.
 */
public class JobController {

    private static final SDebug db = new SDebug("JobController");

    private final ThreadPoolExecutor executor;
    private final IJobListener monitor;
    /** Jobs submitted and not finished yet. */
    private int pending;

    /**
     * @param threads how many groups run at once
     * @param idleMillis how long an idle thread is kept
     * @param monitor told of every job besides each group's listener, or null
     */
    JobController(int threads, int idleMillis, IJobListener monitor) {
        // The queue is unbounded, so groups beyond the thread count wait instead of being
        // rejected.
        executor = new ThreadPoolExecutor(threads, threads, idleMillis, TimeUnit.MILLISECONDS,
                                          new LinkedBlockingQueue<Runnable>());
        // Lets even core threads die after idleMillis. ThreadPoolExecutor rejects this with
        // IllegalArgumentException unless idleMillis is positive.
        executor.allowCoreThreadTimeOut(true);
        this.monitor = monitor;
    }

    public void submitJob(final JobGroup group) {
        IJobControl[] jobs = group.getJobs();
        synchronized (this) {
            // Counted before the group is queued, so isIdle is already false when submitJob
            // returns.
            pending += jobs.length;
        }
        for (int i = 0; i < jobs.length; i++) {
            // Waiting notices go out on the submitting thread, before any job can start.
            notify(0, group, jobs[i], new JobStatus(0));
        }
        executor.execute(new Runnable() {
            public void run() {
                runGroup(group);
            }
        });
    }

    /**
     * True when every submitted job has finished; a job counts as finished before its listener
     * hears of it.
     */
    public synchronized boolean isIdle() {
        return pending == 0;
    }

    void abort(JobGroup group) {
        group.abort();
    }

    void dispose() {
        executor.shutdown();
    }

    private void runGroup(JobGroup group) {
        IJobControl[] jobs = group.getJobs();
        for (int i = 0; i < jobs.length; i++) {
            // Stays JOB_ABORT when the group refuses the start, so the jobs after an abort are
            // reported finished as aborted without running.
            JobStatus status = JobStatus.JOB_ABORT;
            if (group.start(jobs[i])) {
                notify(1, group, jobs[i], new JobStatus(1));
                try {
                    status = jobs[i].executeJob();
                } catch (Exception e) {
                    if (db.on()) {
                        db.println("job " + jobs[i].getName() + " failed: " + e);
                    }
                    // A thrown exception becomes a failed status that carries it, and the loop
                    // goes on to the next job.
                    status = new JobStatus(2, e);
                } finally {
                    // Clearing the running job in finally, even on failure, keeps a later abort
                    // from reaching a job that has already ended.
                    group.done();
                }
            }
            synchronized (this) {
                // Lowered before the finished notice, so a listener that checks isIdle on the last
                // job already sees true.
                pending--;
            }
            notify(2, group, jobs[i], status);
        }
    }

    /**
     * @param stage 0 waiting, 1 running, 2 finished
     */
    private void notify(int stage, JobGroup group, IJobControl job, JobStatus status) {
        // The group's listener hears first, then the monitor; either may be null and is then
        // skipped.
        IJobListener[] listeners = { group.getListener(), monitor };
        for (int i = 0; i < listeners.length; i++) {
            IJobListener l = listeners[i];
            if (l == null) {
                continue;
            }
            if (stage == 0) {
                l.jobWaiting(group, job, status, group.getData());
            } else if (stage == 1) {
                l.jobRunning(group, job, status, group.getData());
            } else {
                l.jobFinished(group, job, status, group.getData());
            }
        }
    }
}
